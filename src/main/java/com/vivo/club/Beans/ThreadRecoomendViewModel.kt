/*
 * Fetches recommended threads one page at a time and reports each result through one of two
 * LiveData fields: the page on success, or the response code on failure. Observers must watch both
 * to see every outcome.
 */
package com.vivo.club.Beans

import service.RecommendApi
import app.api.ApiClient
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel
import org.json.JSONObject

class ThreadRecoomendViewModel : BaseViewModel() {

    @JvmField val threadRecomLiveData = MutableLiveData<ThreadBeans>()
    @JvmField val threadRecomFailLiveData= MutableLiveData<Int>()


    //查询帖子推荐列表
    fun queryThreadRecommondList(pageIndex: Int) {

        val jsonObject = JSONObject().apply {
            put("page[number]", pageIndex)
            put("page[size]",20)
        }

        val hashMap = jsonObject.toHashMap()
        launchGo({
            val apiService = ApiClient.createService(RecommendApi::class.java).getRecommendList(hashMap)
            // Only code 0 counts as success; any other code, such as 1, goes to the failure
            // LiveData.
            if (apiService.code() == 0){
                threadRecomLiveData.postValue(apiService.data())
            }else{
                threadRecomFailLiveData.postValue(apiService.code())
            }

        })
    }


}
