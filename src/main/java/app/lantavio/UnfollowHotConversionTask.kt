package app.lantavio

import app.api.SearchResultApi
import app.common.updateFollowState
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel

/**
 * 取消关注热门话题
 */
suspend fun unfollowHotConversion(
    conversionId: Int,
    viewModel: AllHotConversionViewModel
) {
    val service = ApiClient.createService(
        SearchResultApi::class.java
    )
    service.unfollow(conversionId)
        .also {
            // Only code 0 counts as success; any other code just shows the returned message.
            if (it.code() == 0) {
                // Updates hotTopicsResult, a different list from the one following updates.
                updateFollowState(
                    conversionId,
                    viewModel.hotTopicsResult
                )
            } else {
                ToastUtils.showToast(it.msg())
            }
        }
}
