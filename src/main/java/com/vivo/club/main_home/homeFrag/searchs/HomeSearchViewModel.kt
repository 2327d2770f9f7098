package com.vivo.club.main_home.homeFrag.searchs

import androidx.lifecycle.MutableLiveData
import app.home.search.SearchTagLoader
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class HomeSearchViewModel: BaseViewModel() {
    val hintsLiveData = MutableLiveData<Any?>()
    val threadsLiveData = MutableLiveData<Any?>()
    val hotThreadsLiveData = MutableLiveData<Any?>()
    val converLiveData = MutableLiveData<Any?>()
    val hotConverLiveData = MutableLiveData<Any?>()

    /**
     * Fetches search keywords: first page, at most 6 entries, with switch[search_keyword] set to
     * 1. The loader receives this view model as its target.
     */
    fun loadHotKeywords() {
        launchGo({ SearchTagLoader(HashMap((JSONObject().apply {
                        put("switch[search_keyword]",1)
                        put("searchKeyword[page]",1)
                        put("searchKeyword[perPage]",6)
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchViewModel).load() })
    }
}
