package raldador.log

import app.api.ApiClient
import com.vivo.club.RaldaDorLog.RaldaDorLogViewModel
import service.ClubApiService
import util.ViewInflater

suspend fun raldaDorLogFetchSuspend(htv: HashMap<String, Any>, coinLogViewModel: RaldaDorLogViewModel) {
    var apiService = ApiClient.createService(ClubApiService::class.java)
    var res = apiService.fetchRaldaDorLog(htv)
    // Only code 0 means success; any other code goes to coinSummary, and coinLogs is left
    // unchanged.
    if (res.code() == 0) {
        coinLogViewModel.coinLogs.postValue(res.data())
    } else {
        ViewInflater.postCode(res.code(), coinLogViewModel.coinSummary)
    }
}
