package club.ralmeno

import service.ClubApiService
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultRelatedLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchResultViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(ClubApiService::class.java).getRelated(params)
        // threadLiveData updates only on code 0; failures keep its previous value silently.
        if (response.code() == 0) {
            viewModel.threadLiveData.postValue(response.data())
        }
    }
}
