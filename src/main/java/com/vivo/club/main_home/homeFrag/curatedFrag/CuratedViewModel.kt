/*
 * Builds request parameters for the curated home feed as JSON objects and starts each request
 * through BaseViewModel's launchGo, passing the fetch object this view model so it can reach the
 * LiveData fields below. loadNavigation, loadBanner and loadPage can be called on their own.
 * loadHeaderThenPage orders them: it starts the header requests first and asks for the page only
 * after they finish.
 */
package com.vivo.club.main_home.homeFrag.curatedFrag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.club.hotconversion.AllHotConversionViewModel
import curated.CuratedBannerFetch
import curated.CuratedFeedFetch
import curated.CuratedLikeThread
import curated.CuratedNavigationFetch
import net.cytalix.HttpBodies.toHashMap
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.json.JSONObject

class CuratedViewModel : BaseViewModel() {

    /**
     * Every channel is typed Any, so each observer must know what kind of value is posted on the
     * channel it watches.
     */
    @JvmField val navigationLiveData = MutableLiveData<Any>()
    @JvmField val bannerLiveData     = MutableLiveData<Any>()
    @JvmField val pageLiveData       = MutableLiveData<Any>()
    @JvmField val followLiveData     = MutableLiveData<Any>()
    @JvmField val threadLiveData     = MutableLiveData<Any>()
    @JvmField val errorLiveData      = MutableLiveData<Any>()
    @JvmField val recommendData      = MutableLiveData<Any>()

    fun loadNavigation(category: Int) {
        val j = JSONObject().apply {
            put("switch[navigation]", 1)
            put("navigation[category]", category)
            put("navigation[type]", 1)
        }
        val m = j.toHashMap()
        launchGo(CuratedNavigationFetch(m, this))
    }

    fun loadBanner(category: Int) {
        val j = JSONObject().apply {
            put("switch[banner]", 1)
            put("banner[type]", 2)
            put("banner[category]", category)
            put("banner[sort]", null)
            put("banner[page]", 1)
            put("banner[perPage]", 20)
        }
        val m = j.toHashMap()
        launchGo(CuratedBannerFetch(m, this))
    }

    /**
     * A pull of the feed: its header's banner, navigation and hot topics, then the page once they are in, since the
     * first page builds the header from what has come (CuratedFragmentCallback case 0).
     */
    fun loadHeaderThenPage(page: Int, topics: AllHotConversionViewModel) {
        loadBanner(1)
        loadNavigation(11)
        AllHotConversionViewModel.fetchTopics(topics, pageNumber = 1)
        // The jobs are read at this moment, so only the children running now in either scope are
        // awaited. The coroutine launched on the next line is also a child of viewModelScope, but
        // it starts after this read and so never waits on itself.
        val header = viewModelScope.coroutineContext.job.children.toList() + topics.viewModelScope.coroutineContext.job.children
        viewModelScope.launch {
            // joinAll returns once each job has finished, whether it succeeded, failed or was
            // cancelled. viewModelScope runs on a SupervisorJob, so a failed header request does
            // not cancel this coroutine, and the page is still requested.
            header.joinAll()
            loadPage(page)
        }
    }

    fun loadPage(page: Int) {
        val j = JSONObject().apply {
            put("page[number]", page)
            put("page[size]", 20)
        }
        val m = j.toHashMap()
        // Unlike the other loads, the fetch is built inside the lambda and its fetch() is called
        // there.
        launchGo({ CuratedFeedFetch(m, this@CuratedViewModel).fetch() })
    }

    fun likeThread(linkId: Int, type: Int, liked: Boolean) {
        val j = JSONObject().apply {
            put("id", linkId)
            put("type", "thread")
            put("isLiked", liked)
        }
        j.toHashMap()
        launchGo(CuratedLikeThread(j, type, liked, this))
    }
}
