package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.CuratedApi
import java.util.HashMap

/** 精选导航数据请求 */
internal class CuratedNavigationFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * Code 0 posts the result to pageLiveData, which the navigation grids read; any other code is
     * dropped silently.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(CuratedApi::class.java)
        val res = api.fetchCurated(params)
        if (res.code() == 0) {
            viewModel.pageLiveData.postValue(res.data())
        }
    }
}
