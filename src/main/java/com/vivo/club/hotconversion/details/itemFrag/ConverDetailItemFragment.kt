/*
 * Shows one filtered content list for a conversation topic, with three sort tabs, load-more paging
 * and an expand animation. The fragment holds the request state (page, filterType, categoryId,
 * sortId, sortKey), which initData turns into a single fetchList call on its view model. Because
 * initData reads those fields, applyFilter has to set them before initData runs. Results arrive
 * through four LiveData streams observed in initView, each handed to a DetailItemLambda with its
 * own index. Listeners built with this fragment handle tabs, refresh, scrolling and item clicks,
 * while updateTabState and animateExpand change the tab look and a view's height.
 */
package com.vivo.club.hotconversion.details.itemFrag

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.animation2.AnimatorDispatcher
import app.base.TypedDelegate
import app.club.cover.CuratedFeedAdapter
import app.conversion.detail.DetailItemLambda
import app.conversion.detail.DetailRefreshListener
import app.conversion.detail.DetailScrollListener
import app.conversion.detail.DetailTabClickListener
import app.conversion.ui.ConverDetailScrollListener
import app.ui.dispatch.DispatchRunnable
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.base_lib.utils.RecyclerViewScrollHelper
import com.vivo.base_lib.viewmodel.ViewAnimatorUpdateListener
import com.vivo.club.R
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel
import raldador.log.FunctionObserver

class ConverDetailItemFragment : BaseFragment<DetailItemFragViewModel, ConverDetailItemFragmentLayoutBinding>() {
    /**
     * Lazy, so the adapter is created the first time initView reads it.
     */
    private val adapterLazy = lazy { CuratedFeedAdapter() }
    val adapter: CuratedFeedAdapter get() = adapterLazy.value
    val dataList = ArrayList<Any>()

    //當前請求的頁碼
    @JvmField var page = 1
    @JvmField var isLoading = false

    @JvmField var listener: DelegateAdapter? = null

    /**
     * Built together with the fragment, so each fragment instance has its own pair; initView
     * observes their LiveData with this fragment as owner.
     */
    val curatedViewModel = CuratedViewModel()
    val followViewModel = HomeFollowViewModel()

    //展開動畫的目標高度
    var expandHeight = 0
    /**
     * Set to true as soon as animateExpand starts.
     */
    var isExpanded = false
    //列表類型，最後都是給接口的
    // -2 只查文章：filter[isArticle]
    // -3 只查帶視頻的內容：filter[hasVideo]
    @JvmField var filterType = -1
    /**
     * Stays -1 until applyFilter sets it; initData always sends it as the first topic id, even
     * when it is still -1.
     */
    @JvmField var categoryId = -1
    /**
     * Nullable because the static applyFilter clears it; initData skips both null and -1, so
     * categoryId 5 with sortId 12 gives ["5", "12"].
     */
    @JvmField var sortId: Int? = -1

    var isFirstLoad = true

    val pageSize = 10
    /**
     * initView sets this to "posted", and initData passes it unchanged to fetchList.
     */
    @JvmField var sortKey: String? = null


    companion object {
        /**
         * Sets the filter and resets sortId to null, which drops any related id set earlier.
         */
        @JvmStatic
        fun applyFilter(fragment: ConverDetailItemFragment, type: Int, categoryId: Int) {
            fragment.filterType = type
            fragment.categoryId = categoryId
            fragment.sortId = null
        }
    }

    /** The same filter set on this fragment; a related topic (filter -4) goes in as sortId. */
    fun applyFilter(type: Int, categoryId: Int, relatedId: Int? = null) {
        applyFilter(this, type, categoryId)
        // Must come after the static call, which nulls sortId; reversing the order would lose
        // relatedId.
        sortId = relatedId
    }

    override val layoutId: Int
        get() = R.layout.conver_detail_item_fragment_layout

    override fun initView(root: View) {
        //初始化對應的View、設置默認的列表的數據展示狀態
        dataBinding.converDetailItemFraEmpty.commonEmptyThumbIv.setImageResource(2131231638)
        dataBinding.converDetailItemFraEmpty.commonEmptyErrorTv.text = "暂无内容"
        dataBinding.converDetailItemRecy.layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.converDetailItemRecy.adapter = adapter
        adapter.listMode = 24

        //配置刷新和加載的監聽
        dataBinding.converDetailItemFraRefresh.setOnRefreshListener(DetailRefreshListener(this, root))
        // Each callback gets its own DetailRefreshListener instance, bound to this fragment and
        // root.
        dataBinding.converDetailItemFraRefresh.setOnLoadMoreListener(DetailRefreshListener(this, root))
        //不允許下拉刷新，只允許上拉加載
        dataBinding.converDetailItemFraRefresh.setEnableRefresh(false)
        dataBinding.converDetailItemFraRefresh.setEnableLoadMore(true)

        // View.post runs DispatchRunnable on a later main-thread pass instead of inside initView.
        dataBinding.converDetailItemTitleView.post(DispatchRunnable(1, this))

        // All four observers use this fragment as lifecycle owner and differ only in the
        // DetailItemLambda index, 0 to 3.
        viewModel.contentData.observe(this, FunctionObserver(DetailItemLambda(this, 0), 3))
        curatedViewModel.threadLiveData.observe(this, FunctionObserver(DetailItemLambda(this, 1), 3))
        followViewModel.recomLiveData.observe(this, FunctionObserver(DetailItemLambda(this, 2), 3))
        followViewModel.followResultLiveData.observe(this, FunctionObserver(DetailItemLambda(this, 3), 3))

        sortKey = "posted"
        // Each tab's accessibility text is a resource format string with the tab's label filled
        // in.
        dataBinding.converDetailItemFraDefultBtn.contentDescription =
            String.format(requireContext().getString(2131886112), "默认")
        dataBinding.converDetailItemFraHotBtn.contentDescription =
            String.format(requireContext().getString(2131886111), "最新")
        dataBinding.converDetailItemFraNewBtn.contentDescription =
            String.format(requireContext().getString(2131886111), "最热")

        // Two scroll hooks: the helper wraps DetailScrollListener, and ConverDetailScrollListener
        // is added directly to the list.
        RecyclerViewScrollHelper.build(dataBinding.converDetailItemRecy, DetailScrollListener(this))
        dataBinding.converDetailItemRecy.addOnScrollListener(ConverDetailScrollListener(3, this))
    }

    /**
     * Wires the tabs to DetailTabClickListener indices 0, 1 and 2, in the order default, hot and
     * new.
     */
    override fun initListener() {

        // 初始化系列的點擊事件
        dataBinding.converDetailItemFraDefultBtn.setOnClickListener(DetailTabClickListener(this, 0))
        dataBinding.converDetailItemFraHotBtn.setOnClickListener(DetailTabClickListener(this, 1))
        dataBinding.converDetailItemFraNewBtn.setOnClickListener(DetailTabClickListener(this, 2))

        //設置對應的adapter的點擊事件
        adapter.itemListener = TypedDelegate(29, this)


    }

    override fun initData(root: View) {
        // Topic ids go out as trimmed strings: categoryId first, then sortId when it is neither
        // null nor -1. With categoryId 7 and sortId null, the list is ["7"].
        val topicId = mutableListOf<String>()
        topicId.add(this.categoryId.toString().trim())
        this.sortId?.let {
            if (it != -1) {
                topicId.add(it.toString().trim())
            }
        }

        // Filter type -2 becomes the article-only flag and -3 the video-only flag; any other type
        // sends both as false.
        viewModel.fetchList(
            page, topicId, filterType == -2, filterType == -3, sortKey,
        )

    }

    /**
     * 更新對應的小标簽切换的狀態
     */
    fun updateTabState(view: View) {
        // All three tabs are first reset to the unselected color and a transparent background, so
        // only the tab whose id matches the view is highlighted; an unknown id leaves all three
        // unselected.
        dataBinding.converDetailItemFraDefultBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101396));
        dataBinding.converDetailItemFraHotBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101396));
        dataBinding.converDetailItemFraNewBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101396));
        dataBinding.converDetailItemFraDefultBtn.deleGate.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.converDetailItemFraHotBtn.deleGate.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.converDetailItemFraNewBtn.deleGate.setBackgroundColor(Color.TRANSPARENT);

        when (view.id) {
            R.id.converDetailItemFraDefultBtn -> {
                dataBinding.converDetailItemFraDefultBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101498));
                dataBinding.converDetailItemFraDefultBtn.deleGate.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), 2131101391)
                );
            }

            R.id.converDetailItemFraHotBtn -> {
                dataBinding.converDetailItemFraHotBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101498));
                dataBinding.converDetailItemFraHotBtn.deleGate.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), 2131101391)
                );
            }

            R.id.converDetailItemFraNewBtn -> {
                dataBinding.converDetailItemFraNewBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131101498));
                dataBinding.converDetailItemFraNewBtn.deleGate.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131101391
                    )
                );
            }

            else -> {

            }
        }

    }


    /**
     * 從0到expandHeight播放展開動畫
     */
    fun animateExpand(v: ViewGroup) {
        isExpanded = true;
        // Runs from 0 to expandHeight over 250 ms, so if expandHeight is still 0 the animation has
        // no range.
        val animator = ValueAnimator.ofInt(0, expandHeight);
        animator.duration = 250;
        animator.interpolator = AccelerateDecelerateInterpolator();

        // The update listener gets v for each animated value, and the two AnimatorDispatcher
        // listeners receive v and this fragment.
        animator.addUpdateListener(ViewAnimatorUpdateListener(v, 2));
        animator.addListener(AnimatorDispatcher(2, v));
        animator.addListener(AnimatorDispatcher(3, this));
        animator.start();
    }


}
