/*
 * Holds two LiveData channels for photography creation screens and starts background work through
 * launchGo. loadCreations builds a paged query of twenty items and passes it with the detail id to
 * NewCreationListFetch. vote passes the id and list position to DailyChanceCheck.
 */
package com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation

import androidx.lifecycle.MutableLiveData
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import com.vivo.base_lib.viewmodel.BaseViewModel
import app.club.creation.DailyChanceCheck
import app.club.creation.NewCreationListFetch
import org.json.JSONObject

class NewCreationViewModel() : BaseViewModel() {

    @JvmField
    val listData = MutableLiveData<Any>()

    @JvmField
    val statusData = MutableLiveData<Any>()

    fun vote(position: Int, id: Int) {
        val json = JSONObject()
        json.toHashMap()
        launchGo(DailyChanceCheck(id, this, position, null))
    }

    /**
     *  创作列表
     */
    fun loadCreations(page: Int, detailId: Int, sort: String, name: String?) {
        val json = JSONObject()
        json.put("page[number]", page)
        json.put("page[size]", 20)
        json.put("sort", sort)
        name?.let {
            json.put("filter[name]", name)
        }
        // Page, size and sort are always sent, while the filter[name] key is added only when name
        // is not null.
        val map = json.toHashMap()
        launchGo(NewCreationListFetch(detailId, map, this, null))
    }

}
