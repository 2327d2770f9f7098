package club.mivetec.entrance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import app.photography.PhotographyApi
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceViewModel

/**
 * 加载征集入口列表数据。
 */
suspend fun loadEntranceConfig(
    params: HashMap<String, Any>,
    viewModel: PhotographyEntranceViewModel
) {
    val api = ApiClient.createService(PhotographyApi::class.java)
    val result = api.getExhibitions(params)
    // Only code 0 posts to itemsLiveData; other codes change nothing and show no error.
    if (result.code() == 0) {
        viewModel.itemsLiveData.postValue(result.data())
    }
}

/** The block its callers hand to launchGo, under the name they use; the continuation argument is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EntranceConfigLoader(params: HashMap<String, Any>, viewModel: PhotographyEntranceViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    loadEntranceConfig(params, viewModel)
}
