package com.vivo.club.main_home.mineFrag

import androidx.lifecycle.MutableLiveData
import app.mine.FetchMineDataCoroutine
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject

class ItemMineMainViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    fun submitCode(code: String) {

        // An empty code returns before any request is launched, so neither LiveData changes.
        if (code.isEmpty()) return

        val user = JSONObject().apply {
            put("code", code)
        }
        val map = HttpBodies.toHashMap(user)

        launchGo(FetchMineDataCoroutine(map, this, null))
    }
}
