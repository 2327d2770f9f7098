package app.conversion.detail

import app.api.ApiClient
import com.vivo.club.hotconversion.details.itemFrag.DetailItemFragViewModel
import service.RecommendApi
import util.ViewInflater

suspend fun FetchDetailCoroutine(
    model: HashMap<String, Any>,
    vm: DetailItemFragViewModel
) {
    // The topic's threads come from the thread list (api/v5/threads) with the topic filter.
    val dataFromServer = ApiClient.createService(RecommendApi::class.java).getDetail(model)
    // Only code 0 counts as success; any other code goes to errorData instead of contentData.
    when (dataFromServer.code()) {
        0 -> vm.contentData.postValue(dataFromServer.data())
        else-> ViewInflater.postError(dataFromServer.code(), vm.errorData)
    }
}
