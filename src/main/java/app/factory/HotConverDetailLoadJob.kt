/*
 * Fetches the detail of one conversion by id through SearchResultApi and passes the outcome to the
 * view model: the data on result code 0, and any other code to the shared status handler.
 */
package app.factory

import app.api.ApiClient
import app.api.SearchResultApi
import util.ViewInflater
import com.vivo.club.hotconversion.details.HotConverDetailViewModel

class HotConverDetailLoadJob(private val conversionId: Int, private val viewModel: HotConverDetailViewModel) {

    suspend fun run() {
        val searchResultApi = ApiClient.createService(SearchResultApi::class.java)
        val response = searchResultApi.fetchConverDetail(conversionId)
        when (response.code()) {
            0 -> viewModel.detailLiveData.postValue(response.data())
            else -> ViewInflater.handleResultCode(response.code(), viewModel.statusLiveData)
        }
    }
}
