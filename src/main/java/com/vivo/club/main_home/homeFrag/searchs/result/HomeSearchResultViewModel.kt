/*
 * Starts the requests for the search result screen, with one method per loader. Each method builds
 * a JSONObject of paging and filter fields and flattens it into a map of strings. It then passes
 * that map, together with this view model, to its loader inside launchGo. The six LiveData fields
 * are exposed for observers.
 */
package com.vivo.club.main_home.homeFrag.searchs.result

import androidx.lifecycle.MutableLiveData
import club.ralmeno.ResultBannerLoader
import club.ralmeno.ResultHotLoader
import club.ralmeno.ResultRelatedLoader
import club.ralmeno.ResultSearchListLoader
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject

class HomeSearchResultViewModel: BaseViewModel() {
    @JvmField val searchLiveData = MutableLiveData<Any?>()
    @JvmField val userLiveData = MutableLiveData<Any?>()
    @JvmField val nameLiveData = MutableLiveData<Any?>()
    @JvmField val threadLiveData = MutableLiveData<Any?>()
    @JvmField val hotUserLiveData = MutableLiveData<Any?>()
    @JvmField val statusLiveData = MutableLiveData<Any?>()

    /**
     * For index 2, pageSize 20 and "abc" the map is page[number]="2", page[size]="20",
     * filter[name]="abc", meta="page.total".
     */
    fun searchByName(index: Int, pageSize: Int,cont: String) {
        launchGo({ ResultSearchListLoader(HashMap((JSONObject().apply {
                        put("page[number]",index)
                        put("page[size]",pageSize)
                        put("filter[name]",cont)
                        put("meta","page.total")
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchResultViewModel).load() })
    }

    /**
     * sort is added only when non-null, and meta only when needTotal is true. A null sort with
     * needTotal false sends only the paging keys and filter[title].
     */
    fun searchThreads(pageNumber: Int, pageSize: Int,searchCont: String,sort: String?,  needTotal: Boolean) {
        launchGo({ ResultBannerLoader(HashMap((JSONObject().apply {
                        put("page[number]",pageNumber)
                        put("page[size]",pageSize)
                        put("filter[title]",searchCont)
                        sort?.let { put("sort",sort) }
                        if(needTotal){
                            put("meta","page.total")
                        }
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchResultViewModel).load() })
    }

    /**
     * Uses plain page/perPage keys rather than the bracketed page[number]/page[size] of the other
     * methods, and always adds filter[hot]=1.
     */
    fun searchHotUsers(page: Int, perPage: Int,searchCont: String) {
        launchGo({ ResultRelatedLoader(HashMap((JSONObject().apply {
                        put("page",page)
                        put("perPage",perPage)
                        put("filter[nickname]",searchCont)
                        put("filter[hot]",1)
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchResultViewModel).load() })
    }

    /**
     * filter[status] is fixed at -1, which reaches the loader as the string "-1". The total is
     * always requested through meta.
     */
    fun searchByStatus(index: Int, pageSize: Int,searchCont: String) {
        launchGo({ ResultHotLoader(HashMap((JSONObject().apply {
                        put("page[number]",index)
                        put("page[size]",pageSize)
                        put("filter[status]",-1)
                        put("filter[title]",searchCont)
                        put("meta","page.total")
                    }).toHashMap().mapValues { it.value.toString() }), this@HomeSearchResultViewModel).load() })
    }
}
