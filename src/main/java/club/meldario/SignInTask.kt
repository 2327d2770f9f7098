/*
 * Posts a sign-in request to HomeApi.signIn with the given JSON object as body. On code 0 it posts
 * the data to the view model's newTaskStatus, broadcasts a SinEvent on the default EventBus, and
 * shows a fixed toast.
 */
package club.meldario

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.HomeApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.SinEvent
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class SignInTask(
    val tzBody: JSONObject,
    val viewModel: ItemHomeViewModel,
    val isRetry: Boolean,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = ApiClient.createService(HomeApi::class.java)
            .signIn(
                HttpBodies.createJsonBody(tzBody)
            )
        // Code -13006 shows its own toast only when isRetry is true; that code without isRetry,
        // and every other code, finishes silently.
        if (result.code() == 0) {
            viewModel.newTaskStatus.postValue(result.data())
            EventBus.getDefault().post(SinEvent())
            ToastUtils.showToast("签到成功")
        } else if (result.code() == -13006 && isRetry) {
            // already signed in today
            ToastUtils.showToast("今日已签到")
        }
    }
}
