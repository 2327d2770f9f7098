package com.vivo.club.hotconversion.details

import androidx.lifecycle.MutableLiveData
import app.factory.HotConverDetailLoadJob
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject

class HotConverDetailViewModel : BaseViewModel() {
    val detailLiveData = MutableLiveData<ConverDetailResponse>()
    val statusLiveData = MutableLiveData<String>()
    fun loadDetail(topicId: Int) {
        HttpBodies.toParamMap(JSONObject())
        // The load runs as a HotConverDetailLoadJob that gets the topic id and this view model.
        launchGo({ HotConverDetailLoadJob(topicId, this@HotConverDetailViewModel).run() })
    }
}
