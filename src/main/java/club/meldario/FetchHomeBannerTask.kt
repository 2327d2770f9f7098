package club.meldario

import api.HomeApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import java.util.HashMap

class FetchHomeBannerTask(
    val bodyParams: HashMap<String, Any>,
    val viewModel: ItemHomeViewModel,
) {
    suspend fun run() {
        val result = ApiClient.createService(HomeApi::class.java)
            .fetchBanner(bodyParams)
        // Non-zero codes are dropped without a message, so signStatus receives only successful
        // data.
        if (result.code() == 0) {
            viewModel.signStatus.postValue(result.data())
        }
    }
}
