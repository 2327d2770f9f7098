/*
 * Sends the JSON payload to the follow endpoint and, on code 0, publishes the caller's userCode on
 * recomLiveData. Any other code shows the response message.
 */
package app.follow

import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import net.cytalix.HttpBodies
import service.ClubApiService
import org.json.JSONObject

/**
 * 提交关注请求：成功后推送 userCode，失败则提示返回的消息
 */
suspend fun followUserTask(
    payload: JSONObject,
    viewModel: HomeFollowViewModel,
    userCode: String
) {
    val api = ApiClient.createService(ClubApiService::class.java)
    val body = HttpBodies.buildJsonBody(payload.toString())
    val response = api.follow(body)
    if (response.code() == 0) {
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        viewModel.recomLiveData.postValue(userCode)
    } else {
        ToastUtils.showToast(response.msg())
    }
}
