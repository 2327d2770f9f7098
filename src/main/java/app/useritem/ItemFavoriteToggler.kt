/*
 * Sends the favorite JSON to RecommendApi.setFavorite; on code 0 it posts the row index and new
 * state to threadListData, otherwise it shows the response message as a toast.
 */
package app.useritem

import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.userDetail.itemFrag.ItemThreadViewModel
import net.cytalix.HttpBodies
import service.RecommendApi
import org.json.JSONObject

/**
 * 设置帖子收藏状态。
 */
suspend fun toggleItemFavorite(json: JSONObject, listItemIndex: Int, isFavori: Boolean, viewModel: ItemThreadViewModel) {
    val recommendApiService = ApiClient.createService(RecommendApi::class.java)
    val body = HttpBodies.buildJsonBodyFromObject(json)
    val result = recommendApiService.setFavorite(body)
    if (result.code() == 0) {
        val hashMapOf = HashMap<String, Any>()
        // For index 3 and true, the posted map is pos=3, isFavori=true.
        hashMapOf["pos"] = listItemIndex
        hashMapOf["isFavori"] = isFavori
        viewModel.threadListData.postValue(hashMapOf)
        return
    }
    ToastUtils.showToast(result.msg())
}
