package app.lantavio

import app.api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.hotconversion.AllHotConversionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载圈子话题广场
 */
class LoadFilteredHotConversionTask(
    val params: HashMap<String, Any>?,
    val isAllConversation: Boolean,
    val viewModel: AllHotConversionViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.createService(
            SearchResultApi::class.java
        )
        api.loadFilteredConversionList(params).also {
            // On code 0, a search over all topics (isAllConversation) goes to topicDetailResult,
            // which the search list observes; a category's page to rightTopicsResult, the right list's.
            if (it.code() == 0) {
                (if (isAllConversation) viewModel.topicDetailResult else viewModel.rightTopicsResult).postValue(
                    it.data()
                )
            } else {
                // On failure neither result is posted, so both keep their old data.
                ToastUtils.showToast(it.msg())
            }
        }
    }
}
