package com.vivo.club.ApiCommon

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.club.Beans.UserInfoBean

class UserViewModel : BaseViewModel() {
    @JvmField val resultLiveData = MutableLiveData<UserInfoBean>()
    @JvmField val errorLiveData = MutableLiveData<String>()

    /**
     * 按用户code加载用户信息
     * @param code 用户code
     */
    fun verifyCode(code: String): Unit {
        // Runs the request through launchGo; the profile is posted to resultLiveData, a failure's
        // message to errorLiveData.
        launchGo({
            val result = ApiClient.createService(ObtainApplyCode::class.java).verifyCode(code)
            if (result.code() == 0) {
                resultLiveData.postValue(result.data())
            } else {
                errorLiveData.postValue(result.msg())
            }
        })
    }
}
