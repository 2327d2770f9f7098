/*
 * Requests the prize list. Code 0 posts the data to prizeListLive, and any other code posts the
 * whole response object to prizeLoadingLive.
 */
package app.prizes

import app.api.ApiClient
import app.prize.PrizeLogApi
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogViewModel

suspend fun prizeLogLoad(params: HashMap<String, Any>, viewModel: PrizeLogViewModel) {
    val apiService = ApiClient.createService(PrizeLogApi::class.java)
    val response = apiService.getPrizeList(params)

    if (response.code() == 0) {
        viewModel.prizeListLive.postValue(response.data())
    } else {
        viewModel.prizeLoadingLive.postValue(response)
    }
}
