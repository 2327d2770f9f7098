/*
 * Fetches the exchange log and posts it to the view model: code 0 sends the payload to
 * exchangeLogState, and any other code sends the whole result to exchangeLogEvent.
 */
package app.exchange.log

import app.api.ApiClient
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogViewModel
import service.ExchangeLogApi

class ExChangeLogLoader(
    private val params: HashMap<String, String>,
    private val viewModel: ExChangeLogViewModel
) {

    suspend fun load() {
        val result = ApiClient.createService(ExchangeLogApi::class.java)
            .getExchangeLog(params)

        if (result.code() == 0) {
            viewModel.exchangeLogState.postValue(result.data())
        } else {
            viewModel.exchangeLogEvent.postValue(result)
        }
    }
}
