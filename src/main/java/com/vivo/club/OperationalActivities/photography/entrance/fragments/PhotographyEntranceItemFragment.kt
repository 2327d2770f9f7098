/*
 * Shows one paged list of photography entrance items, filtered by status. initView sends
 * pull-to-refresh and load-more to EntranceRefreshListener, attaches the lazily built adapter and
 * observes the view model's totalLiveData through ListUpdateHandler. initListener gives that same
 * adapter a ClubActionHandler. initData then sends the current page and status to
 * EntranceDataLoader via launchGo.
 */
package com.vivo.club.OperationalActivities.photography.entrance.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceViewModel
import com.vivo.club.R
import com.vivo.club.databinding.PhotographyEntranceItemFragmentLayoutBinding
import app.competition.ClubActionHandler
import club.mivetec.entrance.EntranceDataLoader
import conver.FunctionObserver
import org.json.JSONObject
import app.club.photography.EntranceAdapter
import app.club.photography.EntranceRefreshListener
import updates.ListUpdateHandler

class PhotographyEntranceItemFragment :
    BaseFragment<PhotographyEntranceViewModel, PhotographyEntranceItemFragmentLayoutBinding>() {

    /**
     * Starts at 1, and initData sends whatever value it holds at the moment it builds the request.
     */
    var page = 1

    /**
     * Sent unchanged as filter[status], so the default of -1 goes out as it is unless changed
     * before initData runs.
     */
    var status = -1

    /**
     * Built on the first access to value, so the RecyclerView and the listener set in initListener
     * share one instance.
     */
    val adapter = lazy {
        EntranceAdapter()
    }

    val items = ArrayList<Any>()

    override fun initView(rootView: View) {
        dataBinding.photoEntrItemSmartView.setOnRefreshListener(EntranceRefreshListener(this, rootView))
        dataBinding.photoEntrItemSmartView.setOnLoadMoreListener(
            EntranceRefreshListener(this, rootView)
        )
        dataBinding.photoEntrItemRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.photoEntrItemRecy.adapter = adapter.value

        viewModel.totalLiveData.observe(this, FunctionObserver(ListUpdateHandler(11, this), 26))
    }

    override fun initListener() {
        adapter.value.listener = ClubActionHandler(18, this)
    }

    override fun initData(rootView: View) {
        val model = viewModel
        val json = JSONObject()
        json.put("page[number]", page)
        json.put("page[size]", 20)
        json.put("filter[status]", status)
        // The map always holds a page size of 20 next to the current page and status, and launchGo
        // receives it together with the view model itself.
        val map = json.toHashMap()
        model.launchGo(EntranceDataLoader(map, model, null))
    }

    override val layoutId: Int
        get() = R.layout.photography_entrance_item_fragment_layout
}
