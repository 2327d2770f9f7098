package curated

import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.api.ApiClient
import service.RecommendApi
import java.util.HashMap

/** 精选推荐数据请求 */
internal class CuratedRecommendFetch(
    private val params: HashMap<String, Any>,
    private val viewModel: CuratedViewModel,
) {
    /**
     * Only code 0 posts recommendData. Other codes leave it unchanged and signal nothing.
     */
    suspend fun fetch() {
        val api = ApiClient.createService(RecommendApi::class.java)
        val res = api.fetchRecommend(params)
        if (res.code() == 0) {
            viewModel.recommendData.postValue(res.data())
        }
    }
}
