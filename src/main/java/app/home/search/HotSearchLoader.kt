/*
 * Fetches hot-search hints with the given params and posts the data to hintsLiveData when the
 * response code is 0. Any other code posts nothing.
 */
package app.home.search

import api.HotSearchApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchViewModel

class HotSearchLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(HotSearchApi::class.java).getHotSearch(params)
        if (response.code() == 0) {
            viewModel.hintsLiveData.postValue(response.data())
        }
    }
}
