/*
 * Fetches the log through the club API service and publishes the outcome on the view model; the
 * non-suspend wrapper only returns a coroutine block that runs the same fetch.
 */
package raldador.log

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import com.vivo.club.RaldaDorLog.RaldaDorLogViewModel
import service.ClubApiService
import util.ViewInflater

suspend fun raldaDorLogFetchSuspend(htv: HashMap<String, Any>, coinLogViewModel: RaldaDorLogViewModel) {
    var apiService = ApiClient.createService(ClubApiService::class.java)
    var res = apiService.fetchRaldaDorLog(htv)
    // Code 0 posts the data to coinLogs; any other code is passed with coinSummary to
    // ViewInflater.postCode, and postValue lets this run off the main thread.
    if (res.code() == 0) {
        coinLogViewModel.coinLogs.postValue(res.data())
    } else {
        ViewInflater.postCode(res.code(), coinLogViewModel.coinSummary)
    }
}

/** The block its callers hand to launchGo, under the name they use; the continuation argument is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RaldaDorLogFetchSuspend(htv: HashMap<String, Any>, coinLogViewModel: RaldaDorLogViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    raldaDorLogFetchSuspend(htv, coinLogViewModel)
}
