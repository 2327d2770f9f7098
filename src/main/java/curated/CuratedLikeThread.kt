package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import org.json.JSONObject
import net.cytalix.HttpBodies
import service.RecommendApi

/** 点赞/取消点赞请求 */
internal class CuratedLikeThread(
    private val body: JSONObject,
    private val pos: Int,
    private val isLike: Boolean,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        val api = ApiClient.createService(RecommendApi::class.java)
        val requestBody = HttpBodies.buildJsonBodyFromObject(body)
        val res = api.likeThread(requestBody)
        // The keys "pos" and "isLike" must match what case 8 of CuratedFragmentCallback reads.
        if (res.code() == 0) {
            val map = hashMapOf<String, Any>(
                Pair("pos", pos),
                Pair("isLike", isLike),
            )
            viewModel.threadLiveData.postValue(map)
        } else {
            // On failure only the server message is shown. threadLiveData is not posted, so the item is
            // not refreshed.
            ToastUtils.showToast(res.msg())
        }
    }
}
