package app.useritem

import app.api.ApiClient
import util.ViewInflater
import app.service.ClubApiService
import com.vivo.club.userDetail.itemFrag.ItemThreadViewModel

class ItemThreadExtraCoroutine(
    private val key: String,
    private val params: HashMap<String, Any>,
    private val viewModel: ItemThreadViewModel
) {

    /**
     * Code 0 is success and posts data to favoriteStatus. Any other code goes to ViewInflater.postErrorCode
     * with errorState.
     */
    suspend fun load() {
        val result =
            ApiClient.createService(ClubApiService::class.java)
                .getThreadExtraList(key, params)

        if (result.code() == 0) {
            viewModel.favoriteStatus.postValue(result.data())
        } else {
            ViewInflater.postErrorCode(result.code(), viewModel.errorState)
        }
    }

}
