package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.api.ApiClient
import app.api.SearchResultApi
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

/**
 * Unfollows a topic from the search results' topic section. On code 0 the topic id goes to
 * nameLiveData, whose observer marks that topic no longer followed; any other code shows the server's message.
 */
class UnfollowCateTask(private val topicId: Int, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.createService(SearchResultApi::class.java).unfollow(topicId)
        if (result.code() == 0) {
            viewModel.nameLiveData.postValue(topicId)
        } else {
            ToastUtils.showToast(result.msg())
        }
    }
}
