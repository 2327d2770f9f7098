package curated

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.CuratedApi
import java.util.HashMap

/** 精选首页数据请求 */
internal class CuratedFeedFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
) {
    /**
     * A failure, meaning any code other than 0, is dropped silently. Nothing posts to
     * curatedSilentData.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(CuratedApi::class.java)
        val res = api.fetchCurated(params)
        if (res.code() == 0) {
            viewModel.curatedSilentData.postValue(res.data())
        }
    }
}
