/*
 * Loads the paged lists for the "mine" tab of the competition screen. Each loader builds a page
 * query, converts it to a map and hands it, together with the creation type and this view model,
 * to a fetch function started by launchGo.
 */
package com.vivo.club.OperationalActivities.photography.competition.fragms.mine

import androidx.lifecycle.MutableLiveData
import app.mine2.mineCreationListFetch
import app.mine2.mineCreationStatFetch
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class CreationMineViewModel : BaseViewModel(){
    /**
     * Public fields so code given this view model can post results and fragments can observe them.
     */
    @JvmField val rankingData : MutableLiveData<Any?> = MutableLiveData()
    @JvmField val mineData : MutableLiveData<Any?> = MutableLiveData()
    /**
     * Page 2 sends {"page[number]": 2, "page[size]": 20, "sort": "ranking"}.
     */
    fun loadCreationPage(pageNumber:Int,creationType:Int){
        val params = JSONObject()
        params.put("page[number]",pageNumber)
        params.put("page[size]", 20)
        params.put("sort", "ranking")
        val options = params.toHashMap()
        // The label names the view model explicitly, rather than any receiver of the launched
        // block.
        launchGo({ mineCreationListFetch(creationType,options,this@CreationMineViewModel) })
    }
    /**
     * Uses the same 20-entry page size as loadCreationPage but sends no sort key. Results go through
     * mineCreationStatFetch instead.
     */
    fun loadTrickPage(pageNumber: Int, creationType: Int) {

        val content = JSONObject()
        content.put("page[number]", pageNumber)
        content.put("page[size]", 20)
        val options = content.toHashMap()
        launchGo({ mineCreationStatFetch(creationType,options,this@CreationMineViewModel) })
    }
}
