package curated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.CuratedApi
import java.util.HashMap

/** 精选 banner 数据请求 */
internal class CuratedBannerFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * Code 0 posts the result to navigationLiveData, which the banners read; any other code goes to
     * bannerLiveData, whose observers hide the banner.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(CuratedApi::class.java)
        val res = api.fetchCurated(params)
        if (res.code() == 0) {
            viewModel.navigationLiveData.postValue(res.data())
        } else {
            viewModel.bannerLiveData.postValue(res.code())
        }
    }
}
