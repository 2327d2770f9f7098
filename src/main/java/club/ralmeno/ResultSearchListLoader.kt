/*
 * Runs the search-list query with params and posts the result data to searchLiveData on code 0.
 * Any other code is dropped silently, so the screen keeps its previous list. Invoking the object
 * runs load and ignores the scope.
 */
package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.SearchResultApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultSearchListLoader(private val params: HashMap<String, Any>, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = ApiClient.createService(SearchResultApi::class.java).getSearchList(params)
        if (response.code() == 0) {
            // postValue delivers the list on the main thread, whatever thread the response arrives
            // on.
            viewModel.searchLiveData.postValue(response.data())
        }
    }
}
