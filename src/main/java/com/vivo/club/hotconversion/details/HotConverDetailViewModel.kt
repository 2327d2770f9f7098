/*
 * Exposes two LiveData fields for detail data and a status string, and loads a topic by running a
 * HotConverDetailLoadJob, given the topic id and this view model, inside the base class's
 * launchGo.
 */
package com.vivo.club.hotconversion.details

import androidx.lifecycle.MutableLiveData
import app.factory.HotConverDetailLoadJob
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class HotConverDetailViewModel : BaseViewModel() {
    /**
     * Typed Any? so a result of any shape, or null, can be posted.
     */
    @JvmField val detailLiveData = MutableLiveData<Any?>()
    @JvmField val statusLiveData = MutableLiveData<String>()
    fun loadDetail(topicId: Int) {
        JSONObject().toHashMap()
        launchGo({ HotConverDetailLoadJob(topicId, this@HotConverDetailViewModel).run() })
    }
}
