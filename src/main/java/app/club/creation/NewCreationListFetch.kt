/*
 * Loads a contest's works with the given query params and posts the data to listData only when the
 * response code is 0. Any other code posts nothing, so observers see no change.
 */
package app.club.creation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel

suspend fun newCreationListFetch(id: Int, params: HashMap<String, Any>, viewModel: NewCreationViewModel) {
    val apiService = ApiClient.createService(PhotographyApi::class.java)
    val result = apiService.getContestWorks(id, params)

    // postValue can be called off the main thread; observers receive the value on the main thread.
    if (result.code() == 0) {
        viewModel.listData.postValue(result.data())
    }
}

/**
 * newCreationListFetch as the block that NewCreationViewModel.launchGo runs; the continuation
 * argument of the callers' form is not needed.
 */
class NewCreationListFetch(
    private val id: Int,
    private val params: HashMap<String, Any>,
    private val viewModel: NewCreationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; all the work happens in newCreationListFetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = newCreationListFetch(id, params, viewModel)
}
