package app.lantavio

import app.api.SearchResultApi
import app.common.updateFollowState
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel

/**
 * 关注热门话题
 */
suspend fun followHotConversion(
    conversionId: Int,
    viewModel: AllHotConversionViewModel
) {
    val service = ApiClient.createService(
        SearchResultApi::class.java
    )
    service.follow(conversionId)
        .also {
            // Only code 0 counts as success; any other code leaves local state as it is.
            if (it.code() == 0) {
                // Marks this id as followed inside categoriesResult.
                updateFollowState(
                    conversionId,
                    viewModel.categoriesResult
                )
            } else {
                ToastUtils.showToast(it.msg())
            }
        }
}
