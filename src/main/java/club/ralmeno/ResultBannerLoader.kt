package club.ralmeno

import api.RecommendApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultBannerLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchResultViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(RecommendApi::class.java).getBanner(params)
        // Banner data goes to statusLiveData; a non-zero code is ignored without feedback.
        if (response.code() == 0) {
            viewModel.statusLiveData.postValue(response.data())
        }
    }
}
