package club.mivetec.entrance

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceViewModel

/**
 * 加载征集入口列表数据。
 */
suspend fun loadEntranceConfig(
    params: HashMap<String, Any>,
    viewModel: PhotographyEntranceViewModel
) {
    val api = ApiClient.createService(PhotographyApi::class.java)
    val result = api.getExhibitions(params)
    // Only code 0 posts to itemsLiveData; other codes change nothing and show no error.
    if (result.code() == 0) {
        viewModel.itemsLiveData.postValue(result.data())
    }
}
