/*
 * Requests the recommended thread list with the given parameters and posts the response data to
 * the view model's thread LiveData only when the response code is zero.
 */
package app.follow

import app.api.ApiClient
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import services.RecommendApiService

class FollowRecommendFetchCoroutine(
    private val mParams: HashMap<*, *>,
    private val mViewModel: HomeFollowViewModel
) {
    suspend fun run() {
        val service = ApiClient.createService(RecommendApiService::class.java)
        val response = service.queryList(mParams as HashMap<String, Any>)
        if (response.code() == 0) {
            mViewModel.threadsLiveData.postValue(response.data())
        }
    }
}
