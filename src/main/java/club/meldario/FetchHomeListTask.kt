/*
 * Fetches the home list from SearchResultApi.fetchHomeList with the given body parameters. On code
 * 0 the data goes to the view model's followStatus LiveData; any other code shows the server
 * message as a toast.
 */
package club.meldario

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import java.util.HashMap

class FetchHomeListTask(
    val bodyParams: HashMap<String, Any>,
    val viewModel: ItemHomeViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = ApiClient.createService(SearchResultApi::class.java)
            .fetchHomeList(bodyParams)
        if (result.code() == 0) {
            // postValue may be called off the main thread; observers get the value later on the
            // main thread, and if several posts land before dispatch, only the last is delivered.
            viewModel.followStatus.postValue(result.data())
        } else {
            ToastUtils.showToast(result.msg())
        }
    }
}
