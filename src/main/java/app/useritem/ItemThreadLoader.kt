/*
 * Fetches one thread by threadId with extra params; code 0 posts the response data to likeStatus,
 * and any other code is handed to showError with deleteResult.
 */
package app.useritem

import app.api.ApiClient
import com.vivo.club.userDetail.itemFrag.ItemThreadViewModel
import app.service.ClubApiService
import util.ViewInflater

/**
 * 加载帖子数据，失败时交由错误处理。
 */
suspend fun loadItemThread(
    threadId: String,
    params: HashMap<String, Any>,
    viewModel: ItemThreadViewModel
) {
    val clubApiService = ApiClient.createService(ClubApiService::class.java)
    val result = clubApiService.getThread(threadId, params)
    when (result.code()) {
        0 -> viewModel.likeStatus.postValue(result.data())
        else -> ViewInflater.showError(result.code(), viewModel.deleteResult)
    }
}
