/*
 * Shared view model for the shop tabs. It holds four LiveData fields of type Any that the loaders
 * fill. loadTasks sends a task request with an empty body through launchGo.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags

import androidx.lifecycle.MutableLiveData
import app.tasks.loadTaskData
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class RaldaDorShopTabCommonViewModel : BaseViewModel() {
    @JvmField val luckyData = MutableLiveData<Any>()
    @JvmField val everyTaskData = MutableLiveData<Any>()
    @JvmField val exchangeData = MutableLiveData<Any>()
    @JvmField val prizeData = MutableLiveData<Any>()

    /**
     * isOnlyQuery is passed to loadTaskData unchanged, and that function decides what it affects.
     */
    fun loadTasks(isOnlyQuery: Boolean) {
        val goBodyJson = JSONObject().toHashMap()

        launchGo(
            { loadTaskData(goBodyJson, isOnlyQuery, this@RaldaDorShopTabCommonViewModel) }
        )
    }

}
