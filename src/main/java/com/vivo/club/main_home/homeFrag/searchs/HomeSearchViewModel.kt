/*
 * Exposes five LiveData fields that the search screen observes and starts the hot keyword tag
 * load. loadHotKeywords runs a SearchTagLoader inside launchGo. The loader gets a string map with
 * switch[search_keyword] set to 1 and page 1 of 6, plus this view model.
 */
package com.vivo.club.main_home.homeFrag.searchs

import androidx.lifecycle.MutableLiveData
import app.home.search.SearchTagLoader
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class HomeSearchViewModel: BaseViewModel() {
    @JvmField val hintsLiveData = MutableLiveData<Any?>()
    @JvmField val threadsLiveData = MutableLiveData<Any?>()
    @JvmField val hotThreadsLiveData = MutableLiveData<Any?>()
    @JvmField val converLiveData = MutableLiveData<Any?>()
    @JvmField val hotConverLiveData = MutableLiveData<Any?>()

    fun loadHotKeywords() {
        launchGo({ SearchTagLoader(HashMap((JSONObject().apply {
                        put("switch[search_keyword]",1)
                        put("searchKeyword[page]",1)
                        put("searchKeyword[perPage]",6)
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchViewModel).load() })
    }
}
