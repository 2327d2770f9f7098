/*
 * Fetches a list for the query map and, when the call succeeds, posts the response data to the
 * view model's fansLiveData.
 */
package app.follow

import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import service.FollowListApiService
import app.api.ApiClient

/**
 * 按查询参数加载列表，成功后推送返回的数据
 */
suspend fun loadFollowList(
    query: HashMap<String, Any>,
    viewModel: HomeFollowViewModel
) {
    val service = ApiClient.createService(FollowListApiService::class.java)
    val res = service.fetchFans(query)
    // Any code other than 0 is ignored: nothing is posted and no message is shown.
    if (res.code() == 0) {
        viewModel.fansLiveData.postValue(res.data())
    }
}
