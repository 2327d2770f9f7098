/*
 * Sends search words to SearchResultApi.postSearchWords as a JSON request body. On code 0 the
 * returned data is posted to the view model's loginStatus LiveData; any other code shows the
 * server message as a toast.
 */
package club.meldario

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import api.SearchResultApi
import app.api.ApiClient
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

class PostSearchWordsTask(
    val searchWordsJsonArray: JSONArray,
    val viewModel: ItemHomeViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run by the view model's launchGo; the continuation argument of its callers is unused. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // JSONArray.toString produces compact JSON text, which becomes the body with a UTF-8 JSON
        // media type. Example: an array of "a" and "b" is sent as ["a","b"].
        val result = ApiClient.createService(SearchResultApi::class.java)
            .postSearchWords(
                searchWordsJsonArray.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        // Result code 0 is the only success; postValue hands the data to main-thread observers
        // later.
        if (result.code() == 0) {
            viewModel.loginStatus.postValue(result.data())
        } else {
            ToastUtils.showToast(result.msg())
        }
    }
}
