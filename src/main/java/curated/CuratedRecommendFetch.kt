/*
 * Requests recommendation data through RecommendApi with the given params. On code 0 it posts the
 * result to the view model's recommendData.
 */
package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.RecommendApi
import java.util.HashMap

/** 精选推荐数据请求 */
internal class CuratedRecommendFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val api = ApiClient.createService(RecommendApi::class.java)
        val res = api.fetchRecommend(params)
        // Any other code is dropped with no post and no message, so observers keep their last
        // value.
        if (res.code() == 0) {
            viewModel.recommendData.postValue(res.data())
        }
    }
}
