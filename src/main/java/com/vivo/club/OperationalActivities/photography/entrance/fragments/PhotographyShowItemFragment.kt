/*
 * Shows a paged list of photography showcase items, using the same layout and view model type as
 * the entrance list. Refresh and load-more both go to ShowRefreshListener, and the view model's
 * itemsLiveData is observed through ListUpdateHandler. Unlike the entrance list, initData sends
 * only the page number and a fixed size of 20 to EntranceConfigLoader via launchGo, with no status
 * filter.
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
import club.mivetec.entrance.EntranceConfigLoader
import app.callback.CompositeCallback
import conver.FunctionObserver
import org.json.JSONObject
import app.club.photography.PhotoShowAdapter
import app.club.photography.ShowRefreshListener
import updates.ListUpdateHandler

class PhotographyShowItemFragment :
    BaseFragment<PhotographyEntranceViewModel, PhotographyEntranceItemFragmentLayoutBinding>() {

    /**
     * Starts at 1, and initData reads it each time it builds a request.
     */
    var page = 1

    /**
     * Built once on the first access to value, so the RecyclerView and the CompositeCallback
     * binding set in initListener use the same instance.
     */
    val adapter = lazy {
        PhotoShowAdapter()
    }

    val items = ArrayList<Any>()

    override fun initView(rootView: View) {
        dataBinding.photoEntrItemSmartView.setOnRefreshListener(ShowRefreshListener(this, rootView))
        dataBinding.photoEntrItemSmartView.setOnLoadMoreListener(
            ShowRefreshListener(this, rootView)
        )
        dataBinding.photoEntrItemRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.photoEntrItemRecy.adapter = adapter.value


        // Registered with the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.itemsLiveData.observe(this, FunctionObserver(ListUpdateHandler(12, this), 27))
    }

    override fun initListener() {
        adapter.value.binding = CompositeCallback(21, this)
    }

    override fun initData(rootView: View) {
        val model = viewModel
        val json = JSONObject()
        json.put("page[number]", page)
        json.put("page[size]", 20)
        val map = json.toHashMap()
        model.launchGo(EntranceConfigLoader(map, model, null))
    }

    override val layoutId: Int
        get() = R.layout.photography_entrance_item_fragment_layout
}
