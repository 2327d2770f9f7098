/*
 * Calls HomeApi.fetchBanner with the given body parameters when invoked as a coroutine block. On
 * result code 0 it posts the returned data to the view model's signStatus LiveData.
 */
package club.meldario

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.HomeApi
import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import java.util.HashMap

class FetchHomeBannerTask(
    val bodyParams: HashMap<String, Any>,
    val viewModel: ItemHomeViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = ApiClient.createService(HomeApi::class.java)
            .fetchBanner(bodyParams)
        // Any non-zero code is dropped with no toast, so observers of signStatus see nothing on
        // failure.
        if (result.code() == 0) {
            viewModel.signStatus.postValue(result.data())
        }
    }
}
