/*
 * Requests the category for tabId. On code 0 it posts tabId itself, not the response data, to
 * userLiveData, so observers learn only which tab succeeded. Any other code shows the server's
 * message in a toast. It implements a suspend function type, so it can be launched directly.
 */
package club.ralmeno

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel

class ResultCategoryLoader(private val tabId: Int, private val viewModel: HomeSearchResultViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = ApiClient.createService(SearchResultApi::class.java).getCategory(tabId)
        if (response.code() == 0) {
            viewModel.userLiveData.postValue(tabId)
        } else {
            ToastUtils.showToast(response.msg())
        }
    }
}
