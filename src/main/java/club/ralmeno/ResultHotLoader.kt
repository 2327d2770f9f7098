/*
 * Loads hot users for the result screen with params and posts the data to hotUserLiveData on code
 * 0. Failures post nothing, so observers keep whatever value they last saw. Invoking the object
 * runs load and ignores the scope.
 */
package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.SearchHotApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultHotLoader(private val params: HashMap<String, Any>, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = ApiClient.createService(SearchHotApi::class.java).getHot(params)
        if (response.code() == 0) {
            // postValue marshals to the main thread, so the request may run on a background
            // dispatcher.
            viewModel.hotUserLiveData.postValue(response.data())
        }
    }
}
