/*
 * Shows one paged feed tab in a vertical list backed by a CuratedFeedAdapter, with pull-to-refresh
 * and load-more. initData picks one of two fetch classes by loadType, sends the current pageNumber
 * with a page size of 20, and runs the fetch through viewModel.launchGo. Results and the view
 * model's loading, error, empty and refresh states come back through seven LiveData observers.
 * Each observer wraps an OfficialTabResultHandler with its own index from 0 to 6 and is tied to
 * this fragment's lifecycle. onPause records a timestamp, and onResume starts an automatic refresh
 * once the refresh20Min span has passed since that pause.
 */
package com.vivo.club.main_home.officialFrag.tabItems

import com.vivo.club.Beans.ThreadInfoData

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.club.cover.CuratedFeedAdapter
import app.competition.ClubActionHandler
import conver.FunctionObserver
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.R
import com.vivo.club.databinding.OfficicalItemTabFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import official.tab.FetchOfficialTabDataSuspend
import official.tab.FetchOfficialTabSubDataSuspend
import official.tab.OfficialTabListener
import official.tab.OfficialTabResultHandler
import org.json.JSONObject

class OfficialItemTabFragment : BaseFragment<OfficicalItemTabViewModel,
        OfficicalItemTabFragmentLayoutBinding>() {

    /**
     * Stays 0 until the first onPause; onResume treats 0 as no pause recorded and skips the
     * staleness check.
     */
    var lastPauseTime: Long = 0
    /**
     * LOAD_COVER selects FetchOfficialTabDataSuspend; any other value selects
     * FetchOfficialTabSubDataSuspend.
     */
    @JvmField var loadType = LOAD_COVER

    companion object {
        const val LOAD_COVER = 0
    }

    /**
     * Starts at 1 and is read on every initData call, so whatever changes it decides which page
     * the next fetch asks for.
     */
    @JvmField var pageNumber = 1
    val tabList: ArrayList<ThreadInfoData?> = ArrayList()
    /**
     * These two view models are built here, not supplied by the base class, and only their
     * LiveData is observed in initView.
     */
    val curatedViewModel = CuratedViewModel()
    val followViewModel = HomeFollowViewModel()

    private val adapterLazy = lazy {
        CuratedFeedAdapter()
    }

    fun getAdapter(): CuratedFeedAdapter = adapterLazy.value

    override fun initData(root: View) {
        if (loadType == LOAD_COVER) {
            // Copied into a local so the launched lambda uses the same view model reference that
            // launchGo is called on.
            val viewModel = viewModel
            // For the second page this builds page[number]=2 and page[size]=20; both branches send
            // the same parameters and differ only in the fetch class.
            val params = JSONObject().apply {
                put("page[number]", pageNumber)
                put("page[size]", 20)
            }
            val map = params.toHashMap()
            viewModel.launchGo({ FetchOfficialTabDataSuspend(map, viewModel).run() })
        } else {
            val viewModel = viewModel
            val params = JSONObject().apply {
                put("page[number]", pageNumber)
                put("page[size]", 20)
            }
            val map = params.toHashMap()
            viewModel.launchGo({ FetchOfficialTabSubDataSuspend(map, viewModel).run() })
        }
    }

    override fun initListener() {
        getAdapter().itemListener = ClubActionHandler(6, this)
    }

    override fun initView(root: View) {
        // Indexes 0 to 2 handle data from the two extra view models, and 3 to 6 handle the base
        // view model's loading, error, empty and refresh states.
        followViewModel.recomLiveData.observe(this, FunctionObserver(OfficialTabResultHandler(this, 0), 6))
        followViewModel.followResultLiveData.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 1), 6)
        )
        curatedViewModel.threadLiveData.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 2), 6)
        )
        viewModel.loadingState.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 3), 6)
        )
        viewModel.errorState.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 4), 6)
        )
        viewModel.emptyState.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 5), 6)
        )
        viewModel.refreshState.observe(this,
            FunctionObserver(OfficialTabResultHandler(this, 6), 6)
        )
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // initView runs.
        dataBinding.officicalTabRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.officicalTabRecy.adapter = getAdapter()
        // The refresh and load-more callbacks use separate OfficialTabListener instances, each
        // given this fragment and the root view.
        dataBinding.officicalTabRefresh.setOnRefreshListener(OfficialTabListener(this, root))
        dataBinding.officicalTabRefresh.setOnLoadMoreListener(OfficialTabListener(this, root))
    }

    override val layoutId: Int
        get() = R.layout.officical_item_tab_fragment_layout

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Example: the tab is paused, and on resume isExceedMinutes reports that the refresh20Min
        // span has passed, so autoRefresh fires. A first resume with no recorded pause never
        // refreshes.
        if (lastPauseTime != 0L && UiUtils.isExceedMinutes(
                lastPauseTime,
                System.currentTimeMillis(),
                refresh20Min
            )
        ) {
            dataBinding.officicalTabRefresh.autoRefresh()
        }
    }
}
