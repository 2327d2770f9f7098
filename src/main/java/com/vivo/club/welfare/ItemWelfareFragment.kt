/*
 * Lists welfare activities for one tab and pages through them by pageNumber. tabType selects the
 * request in initData: tabs 0 to 2 call the view model's loadActivities with a status filter,
 * while tab 3 builds its own page query and runs loadOngoingActivities through launchGo. initView
 * sets the empty-state text, binds listAdapter to the RecyclerView, registers refresh and
 * load-more listeners, and observes three LiveData sources, each with a WelfareUpdateAction keyed
 * 0, 1 or 2. tabType and pageNumber are read during initialisation, so they must be set before
 * these methods run.
 */
package com.vivo.club.welfare

import android.view.View
import androidx.activity.result.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.vivo.base_lib.fragmengs.BaseFragment
import com.vivo.club.R
import com.vivo.club.databinding.ItemWelfareFragmentLayoutBinding
import com.vivo.club.userDetail.itemFrag.ItemThreadViewModel
import handlers.FragmentItemClickListener
import listeners.EmptyClickListener
import org.json.JSONObject
import net.cytalix.HttpBodies.toHashMap
import app.forum.thread.ThreadListAdapter
import app.welfare.loadOngoingActivities
import conver.FunctionObserver
import app.welfare.WelfareActivityAdapter
import app.welfare.WelfareRefreshListener
import app.welfare.WelfareUpdateAction

class ItemWelfareFragment : BaseFragment<WelfareActivityViewModel, ItemWelfareFragmentLayoutBinding>() {

    /**
     * Expected range 0 to 3; it selects both the request in initData and the empty-state text.
     */
    @JvmField var tabType = 0

    /**
     * Starts at 1 and is sent as page[number], so the first request asks for page 1.
     */
    @JvmField var pageNumber = 1

    val dataList: ArrayList<Any> = ArrayList()

    val selectedList: ArrayList<Any> = ArrayList()

    val itemThreadViewModel: ItemThreadViewModel = ItemThreadViewModel()

    @JvmField val welfareAdapter: Lazy<ThreadListAdapter> = lazy {
        ThreadListAdapter()
    }

    @JvmField val listAdapter: Lazy<WelfareActivityAdapter> = lazy {
        WelfareActivityAdapter()
    }

    override fun initData(root: View) {
        // A tabType outside 0 to 3 matches no branch, so no request is made. For example, tabType
        // 1 with pageNumber 1 calls loadActivities(1, 1).
        when (tabType) {
            0 -> viewModel.loadActivities(pageNumber, -1)
            1 -> viewModel.loadActivities(pageNumber, 1)
            2 -> viewModel.loadActivities(pageNumber, 2)
            3 -> {
                // Tab 3 requests only when d_2.isLoggedOut() is false. Otherwise no request is made,
                // refreshing is stopped and the empty view is shown.
                if (!d_2.isLoggedOut()) {
                    // Unlike the view model's loadActivities, these params carry no filter[status]
                    // or filter[platform], only page number and a page size of 20.
                    val jsonObject = JSONObject()
                    jsonObject.put("page[number]", pageNumber)
                    jsonObject.put("page[size]", 20)
                    val params = jsonObject.toHashMap()
                    viewModel.launchGo(
                        block = loadOngoingActivities(params, viewModel)
                    )
                    return
                }
                // Turning off both refresh and load more stops the refresh layout from triggering
                // requests for this tab.
                dataBinding.ItemWelfareRefresh.setEnableRefresh(false)
                dataBinding.ItemWelfareRefresh.setEnableLoadMore(false)
                dataBinding.ItemWelfareEmptyView.root.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        listAdapter.value.callback = EmptyClickListener(this)
        welfareAdapter.value.listener = FragmentItemClickListener(this)
    }

    override fun initView(root: View) {
        // 设置空布局图片和文字
        dataBinding.ItemWelfareEmptyView.commonEmptyThumbIv.setImageResource(R.mipmap.default_empty)
        dataBinding.ItemWelfareEmptyView.commonEmptyErrorTv.text =
            if (tabType == 3) "还未收藏过活动" else "没有活动"
        // Recy
        dataBinding.ItemWelfareRecy.layoutManager = LinearLayoutManager(requireActivity())
        // The RecyclerView shows listAdapter; welfareAdapter is configured in initListener and
        // below, but is not attached here.
        dataBinding.ItemWelfareRecy.adapter = listAdapter.value
        // 设置下拉刷新监听
        dataBinding.ItemWelfareRefresh.setOnRefreshListener(WelfareRefreshListener(this, root))
        dataBinding.ItemWelfareRefresh.setOnLoadMoreListener(WelfareRefreshListener(this, root))
        //如果是收藏界面，设置收藏模式为true
        if (tabType == 3) {
            welfareAdapter.value.favoriteMode = true
            // Redraws any rows already bound so they pick up favoriteMode.
            welfareAdapter.value.notifyDataSetChanged()
        }
        // itemThreadViewModel is created directly, so its threadListData is observed here
        // alongside the fragment's own view model.
        itemThreadViewModel.threadListData.observe(
            this,
            FunctionObserver(WelfareUpdateAction(this, 0), 0)
        )
        viewModel.refreshData.observe(this, FunctionObserver(WelfareUpdateAction(this, 1), 0))
        viewModel.activityListData.observe(this, FunctionObserver(WelfareUpdateAction(this, 2), 0))
    }

    /**
     * 获取决定使用哪个布局的标识
     */
    override val layoutId: Int
        get() = R.layout.item_welfare_fragment_layout

}
