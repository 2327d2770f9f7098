package club.mivetec.entrance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceViewModel

/**
 * 加载征集入口数据。
 */
suspend fun loadEntranceData(
    params: HashMap<String, Any>,
    viewModel: PhotographyEntranceViewModel
) {
    val api = ApiClient.createService(PhotographyApi::class.java)
    val result = api.getContests(params)
    // Non-zero codes are ignored: nothing is posted and no error is shown.
    if (result.code() == 0) {
        viewModel.totalLiveData.postValue(result.data())
    }
}

/** The block its callers hand to launchGo, under the name they use; the continuation argument is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EntranceDataLoader(params: HashMap<String, Any>, viewModel: PhotographyEntranceViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    loadEntranceData(params, viewModel)
}
