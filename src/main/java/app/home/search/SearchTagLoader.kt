/*
 * Loads curated threads with the given params. On code 0 it posts the data to threadsLiveData;
 * otherwise it posts the response code to hotThreadsLiveData.
 */
package app.home.search

import api.CuratedApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchViewModel

class SearchTagLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchViewModel) {
    suspend fun load() {
        val response = ApiClient.createService(CuratedApi::class.java).getCurated(params)
        if (response.code() == 0) {
            viewModel.threadsLiveData.postValue(response.data())
        } else {
            viewModel.hotThreadsLiveData.postValue(response.code())
        }
    }
}
