/*
 * Hosts the follow tab: three vertical RecyclerViews for recommended users, followed threads and
 * recommended posts, with an empty state that offers recommendations. LiveData from four view
 * models is routed to FollowStateCallback, tagged with an index from 0 to 7 that identifies its
 * source. initData requests the first page of the follow list. The page field and lastPauseTime
 * are shared state: onPause stamps the time, and onResume compares it with minute thresholds to
 * decide whether to reset page to 1 and reload through the refresh view.
 */
package com.vivo.club.main_home.homeFrag.followFrag

import action.ActionClickListener
import app.adapter.DelegateAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.appbar.AppBarOffsetListener
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.base_lib.utils.RecyclerViewScrollHelper
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.ThreadRecoomendViewModel
import com.vivo.club.R
import com.vivo.club.databinding.HomeFollowFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import app.conversation.MultiTargetCallback
import app.club.cover.CuratedFeedAdapter
import app.follow.loadFollowList
import app.follow.FollowRefreshListener
import app.follow.FollowScrollListener
import app.follow.FollowStateCallback
import app.lantavio.LantaVio
import net.cytalix.HttpBodies.toHashMap
import more.MoreClickListener
import raldador.log.FunctionObserver
import org.json.JSONObject
import recommend.RecommendUserAdapter
import java.util.ArrayList

class HomeFollowFragment : BaseFragment<HomeFollowViewModel, HomeFollowFragmentLayoutBinding>() {

    /**
     * Built in initView on homeFollowRecy. It is released and cleared in onDestroy, so it may be
     * null outside that span.
     */
    var scrollHelper: RecyclerViewScrollHelper? = null
    @JvmField var loadingDialog: DelegateAdapter? = null
    var isRefreshing = false
    /**
     * A value of 0 means the fragment has not paused yet, so onResume skips the reload check.
     */
    var lastPauseTime = 0L

    @JvmField var page = 1
    val fansType = 1
    /**
     * Made with its constructor, so it lives as long as this fragment instance. Only its
     * threadLiveData is observed here.
     */
    @JvmField val curatedViewModel = CuratedViewModel()

    @JvmField val followViewModel = HomeFollowViewModel()
    val threadRecomViewModel = ThreadRecoomendViewModel()

    val fansList = ArrayList<Any>()
    /**
     * Each adapter is created on first access, whether that happens in initView or initListener.
     * The same instance then serves both the RecyclerView and the listener wiring.
     */
    val fansAdapter by lazy { RecommendUserAdapter() }
    val threadList = ArrayList<Any>()
    val threadAdapter by lazy { CuratedFeedAdapter() }
    val recomAdapter by lazy { CuratedFeedAdapter() }

    override val layoutId: Int
        get() = R.layout.home_follow_fragment_layout

    override fun initData(root: View) {
        val j = JSONObject().apply {
            put("page[number]", page)
            put("page[size]", 20)
        }
        val m = j.toHashMap()
        // The request runs on viewModel, the base-class instance, not on the followViewModel
        // field, so its results reach the observers tagged 4 to 7.
        viewModel.launchGo({ loadFollowList(m, viewModel) })
    }

    override fun initListener() {
        dataBinding.homeFollowMoreView.setOnClickListener(MoreClickListener(1, this))
        fansAdapter.clickListener = ActionClickListener(6, this)
        threadAdapter.itemListener = MultiTargetCallback(this)
        recomAdapter.itemListener = LantaVio(this)
    }

    override fun initView(root: View) {
        dataBinding.homeFollowEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.common_empty_icon_less)
        // Empty-state text telling the user they follow nobody yet and are being shown recommended
        // content instead.
        dataBinding.homeFollowEmptyView.commonEmptyErrorTv.text = "你还未关注其他人，为你推荐以下内容"

        dataBinding.homeFollowFansRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.homeFollowFansRecy.adapter = fansAdapter

        dataBinding.homeFollowThreadRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.homeFollowThreadRecy.adapter = threadAdapter
        threadAdapter.listMode = 21

        dataBinding.homeFollowRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.homeFollowRecy.adapter = recomAdapter
        // The two CuratedFeedAdapter instances are told apart here only by listMode: 21 for
        // followed threads and 22 for recommendations.
        recomAdapter.listMode = 22

        dataBinding.homeFollowRefresh.setOnRefreshListener(FollowRefreshListener(this@HomeFollowFragment, root))
        // Refresh and load-more each get their own instance of the same listener class, each built
        // with this fragment and its root view.
        dataBinding.homeFollowRefresh.setOnLoadMoreListener(FollowRefreshListener(this@HomeFollowFragment, root))

        dataBinding.homeFollowEmptyAppBar.addOnOffsetChangedListener(AppBarOffsetListener(14, this@HomeFollowFragment))

        // viewModel and followViewModel are two separate HomeFollowViewModel instances. A value
        // posted on one is not seen by the observers of the other, so each index is bound to one
        // particular instance.
        followViewModel.recomLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 0), 8))
        followViewModel.followResultLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 1), 8))
        curatedViewModel.threadLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 2), 8))
        threadRecomViewModel.threadRecomLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 3), 8))

        viewModel.fansLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 4), 8))
        viewModel.threadsLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 5), 8))
        viewModel.recomLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 6), 8))
        viewModel.followResultLiveData.observe(this, FunctionObserver(FollowStateCallback(this@HomeFollowFragment, 7), 8))

        //给帖子加监听
        scrollHelper = RecyclerViewScrollHelper.build(dataBinding.homeFollowRecy, FollowScrollListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released before the reference is dropped, so the scroll listener does not
        // outlive the fragment.
        scrollHelper?.release()
        scrollHelper = null
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // page is reset before autoRefresh, so a reload started by the refresh view sees page 1.
        fun load360() {
            page = 1
            dataBinding.homeFollowRefresh.autoRefresh()
        }

        if (lastPauseTime != 0L) {
            // Each flag is true when the time since the last pause is longer than its threshold in
            // minutes.
            val refresh20 = UiUtils.isExceedMinutes(lastPauseTime, System.currentTimeMillis(), refresh20Min)
            val refresh360 = UiUtils.isExceedMinutes(lastPauseTime, System.currentTimeMillis(), refresh360Min)
            // Exceeding either threshold leads to the same reload: page goes back to 1 and the
            // refresh view is driven through autoRefresh().
            when {
                refresh20 && refresh360 -> load360()
                refresh360 -> load360()
                refresh20 -> load360()
            }
        }
    }

}
