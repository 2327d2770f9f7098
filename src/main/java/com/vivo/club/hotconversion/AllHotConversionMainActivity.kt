/*
 * Drives a two-pane topic browser with a search overlay: categories on the left, topics on the
 * right and search results in a third list. Each list has its own page counter and backing list.
 * initData requests the first page of 20 through LoadHotConversionListTask. Replies come back
 * through five LiveData fields in the view model, each observed by a DataCallback given its own
 * index from 0 to 4. Refresh and load-more events go to HotConversionRefreshListener with indices
 * 0 to 5. Text input, clear and item clicks go to other handlers that also receive the activity.
 * Fields are plain @JvmField members so these handlers can read and update pages, selection and
 * data.
 */
package com.vivo.club.hotconversion

import androidx.recyclerview.widget.LinearLayoutManager
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.Beans.LeftCateData
import com.vivo.club.R
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import app.base.TypedDelegate
import app.competition.ClubActionHandler
import app.lantavio.AdapterFactory
import app.lantavio.DataCallback
import app.lantavio.LantaVio
import app.lantavio.HotConversionRefreshListener
import app.lantavio.LoadHotConversionListTask
import app.dorriria.DorriRiaAdapter
import app.dorriria.DorriRiaListAdapter
import app.dorriria.LeftCateAdapter
import app.listeners.ViewClickListener
import app.pages.SearchTextWatcher
import app.club.welfare.SearchEditorActionListener
import raldador.log.FunctionObserver

class AllHotConversionMainActivity :
    BaseActivity<AllHotConversionViewModel, ActivityAllHotConversionMainBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The factory result is cast, so anything other than a LeftCateAdapter fails with
     * ClassCastException on first access.
     */
    val categoryAdapter by lazy { AdapterFactory.categoryAdapter.invoke() as LeftCateAdapter }
    val rightAdapter by lazy { DorriRiaAdapter() }
    val searchAdapter by lazy { DorriRiaListAdapter() }
    /**
     * All three counters start at 1, and the left counter is sent as "page[number]" in initData.
     */
    @JvmField var leftPage = DEFAULT_VALUE + 1
    @JvmField var rightPage = DEFAULT_VALUE + 1
    @JvmField var searchPage = DEFAULT_VALUE + 1
    /**
     * Stays null until a category is chosen.
     */
    @JvmField var selectedCate: LeftCateData? = null
    @JvmField val leftData = ArrayList<LeftCateData>()
    @JvmField val rightData = ArrayList<Any>()
    @JvmField val searchData = ArrayList<Any>()

    override fun initData() {
        val requestBody = JSONObject().apply {
            put("page[number]", leftPage)
            put("page[size]", 20)
        }.toHashMap()
        viewModel.launchGo(LoadHotConversionListTask(requestBody, viewModel, null))
    }

    override fun initListener() {
        dataBinding.allHotConversionEdit.addTextChangedListener(SearchTextWatcher(6, this))
        dataBinding.allHotConversionEdit.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        dataBinding.allHotConversionEditClear.setOnClickListener(ViewClickListener(26, this))
        // The category and search adapters get handlers of different types that both use code 27.
        categoryAdapter.clickListener = TypedDelegate(27, this)
        rightAdapter.listener = LantaVio(this)
        searchAdapter.callback = ClubActionHandler(27, this)
    }

    override fun initView() {
        this.showTitleView("全部话题")
        this.truefitsSystemWindows()

        dataBinding.allHotConversionRightEmptyView.commonEmptyErrorTv.text = "没有相关的话题"
        dataBinding.allHotConversionRightEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.load_failed_icon)

        dataBinding.allHotConversionLeftRecy.layoutManager = LinearLayoutManager(this)
        dataBinding.allHotConversionLeftRecy.adapter = categoryAdapter
        dataBinding.allHotConversionRightRecy.layoutManager = LinearLayoutManager(this)
        dataBinding.allHotConversionRightRecy.adapter = rightAdapter
        dataBinding.allHotConversionSearchRecy.layoutManager = LinearLayoutManager(this)
        dataBinding.allHotConversionSearchRecy.adapter = searchAdapter

        // Each observer is tied to the activity's lifecycle. The index tells the shared
        // DataCallback type which result it is handling.
        viewModel.categoriesResult.observe(this, FunctionObserver(DataCallback(this, 0), 1))
        viewModel.hotTopicsResult.observe(this, FunctionObserver(DataCallback(this, 1), 1))
        viewModel.searchResult.observe(this, FunctionObserver(DataCallback(this, 2), 1))
        viewModel.rightTopicsResult.observe(this, FunctionObserver(DataCallback(this, 3), 1))
        viewModel.topicDetailResult.observe(this, FunctionObserver(DataCallback(this, 4), 1))

        // The right list loads more only on an explicit pull, not automatically on reaching the
        // bottom.
        dataBinding.allHotConversionRightRefresh.setEnableAutoLoadMore(false)

        // Indices come in pairs: 0 and 1 for the left list, 2 and 3 for the right, 4 and 5 for
        // search. Refresh always takes the even index of its pair.
        dataBinding.allHotConversionLeftRefresh.setOnRefreshListener(HotConversionRefreshListener(this, 0))
        dataBinding.allHotConversionLeftRefresh.setOnLoadMoreListener(HotConversionRefreshListener(this, 1))

        dataBinding.allHotConversionRightRefresh.setOnRefreshListener(HotConversionRefreshListener(this, 2))
        dataBinding.allHotConversionRightRefresh.setOnLoadMoreListener(HotConversionRefreshListener(this, 3))

        dataBinding.allHotConversionSearchView.setOnRefreshListener(HotConversionRefreshListener(this, 4))
        dataBinding.allHotConversionSearchView.setOnLoadMoreListener(HotConversionRefreshListener(this, 5))
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_all_hot_conversion_main
    }
}
