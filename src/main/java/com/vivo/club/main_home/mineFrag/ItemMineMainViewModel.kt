/*
 * Wraps a non-empty code in a one-entry JSON object under "code", turns it into a map, and
 * launches FetchMineDataCoroutine with that map and this view model through launchGo. An empty
 * code launches nothing.
 */
package com.vivo.club.main_home.mineFrag

import androidx.lifecycle.MutableLiveData
import app.mine.FetchMineDataCoroutine
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class ItemMineMainViewModel : BaseViewModel() {

    @JvmField val resultLiveData = MutableLiveData<Any>()
    @JvmField val errorLiveData = MutableLiveData<Any>()

    fun submitCode(code: String) {

        if (code.isEmpty()) return

        val user = JSONObject().apply {
            put("code", code)
        }
        val map = user.toHashMap()

        launchGo({ FetchMineDataCoroutine(map, this@ItemMineMainViewModel).fetch() })
    }
}
