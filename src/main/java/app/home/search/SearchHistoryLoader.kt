/*
 * Requests the filtered conversion list. On code 0 it posts the data to converLiveData; on any
 * other code it posts the raw code to hotConverLiveData.
 */
package app.home.search

import app.api.SearchResultApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchViewModel

class SearchHistoryLoader(private val params: HashMap<String, String>, private val viewModel: HomeSearchViewModel) {
    suspend fun load() {
        // The String map is copied into a HashMap<String, Any>, the value type this API call
        // takes.
        val response = ApiClient.createService(SearchResultApi::class.java).loadFilteredConversionList(HashMap<String, Any>(params))
        if (response.code() == 0) {
            viewModel.converLiveData.postValue(response.data())
        } else {
            viewModel.hotConverLiveData.postValue(response.code())
        }
    }
}
