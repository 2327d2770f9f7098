/*
 * Sends the JSON payload through queryFollow. On code 0 it posts the caller's status to
 * followResultLiveData; otherwise it toasts the response message.
 */
package app.follow

import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import net.cytalix.HttpBodies
import service.ClubApiService
import org.json.JSONObject

/**
 * 提交请求：成功后推送 status，失败则提示返回的消息
 */
suspend fun followStatus(
    payload: JSONObject,
    viewModel: HomeFollowViewModel,
    status: String
) {
    val api = ApiClient.createService(ClubApiService::class.java)
    val body = HttpBodies.buildJsonBody(payload.toString())
    val response = api.queryFollow(body)
    if (response.code() == 0) {
        // The posted status is the argument passed in, not a value read from the response.
        viewModel.followResultLiveData.postValue(status)
    } else {
        ToastUtils.showToast(response.msg())
    }
}
