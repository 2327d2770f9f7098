/*
 * Requests tab data from RecommendApi with the given params. On response code 0 it posts the
 * payload to the view model's loadingState, and any other code is silently dropped. The
 * suspend-lambda form lets launchGo invoke it inside a coroutine scope.
 */
package official.tab

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import com.vivo.club.main_home.officialFrag.tabItems.OfficicalItemTabViewModel
import service.RecommendApi

class FetchOfficialTabDataSuspend(
    val params: HashMap<String, Any>,
    val viewModel: OfficicalItemTabViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // createService is called on every run rather than kept.
        val response = ApiClient.createService(RecommendApi::class.java).fetchTabData(params)
        when (response.code()) {
            0 -> {
                // postValue hands the value over to the main thread, so this call may run off it.
                viewModel.loadingState.postValue(response.data())
            }
            else -> {
            }
        }
    }
}
