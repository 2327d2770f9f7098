package com.vivo.club.ApiCommon

import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject

class UserViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * 验证验证码
     * @param code 验证码
     */
    fun verifyCode(code: String): Unit {
        val json = JSONObject()
        json.put("code", code)
        val params = HttpBodies.toMap(json)
        // Runs the request through launchGo; the verification result string is set on
        // resultLiveData.
        launchGo({
            // 验证验证码
            resultLiveData.value = ObtainApplyCode.verifyCode(params)
        })
    }
}
