package com.vivo.club.main_home.homeFrag

import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap

import androidx.lifecycle.MutableLiveData

import com.vivo.base_lib.viewmodel.BaseViewModel

import org.json.JSONObject

import club.meldario.FetchHomeBannerTask
import club.meldario.FetchHomeListTask
import club.meldario.PostSearchWordsTask
import com.google.gson.Gson
import org.json.JSONArray
import club.meldario.SignInTask

class ItemHomeViewModel : BaseViewModel() {
    @JvmField val newTaskStatus = MutableLiveData<Any?>()
    @JvmField val signStatus = MutableLiveData<Any?>()
    @JvmField val followStatus = MutableLiveData<Any?>()
    @JvmField val loginStatus = MutableLiveData<Any?>()

    fun loadFirstPage() {
        val params = JSONObject()

        // Always requests page 1 with 20 items; no page cursor is kept here.
        params.put("page[number]", 1)
        params.put("page[size]", 20)

        launchGo({ FetchHomeListTask(params.toHashMap(), this@ItemHomeViewModel).run() }, false)
    }

    /*
     *刷新签到状态
     */
    fun refreshSignStatus() {
        // The request body is built from an empty JSON object, so no parameters are sent.
        launchGo({ FetchHomeBannerTask(JSONObject().toHashMap(), this@ItemHomeViewModel).run() })
    }

    /** Today's sign-in from the home tab's sign icon; a retry toasts "already signed in". */
    fun signIn(isRetry: Boolean) {
        launchGo(SignInTask(JSONObject().put("isNfc", false), this, isRetry))
    }

    /** Saves the pinned topics in their order (the topic dialog's list, as a JSON array). */
    fun postSearchWords(searchWords: List<Any?>) {
        launchGo({ PostSearchWordsTask(JSONArray(Gson().toJson(searchWords)), this@ItemHomeViewModel).run() })
    }
}
