/*
 * Loads the hot topic list for the given query parameters and publishes it to the view model's
 * searchResult. A non-zero response code instead shows the server's message as a toast and leaves
 * searchResult unchanged.
 */
package app.lantavio

import app.api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载圈子话题广场
 */
class LoadHotConversionListTask(
    val params: HashMap<String, Any>?,
    val viewModel: AllHotConversionViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.createService(
            SearchResultApi::class.java
        )
        api.loadConversionList(params).also {
            if (it.code() == 0) {
                // postValue lets this run off the main thread, and observers receive the data on
                // the main thread.
                viewModel.searchResult.postValue(it.data())
            } else {
                ToastUtils.showToast(it.msg())
            }
        }
    }
}
