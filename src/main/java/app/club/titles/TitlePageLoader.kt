/*
 * Fetches title data with the given params and posts it to titleListLive; any other outcome is
 * passed to ViewInflater.showError with titleLoadingLive.
 */
package app.club.titles

import app.api.ApiClient
import com.vivo.club.userDetail.titlePage.TitlePageViewModel
import service.ClubApiService
import util.ViewInflater

/**
 * 加载头衔页数据；返回成功但数据为空时同样按错误处理。
 */
suspend fun loadTitlePage(
    params: HashMap<String, Any>,
    viewModel: TitlePageViewModel
) {
    val clubApiService = ApiClient.createService(ClubApiService::class.java)
    val result = clubApiService.getTitles(params)
    when (result.code()) {
        0 -> {
            if (result.data() != null) {
                viewModel.titleListLive.postValue(result.data())
            } else {
                // Here showError receives code 0, because the call succeeded but returned no data.
                ViewInflater.showError(result.code(), viewModel.titleLoadingLive)
            }
        }
        else -> ViewInflater.showError(result.code(), viewModel.titleLoadingLive)
    }
}
