package official.tab

import app.api.ApiClient
import com.vivo.club.main_home.officialFrag.tabItems.OfficicalItemTabViewModel
import service.RecommendApi

class FetchOfficialTabDataSuspend(
    val params: HashMap<String, Any>,
    val viewModel: OfficicalItemTabViewModel,
) {
    /**
     * Only code 0 posts data, and postValue can run off the main thread. Other codes post nothing,
     * so observers see no change.
     */
    suspend fun run() {
        val response = ApiClient.createService(RecommendApi::class.java).fetchTabData(params)
        when (response.code()) {
            0 -> {
                viewModel.loadingState.postValue(response.data())
            }
            else -> {
            }
        }
    }
}
