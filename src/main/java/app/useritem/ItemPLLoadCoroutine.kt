package app.useritem

import app.api.ApiClient
import util.ViewInflater
import app.service.ClubApiService
import com.vivo.club.userDetail.itemFrag.ItemPLViewModel

class ItemPLLoadCoroutine(
    private val key: String,
    private val params: HashMap<String, Any>,
    private val viewModel: ItemPLViewModel
) {

    /**
     * Code 0 is success and posts data to itemListLive. Any other code goes to ViewInflater.postErrorCode with
     * itemLoadingLive.
     */
    suspend fun load() {
        val result =
            ApiClient.createService(ClubApiService::class.java)
                .getPostList(key, params)

        if (result.code() == 0) {
            viewModel.itemListLive.postValue(result.data())
        } else {
            ViewInflater.postErrorCode(result.code(), viewModel.itemLoadingLive)
        }
    }

}
