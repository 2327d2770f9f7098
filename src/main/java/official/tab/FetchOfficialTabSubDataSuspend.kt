package official.tab

import app.api.ApiClient
import com.vivo.club.main_home.officialFrag.tabItems.OfficicalItemTabViewModel
import service.RecommendApi

class FetchOfficialTabSubDataSuspend(
    val params: HashMap<String, Any>,
    val viewModel: OfficicalItemTabViewModel,
) {
    /**
     * Success data goes to errorState, not loadingState. Non-zero codes post nothing.
     */
    suspend fun run() {
        val response = ApiClient.createService(RecommendApi::class.java).fetchTabSubData(params)
        when (response.code()) {
            0 -> {
                viewModel.errorState.postValue(response.data())
            }
            else -> {
            }
        }
    }
}
