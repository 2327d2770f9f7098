/*
 * Submits title page params as a form body; code 0 posts the whole response to titleErrorLive, and
 * other codes go to showError with titleEmptyLive.
 */
package app.club.titles

import app.api.ApiClient
import com.vivo.club.userDetail.titlePage.TitlePageViewModel
import net.cytalix.HttpBodies
import service.ClubApiService
import util.ViewInflater

/**
 * 提交头衔页数据，成功时发布完整的返回结果。
 */
suspend fun updateTitlePage(
    params: HashMap<String, Any>,
    viewModel: TitlePageViewModel
) {
    val clubApiService = ApiClient.createService(ClubApiService::class.java)
    // with(HttpBodies) makes HttpBodies the receiver, so buildFormBody can be called on params.
    val body = with(HttpBodies) { params.buildFormBody() }
    val result = clubApiService.updateTitlePage(body)
    when (result.code()) {
        0 -> viewModel.titleErrorLive.postValue(result)
        else -> ViewInflater.showError(result.code(), viewModel.titleEmptyLive)
    }
}
