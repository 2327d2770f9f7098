/*
 * Fetches banner data for the search result screen and posts it to statusLiveData when the
 * response code is 0, dropping other codes. Because it implements a suspend (CoroutineScope) ->
 * Unit, the object itself can be launched, and invoke ignores the scope.
 */
package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.RecommendApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultBannerLoader(private val params: HashMap<String, Any>, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = ApiClient.createService(RecommendApi::class.java).getBanner(params)
        if (response.code() == 0) {
            // postValue hands the value to the main thread, so load may run on any dispatcher.
            viewModel.statusLiveData.postValue(response.data())
        }
    }
}
