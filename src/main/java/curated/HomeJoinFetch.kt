package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.CuratedApi
import java.util.HashMap

/** 首页 Join 数据请求 */
internal class HomeJoinFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * Non-zero codes are ignored. The embed goes to errorLiveData, which ItemHomeFragment observes with
     * HomeLiveDataHandler(1); it may be posted as null when data is null.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(CuratedApi::class.java)
        val res = api.fetchHomeJoin(params)
        if (res.code() == 0) {
            viewModel.errorLiveData.postValue(res.data()?.embed)
        }
    }
}
