/*
 * Fetches related content through ClubApiService with params and posts the data to threadLiveData
 * when the code is 0. Other codes leave the LiveData unchanged, with no toast or error value.
 * Invoking the object runs load and ignores the scope.
 */
package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import service.ClubApiService
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultRelatedLoader(private val params: HashMap<String, Any>, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = ApiClient.createService(ClubApiService::class.java).getRelated(params)
        if (response.code() == 0) {
            // postValue is used rather than setValue, so this works off the main thread.
            viewModel.threadLiveData.postValue(response.data())
        }
    }
}
