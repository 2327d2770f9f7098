package com.vivo.club.main_home.homeFrag

import net.cytalix.HttpBodies

import androidx.lifecycle.C_2

import com.vivo.base_lib.viewmodel.BaseViewModel

import org.json.JSONObject

import club.meldario.FetchHomeBannerTask
import club.meldario.FetchHomeListTask

class ItemHomeViewModel : BaseViewModel() {
    val newTaskStatus = C_2<Any?>()
    val signStatus = C_2<Any?>()
    val followStatus = C_2<Any?>()
    val loginStatus = C_2<Any?>()

    fun loadFirstPage() {
        val params = JSONObject()

        // Always requests page 1 with 20 items; no page cursor is kept here.
        params.put("page[number]", 1)
        params.put("page[size]", 20)

        launchGo(FetchHomeListTask(HttpBodies.toHashMap(params), this, null), false)
    }

    /*
     *刷新签到状态
     */
    fun refreshSignStatus() {
        // The request body is built from an empty JSON object, so no parameters are sent.
        launchGo(FetchHomeBannerTask(HttpBodies.toHashMap(JSONObject()), this, null))
    }
}
