/*
 * Requests tab sub-data from RecommendApi with the given params. On response code 0 it posts the
 * payload to the view model's errorState, and any other code is silently dropped. The
 * suspend-lambda form lets launchGo invoke it inside a coroutine scope.
 */
package official.tab

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import com.vivo.club.main_home.officialFrag.tabItems.OfficicalItemTabViewModel
import service.RecommendApi

class FetchOfficialTabSubDataSuspend(
    val params: HashMap<String, Any>,
    val viewModel: OfficicalItemTabViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // createService is called on every run rather than kept.
        val response = ApiClient.createService(RecommendApi::class.java).fetchTabSubData(params)
        when (response.code()) {
            0 -> {
                viewModel.errorState.postValue(response.data())
            }
            else -> {
            }
        }
    }
}
