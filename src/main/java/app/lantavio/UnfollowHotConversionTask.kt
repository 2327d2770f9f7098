/*
 * Unfollows one hot topic: a SearchResultApi service sends unfollow for the id. Code 0 hands the
 * id and the view model's hotTopicsResult to updateFollowState, while any other code only toasts
 * the server's message. It mirrors the follow task but passes hotTopicsResult rather than
 * categoriesResult.
 */
package app.lantavio

import app.api.SearchResultApi
import app.common.updateFollowState
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 取消关注热门话题
 */
class UnfollowHotConversionTask(
    val conversionId: Int,
    val viewModel: AllHotConversionViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) {
        val service = ApiClient.createService(
            SearchResultApi::class.java
        )
        service.unfollow(conversionId)
            .also {
                // On a non-zero code the follow state is left as it was.
                if (it.code() == 0) {
                    updateFollowState(
                        conversionId,
                        viewModel.hotTopicsResult
                    )
                } else {
                    ToastUtils.showToast(it.msg())
                }
            }
    }
}
