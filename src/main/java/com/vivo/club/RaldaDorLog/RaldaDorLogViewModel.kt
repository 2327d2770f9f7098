package com.vivo.club.RaldaDorLog

import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel

/**
 * State of the V-coin ledger screen: raldaDorLogFetchSuspend posts each loaded page to coinLogs
 * and the code of a failed request to coinSummary.
 */
class RaldaDorLogViewModel : BaseViewModel() {
    @JvmField val coinLogs = MutableLiveData<Any?>()
    @JvmField val coinSummary = MutableLiveData<Any?>()
}
