/*
 * Requests the prize log. Code 0 posts the response data to prizeErrorLive, and any other code
 * posts the response message to prizeEmptyLive.
 */
package app.prizes

import app.api.ApiClient
import app.prize.PrizeLogApi
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogViewModel

suspend fun prizeLogFetch(params: HashMap<String, Any>, viewModel: PrizeLogViewModel) {
    val apiService = ApiClient.createService(PrizeLogApi::class.java)
    val response = apiService.getPrizeLog(params)

    if (response.code() == 0) {
        viewModel.prizeErrorLive.postValue(response.data())
    } else {
        viewModel.prizeEmptyLive.postValue(response.msg())
    }
}
