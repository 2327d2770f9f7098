/*
 * Sends the JSON request body to the service's follow call. On response code zero it posts the
 * user code, position and item position to unfollowResultLiveData. Any other code shows the
 * response message as a toast.
 */
package app.follow

import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject
import service.ClubApiService

class ThreadLikeRequestCoroutine(
    private val mRequestBody: JSONObject,
    private val mNumber: String,
    private val mPosition: Int,
    private val mContent: Int,
    private val mViewModel: HomeFollowViewModel
) {
    suspend fun run() {
        val service = ApiClient.createService(ClubApiService::class.java)
        val body = HttpBodies.buildJsonBody(mRequestBody.toString())
        val response = service.follow(body)
        if (response.code() == 0) {
            val result = HashMap<String, Any>().apply {
                put("userCode", mNumber)
                // Both positions are stored as strings, so an observer must parse them back before
                // using them as indexes.
                put("pos", mPosition.toString())
                put("ItemPos", mContent.toString())
            }
            mViewModel.unfollowResultLiveData.postValue(result)
        } else {
            ToastUtils.showToast(response.msg())
        }
    }
}
