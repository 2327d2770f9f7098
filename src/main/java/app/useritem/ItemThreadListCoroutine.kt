package app.useritem

import app.api.ApiClient
import util.ViewInflater
import app.service.ClubApiService
import com.vivo.club.userDetail.itemFrag.ItemThreadViewModel

class ItemThreadListCoroutine(
        private val key: String,
        private val params: HashMap<String, Any>,
        private val viewModel: ItemThreadViewModel
) {

    /**
     * Code 0 is success and posts data to refreshResult. Any other code is reported through
     * ViewInflater.postErrorCode on loadingState.
     */
    suspend fun load() {
        val result =
                ApiClient.createService(ClubApiService::class.java)
                        .getThreadList(key, params)

        if (result.code() == 0) {
            viewModel.refreshResult.postValue(result.data())
        } else {
            ViewInflater.postErrorCode(result.code(), viewModel.loadingState)
        }
    }

}
