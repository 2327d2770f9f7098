package club.ralmeno

import api.SearchHotApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultHotLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchResultViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(SearchHotApi::class.java).getHot(params)
        // hotUserLiveData updates only on code 0; any other code is dropped without feedback.
        if (response.code() == 0) {
            viewModel.hotUserLiveData.postValue(response.data())
        }
    }
}
