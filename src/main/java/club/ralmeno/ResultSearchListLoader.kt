package club.ralmeno

import api.SearchResultApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultSearchListLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchResultViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(SearchResultApi::class.java).getSearchList(params)
        // Only code 0 posts; other codes leave searchLiveData unchanged and show nothing.
        if (response.code() == 0) {
            viewModel.searchLiveData.postValue(response.data())
        }
    }
}
