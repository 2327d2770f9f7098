package app.galdator

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.HomeApi
import app.api.ApiClient
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorViewModel

/**
 * Loads the sign-in days of one month for the sign calendar: code 0 posts the days to
 * galdaTorState (drawn by refreshDays), any other code posts it to galdaTorEvent, which redraws
 * the month without sign marks.
 */
class GaldaTorRequestJob(
    val date: String,
    val viewModel: GaldaTorViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = ApiClient.createService(HomeApi::class.java).fetchSignCalendar(date)
        if (result.code() == 0) {
            viewModel.galdaTorState.postValue(result.data())
        } else {
            viewModel.galdaTorEvent.postValue(result.code())
        }
    }
}
