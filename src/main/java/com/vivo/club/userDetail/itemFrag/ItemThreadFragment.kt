/*
 * Shows one tab of a user's detail page: a paged list of threads chosen by tabType, or an empty
 * state with recommended threads when there is nothing to list. setParams fixes the tab, profile
 * ownership and user id. initView then creates the view models and adapters, picks the list
 * adapter and routes every LiveData into ItemThreadUiCallback. initListener needs the adapters
 * initView created, and attaches item listeners. initData starts the first page request through
 * the fragment's ItemThreadViewModel, and results come back only through the observed LiveData,
 * whose callbacks, like the refresh listeners, receive this fragment.
 */
package com.vivo.club.userDetail.itemFrag

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.TypedDelegate
import app.club.cover.CuratedFeedAdapter
import app.club.userdetail.UserDetailObserver
import app.competition.ClubActionHandler
import app.forum.thread.ThreadListAdapter
import app.listeners.ViewClickListener
import app.share2.ResourceDispatcher
import app.useritem.ItemThreadExtraCoroutine
import app.useritem.ItemThreadListCoroutine
import app.useritem.loadItemThread
import app.useritem.ItemThreadRefreshListener
import app.useritem.ItemThreadUiCallback
import app.useritem.ThreadRecommendRefreshListener
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.Beans.ThreadRecoomendViewModel
import com.vivo.club.databinding.ItemThreadFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import com.vivo.iqoo_sp.sp.SpAgents
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import conver.FunctionObserver
import org.json.JSONObject
import splash.SplashObserver

class ItemThreadFragment : BaseFragment<ItemThreadViewModel, ItemThreadFragmentLayoutBinding>() {

    /**
     * These are two separate CuratedViewModel instances, so their threadLiveData streams are
     * observed independently, with selectors 2 and 5.
     */
    lateinit var curatedViewModel: CuratedViewModel
    lateinit var threadViewModel: CuratedViewModel
    lateinit var threadAdapter: CuratedFeedAdapter
    /**
     * Tabs 4, 7 and 10 load through loadItemThread into threadAdapter; 5, 8 and 11 through
     * ItemThreadExtraCoroutine; 9 and 12 through ItemThreadListCoroutine with zanAdapter in
     * favorite mode; any other value starts no request in initData.
     */
    var tabType: Int = 0
    lateinit var threadRecomondViewModel: ThreadRecoomendViewModel
    lateinit var followViewModel: HomeFollowViewModel
    @JvmField var pageNumber = 1
    @JvmField var recommendPage=1
    var specifiedUserId: String? = null
    var hideCreateButton = false
    var isSelfProfile = false
    val threads = arrayListOf<Any>()
    val likedThreads = arrayListOf<Any>()
    val favoriteThreads = arrayListOf<Any>()
    lateinit var zanAdapter: ThreadListAdapter
    /**
     * Stays null until updateEmptyView first needs recommendations on the own profile, so every
     * use goes through ?. and is skipped while null.
     */
    var emptyRecommendAdapter: CuratedFeedAdapter? = null

    // Chooses the list shown by this fragment and whose content it loads.
    fun setParams(
        type: Int,
        isSelfProfile: Boolean = false,
        userId: String? = null,
        hideCreateButton: Boolean = false
    ) {
        // Call this before initView and initData, because both branch on tabType to pick the
        // adapter, the list mode and the request.
        tabType = type
        this.isSelfProfile = isSelfProfile
        specifiedUserId = userId
        this.hideCreateButton = hideCreateButton
    }

    override val layoutId: Int
        get() = 2131558647

    override fun initData(root: View) {
        when (tabType) {
            4, 7, 10 -> {
                val ex = JSONObject()
                // On the own profile the stored user code is used, otherwise specifiedUserId,
                // falling back to an empty string when it is null. Example: tabType 7 with
                // pageNumber 1 sends {page[number]=1, page[size]=20} for that uid to
                // loadItemThread inside viewModel.launchGo.
                val uid = if (isSelfProfile) SpAgents.getInstance().userCode else (specifiedUserId ?: "")
                ex.put("page[number]", pageNumber)
                ex.put("page[size]", 20)
                val params = ex.toHashMap()
                viewModel.launchGo({ loadItemThread(uid, params, viewModel) })
            }
            5, 8, 11 -> {
                val ex = JSONObject()
                val uid = if (isSelfProfile) SpAgents.getInstance().userCode else (specifiedUserId ?: "")
                ex.put("page[number]", pageNumber)
                ex.put("page[size]", 20)
                val params = ex.toHashMap()
                // Same page parameters, handed to ItemThreadExtraCoroutine together with
                // viewModel.
                viewModel.launchGo({ ItemThreadExtraCoroutine(uid, params, viewModel).load() })
            }
            9, 12 -> {
                val ex = JSONObject()
                val uid = if (isSelfProfile) SpAgents.getInstance().userCode else (specifiedUserId ?: "")
                ex.put("page[number]", pageNumber)
                ex.put("page[size]", 20)
                val params = ex.toHashMap()
                // Favorites tabs use ItemThreadListCoroutine with the same paging parameters.
                viewModel.launchGo({ ItemThreadListCoroutine(uid, params, viewModel).load() })
            }
        }
    }

    override fun initListener() {
        // zanAdapter and threadAdapter are lateinit and set in initView, so calling this first
        // throws UninitializedPropertyAccessException.
        zanAdapter.listener = ResourceDispatcher(20, this)
        dataBinding.itemCreativePostThreadBtn.setOnClickListener(
            ViewClickListener(
                11,
                this
            )
        )
        threadAdapter.itemListener=TypedDelegate(17,this)
        // emptyRecommendAdapter may still be null here, in which case nothing is attached;
        // updateEmptyView attaches the listener once it creates the adapter.
        emptyRecommendAdapter?.itemListener=ClubActionHandler(16,this)
    }

    override fun initView(root: View) {
        curatedViewModel = CuratedViewModel()
        threadViewModel = CuratedViewModel()
        threadRecomondViewModel = ThreadRecoomendViewModel()
        followViewModel = HomeFollowViewModel()
        threadAdapter = CuratedFeedAdapter()
        zanAdapter = ThreadListAdapter()
        // The raw tabType is passed as list mode, while the recommendation adapter in
        // updateEmptyView gets modes 13 to 16 instead.
        threadAdapter.setListMode(tabType)
        // All three empty views start with the same image and the "暂无内容" (no content yet) text, so
        // each shows a default before updateEmptyView tailors it.
        dataBinding.itemLikeEmepty.commonEmptyThumbIv.setImageResource(2131231638)
        dataBinding.itemLikeEmepty.commonEmptyErrorTv.text = "暂无内容"
        dataBinding.itemtCreateThreadEmptyView.commonEmptyThumbIv.setImageResource(2131231638)
        dataBinding.itemtCreateThreadEmptyView.commonEmptyErrorTv.text = "暂无内容"

        dataBinding.itemtEmptyView.commonEmptyThumbIv.setImageResource(2131231638)
        dataBinding.itemtEmptyView.commonEmptyErrorTv.text = "暂无内容"
        // With the create button hidden, the recommendation tip and its refresh layout are hidden
        // as well.
        if (hideCreateButton) {
            dataBinding.emtyTjTipTv.visibility=View.GONE
            dataBinding.emtyTjRefresh.visibility=View.GONE
        }
        dataBinding.itemtRecyView.layoutManager=LinearLayoutManager(requireActivity())
        // Only tabs 4, 7 and 10 show CuratedFeedAdapter; every other tab, including 5, 8, 9, 11
        // and 12, shows zanAdapter.
        dataBinding.itemtRecyView.adapter = if (tabType==4||tabType==7||tabType==10) threadAdapter else zanAdapter
        // Refresh and load-more each get their own ItemThreadRefreshListener instance, both
        // holding this fragment and root.
        dataBinding.itemtRefreshView.setOnRefreshListener(ItemThreadRefreshListener(this, root))
        dataBinding.itemtRefreshView.setOnLoadMoreListener(ItemThreadRefreshListener(this, root))
        dataBinding.emtyTjRefresh.setOnRefreshListener(ThreadRecommendRefreshListener(this))
        dataBinding.emtyTjRefresh.setOnLoadMoreListener(ThreadRecommendRefreshListener(this))
        // notifyDataSetChanged rebinds rows already present so they pick up favorite mode.
        if(tabType==9||tabType==12){
            zanAdapter.favoriteMode = true
            zanAdapter.notifyDataSetChanged()
        }
        // Each stream is wrapped in FunctionObserver with 24 around one ItemThreadUiCallback
        // carrying its own selector from 0 to 8; deleteResult goes to SplashObserver instead, and
        // errorState and loadingState share UserDetailObserver(1).
        viewModel.threadListData.observe(this,FunctionObserver(ItemThreadUiCallback(1, this),24))
        curatedViewModel.threadLiveData.observe(this,FunctionObserver(ItemThreadUiCallback(2, this),24))
        followViewModel.recomLiveData.observe(this,FunctionObserver(ItemThreadUiCallback(3, this),24))
        followViewModel.followResultLiveData.observe(this,FunctionObserver(ItemThreadUiCallback(4, this),24))
        threadViewModel.threadLiveData.observe(this,FunctionObserver(ItemThreadUiCallback(5, this),24))
        viewModel.likeStatus.observe(this,FunctionObserver(ItemThreadUiCallback(6, this),24))
        viewModel.deleteResult.observe(this, SplashObserver(7, this))
        threadRecomondViewModel.threadRecomLiveData.observe(this,FunctionObserver(ItemThreadUiCallback(7, this),24))
        viewModel.favoriteStatus.observe(this,FunctionObserver(ItemThreadUiCallback(8, this),24))
        viewModel.errorState.observe(this,UserDetailObserver(1))
        viewModel.refreshResult.observe(this,FunctionObserver(ItemThreadUiCallback(0, this),24))
        viewModel.loadingState.observe(this,UserDetailObserver(1))
    }

    fun updateEmptyView() {
        // The list is hidden first in every case, so only an empty view or the recommendation area
        // can show.
        dataBinding.itemtRecyView.visibility = View.GONE
        // On someone else's profile only the generic empty view is shown, and the create-thread
        // panel is hidden.
        if(!isSelfProfile) {
            dataBinding.itemtEmptyView.commonEmptyThumbIv.setImageResource(2131231638)
            dataBinding.itemtEmptyView.commonEmptyErrorTv.text = "暂无内容"
            dataBinding.itemtEmptyView.root.visibility = View.VISIBLE
            dataBinding.itemCreativeThreadEmptyView.visibility = View.GONE
        }else {
            // On the own profile the generic view is hidden and a tab-specific prompt is shown
            // instead.
            dataBinding.itemtEmptyView.root.visibility = View.GONE
            when (tabType) {
                4, 7, 10 -> {
                    dataBinding.itemtCreateThreadEmptyView.commonEmptyThumbIv.setImageResource(2131231638)
                    // The prompt tells the user they have not posted yet and invites them to
                    // publish a first thread.
                    dataBinding.itemtCreateThreadEmptyView.commonEmptyErrorTv.text = "暂未发帖，去发布你的第一条帖子吧~"
                    // The post button is shown unless hideCreateButton was passed to setParams.
                    dataBinding.itemCreativePostThreadBtn.visibility =  if(hideCreateButton) View.GONE else View.VISIBLE
                    dataBinding.itemCreativeThreadEmptyView.visibility = View.VISIBLE
                }
                8 -> {
                    dataBinding.itemLikeEmepty.commonEmptyThumbIv.setImageResource(2131231638)
                    dataBinding.itemLikeEmepty.commonEmptyErrorTv.text = "暂未点赞，为你推荐以下内容~"
                    dataBinding.itemLikeEmeptyView.visibility = View.VISIBLE
                    // The adapter is built once, with a mode per tab: 8 gives 13, 11 gives 14, 9
                    // gives 15, 12 gives 16. Later calls reuse the existing adapter and only query
                    // again.
                    if(emptyRecommendAdapter==null){
                        emptyRecommendAdapter= CuratedFeedAdapter()
                        dataBinding.emtyTjRecy.layoutManager=LinearLayoutManager(requireActivity())
                        dataBinding.emtyTjRecy.adapter=emptyRecommendAdapter
                        emptyRecommendAdapter?.setListMode(13)
                    }
                    // Fetches recommendPage; the reply arrives on threadRecomLiveData, which
                    // initView routes to selector 7.
                    threadRecomondViewModel.queryThreadRecommondList(recommendPage)
                }
                9 -> {
                    dataBinding.itemLikeEmepty.commonEmptyThumbIv.setImageResource(2131231638)
                    dataBinding.itemLikeEmepty.commonEmptyErrorTv.text = "暂未收藏，为你推荐以下内容~"
                    dataBinding.itemLikeEmeptyView.visibility = View.VISIBLE
                    if(emptyRecommendAdapter==null){
                        emptyRecommendAdapter= CuratedFeedAdapter()
                        dataBinding.emtyTjRecy.layoutManager=LinearLayoutManager(requireActivity())
                        dataBinding.emtyTjRecy.adapter=emptyRecommendAdapter
                        emptyRecommendAdapter?.setListMode(15)
                    }
                    threadRecomondViewModel.queryThreadRecommondList(recommendPage)
                }
                11 -> {
                    dataBinding.itemLikeEmepty.commonEmptyThumbIv.setImageResource(2131231638)
                    dataBinding.itemLikeEmepty.commonEmptyErrorTv.text = "暂未点赞，为你推荐以下内容~"
                    dataBinding.itemLikeEmeptyView.visibility = View.VISIBLE
                    if(emptyRecommendAdapter==null){
                        emptyRecommendAdapter= CuratedFeedAdapter()
                        dataBinding.emtyTjRecy.layoutManager=LinearLayoutManager(requireActivity())
                        dataBinding.emtyTjRecy.adapter=emptyRecommendAdapter
                        emptyRecommendAdapter?.setListMode(14)
                    }
                    threadRecomondViewModel.queryThreadRecommondList(recommendPage)
                }
                12 -> {
                    dataBinding.itemLikeEmepty.commonEmptyThumbIv.setImageResource(2131231638)
                    dataBinding.itemLikeEmepty.commonEmptyErrorTv.text = "暂未收藏，为你推荐以下内容~"
                    dataBinding.itemLikeEmeptyView.visibility = View.VISIBLE
                    if(emptyRecommendAdapter==null){
                        emptyRecommendAdapter= CuratedFeedAdapter()
                        dataBinding.emtyTjRecy.layoutManager=LinearLayoutManager(requireActivity())
                        dataBinding.emtyTjRecy.adapter=emptyRecommendAdapter
                        emptyRecommendAdapter?.setListMode(16)
                    }
                    threadRecomondViewModel.queryThreadRecommondList(recommendPage)
                }
            }
            // Reattached on every own-profile call because the adapter may have been created
            // during this call, after initListener already ran.
            emptyRecommendAdapter?.itemListener=ClubActionHandler(16,this)
        }
    }

}
