package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.RecommendApi
import java.util.HashMap

/** 精选首页数据请求 */
internal class CuratedFeedFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * One page of recommended threads (page[number], page[size]). Code 0 posts it to
     * followLiveData, whose observer fills the feed; any other code is dropped silently.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(RecommendApi::class.java)
        val res = api.getRecommendList(params)
        if (res.code() == 0) {
            viewModel.followLiveData.postValue(res.data())
        }
    }
}
