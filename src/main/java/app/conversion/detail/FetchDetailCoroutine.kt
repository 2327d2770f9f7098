package app.conversion.detail

import app.api.ApiClient
import app.error.ErrorHandler
import app.service.RecommendApi
import com.vivo.club.hotconversion.details.itemFrag.DetailItemFragViewModel

suspend fun FetchDetailCoroutine(
    model: HashMap<String, Any>,
    vm: DetailItemFragViewModel
) {
    val dataFromServer = ApiClient.createService(RecommendApi::class.java).getDetail(model)
    // Only code 0 counts as success; any other code goes to errorData instead of contentData.
    when (dataFromServer.code()) {
        0 -> vm.contentData.postValue(dataFromServer.data())
        else-> ErrorHandler.postError(dataFromServer.code(), vm.errorData)
    }
}
