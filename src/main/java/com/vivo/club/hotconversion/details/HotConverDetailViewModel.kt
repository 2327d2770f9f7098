package com.vivo.club.hotconversion.details

import androidx.lifecycle.C_2
import app.factory.HotConverDetailLoadJob
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import org.json.JSONObject

class HotConverDetailViewModel : BaseViewModel() {
    val detailLiveData = C_2<ConverDetailResponse>()
    val statusLiveData = C_2<String>()
    fun loadDetail(topicId: Int) {
        HttpBodies.toParamMap(JSONObject())
        // The load runs as a HotConverDetailLoadJob that gets the topic id and this view model.
        launchGo(HotConverDetailLoadJob(topicId, this))
    }
}
