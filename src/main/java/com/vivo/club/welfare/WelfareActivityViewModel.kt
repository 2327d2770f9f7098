/*
 * Holds the LiveData that the welfare list observes and starts paged activity requests.
 * loadActivities converts its JSON parameters with toHashMap and passes the
 * app.welfare.loadActivities block, built with this view model, to launchGo.
 */
package com.vivo.club.welfare

import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel
import org.json.JSONObject
import net.cytalix.HttpBodies.toHashMap
import app.welfare.loadActivities

class WelfareActivityViewModel : BaseViewModel() {

    /**
     * 载入的列表数据
     */
    @JvmField val activityListData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * 状态
     */
    @JvmField val statusData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * 刷新
     */
    @JvmField val refreshData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * 错误状态监听
     */
    @JvmField val errorData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * 载入活动
     */
    fun loadActivities(page: Int, status: Int) {
        //准备参数
        val jsonObject = JSONObject()
        jsonObject.put("page[number]", page)
        jsonObject.put("page[size]", 20)
        // status is passed through unchanged; page 2 with status 1 sends page[number]=2,
        // page[size]=20, filter[status]=1, filter[platform]=app.
        jsonObject.put("filter[status]", status)
        jsonObject.put("filter[platform]", "app")
        val params = jsonObject.toHashMap()
        launchGo(
            block = loadActivities(params,this)
        )
    }

}
