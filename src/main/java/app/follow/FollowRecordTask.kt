/*
 * Sends the JSON payload through queryFollow. On code 0 it posts a map of the caller's userCode
 * and positions to errorLiveData. Any other code shows the response message as a toast.
 */
package app.follow

import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import net.cytalix.HttpBodies
import service.ClubApiService
import org.json.JSONObject

/**
 * 提交请求：成功后把上下文（userCode / pos / itemPos）透传给调用方，失败则提示返回的消息
 */
suspend fun recordFollow(
    payload: JSONObject,
    userCode: String,
    pos: Int,
    itemPos: Int,
    viewModel: HomeFollowViewModel
) {
    val api = ApiClient.createService(ClubApiService::class.java)
    val body = HttpBodies.buildJsonBody(payload.toString())
    val response = api.queryFollow(body)
    if (response.code() == 0) {
        // Positions are stored as strings, so pos 3 becomes "3". Readers must use the exact key
        // ItemPos, with a capital I.
        val map = hashMapOf<String, String>()
        map["userCode"] = userCode
        map["pos"] = pos.toString()
        map["ItemPos"] = itemPos.toString()
        viewModel.errorLiveData.postValue(map)
    } else {
        ToastUtils.showToast(response.msg())
    }
}
