package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.CuratedApi
import util.ViewInflater
import java.util.HashMap

/** 精选数据请求，失败时回传错误码 */
internal class CuratedFeedErrorFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * Success posts to pageLiveData. Any other code goes to errorLiveData through ViewInflater.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(CuratedApi::class.java)
        val res = api.fetchCurated(params)
        if (res.code() == 0) {
            viewModel.pageLiveData.postValue(res.data())
        } else {
            ViewInflater.postErrorCode(res.code(), viewModel.errorLiveData)
        }
    }
}
