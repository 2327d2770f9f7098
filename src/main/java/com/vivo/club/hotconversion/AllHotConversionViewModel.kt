/*
 * Holds the LiveData results the topic screen observes and starts network tasks through launchGo,
 * passing itself so the tasks can post to those fields. fetchTopics builds a paged, optionally
 * filtered query, and the two instance methods start follow and unfollow tasks for a topic id.
 */
package com.vivo.club.hotconversion

import androidx.lifecycle.MutableLiveData
import com.vivo.base_lib.viewmodel.BaseViewModel
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import app.lantavio.FollowHotConversionTask
import app.lantavio.LoadFilteredHotConversionTask
import app.lantavio.UnfollowHotConversionTask

class AllHotConversionViewModel : BaseViewModel() {

    @JvmField val searchResult = MutableLiveData<Any>()
    @JvmField val rightTopicsResult = MutableLiveData<Any>()
    @JvmField val topicDetailResult = MutableLiveData<Any>()
    @JvmField val categoriesResult = MutableLiveData<Any>()
    @JvmField val hotTopicsResult = MutableLiveData<Any>()

    companion object {

        @JvmStatic
        fun fetchTopics(
            viewModel: AllHotConversionViewModel,
            categoryId: String? = null,
            searchTerm: String? = null,
            hotFilter: String? = null,
            pageNumber: Int,
            shouldInclude: Boolean = false,
            includeValue: String? = null
        ) {
            // Page size is fixed at 50, and each filter key is added only when its argument is
            // non-null. For example, categoryId "3" with pageNumber 2 gives page[number]=2,
            // page[size]=50, filter[categoryId]=3.
            val body = JSONObject().apply {
                put("page[number]", pageNumber)
                put("page[size]", 50)
                categoryId?.let { put("filter[categoryId]", it) }
                searchTerm?.let { put("filter[name]", it) }
                hotFilter?.let { put("filter[isHot]", it) }
                includeValue?.let { put("include", it) }
            }.toHashMap()
            viewModel.launchGo(LoadFilteredHotConversionTask(body, shouldInclude, viewModel, null))
        }
    }

    fun loadHotTopics(id: Int) {
        JSONObject().toHashMap()
        // Starts a follow task for the given id.
        launchGo(FollowHotConversionTask(id, this, null))
    }

    fun loadCategories(id: Int) {
        JSONObject().toHashMap()
        // Starts an unfollow task for the given id.
        launchGo(UnfollowHotConversionTask(id, this, null))
    }
}
