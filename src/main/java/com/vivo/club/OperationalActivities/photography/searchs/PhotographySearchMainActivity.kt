/*
 * Searches the creations of one photography detail by name and shows them in a two-column
 * staggered grid. initView reads detailId and photoStatus from the intent and registers with
 * EventBus. It then connects the input, buttons and refresh views to helper listeners and observes
 * statusData and listData from NewCreationViewModel. initData queries only when the input has
 * text. Main-thread vote events mark the matching item and give the adapter a copy of items, and
 * onDestroy releases the EventBus registration.
 */
package com.vivo.club.OperationalActivities.photography.searchs

import android.text.TextUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.widget.FixedStaggeredGridLayoutManager
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationViewModel
import com.vivo.club.R
import com.vivo.club.databinding.ActivityPhotographySearchMainBinding
import app.club.creation.CreationRankAdapter
import app.delegate.TypedDelegate
import app.core.events.Event
import conver.FunctionObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pages.SearchTextWatcher
import search.SearchClickListener
import search.SearchRefreshListener
import search.SearchResultHandler
import ambientlight.UiTask

class PhotographySearchMainActivity :
    BaseActivity<NewCreationViewModel, ActivityPhotographySearchMainBinding>() {

    /**
     * Read from the photo_search_detail_id extra in initView, defaulting to 0, and passed to
     * loadCreations in initData.
     */
    var detailId = 0

    /**
     * Overwritten in initView from the photo_status extra with DEFAULT_STATUS as fallback, so the
     * initial 2 holds only until then.
     */
    var photoStatus = 2

    var page = 1

    @JvmField var status = -1

    /**
     * Local copy of the creations; onHandlerEvent edits it in place and then hands the adapter a
     * new list built from it.
     */
    val items: MutableList<NewCreationData> = mutableListOf()

    private val adapter = lazy {
        CreationRankAdapter(false)
    }

    /**
     * Creates the adapter on the first call and returns that same instance afterwards, with false
     * passed to its constructor.
     */
    fun getAdapter(): CreationRankAdapter {
        return adapter.value
    }

    override fun initListener() {
        dataBinding.PhotoCreationBackIv.setOnClickListener(SearchClickListener(this, 0))

        dataBinding.PhotoCreationClearBtn.setOnClickListener(SearchClickListener(this, 1))

        dataBinding.PhotoCreationBtn.setOnClickListener(SearchClickListener(this, 2))

        getAdapter().listener = TypedDelegate(26, this)

    }

    override fun initView() {
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        detailId = intent.getIntExtra("photo_search_detail_id", 0)
        photoStatus = intent.getIntExtra("photo_status", DEFAULT_STATUS)

        // 搜索无数据
        dataBinding.photoCreationSearchEmptyView.commonEmptyErrorTv.text = "未搜索到相关内容"
        dataBinding.photoCreationSearchEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.common_empty)

        dataBinding.PhotoCreationRecy.layoutManager =
            FixedStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        dataBinding.PhotoCreationRecy.adapter = getAdapter()

        dataBinding.PhotoCreationInput.addTextChangedListener(SearchTextWatcher(4, this))

        viewModel.statusData.observe(this, FunctionObserver(SearchResultHandler(this, 0), 29))

        viewModel.listData.observe(this, FunctionObserver(SearchResultHandler(this, 1), 29))

        // Posts UiTask to the input view's message queue, so it runs after a delay of 100 ms.
        dataBinding.PhotoCreationInput.postDelayed(UiTask(17, this), 100)

        dataBinding.photoCreationSearchRefreshView.setOnRefreshListener(SearchRefreshListener(this))

        dataBinding.photoCreationSearchRefreshView.setOnLoadMoreListener(
            SearchRefreshListener(this)
        )


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerEvent(event: Event) {

        when (event.what) {

            60022 -> {

                // 将对应作品标记为已投票并刷新列表
                val id1 = event.payload as Int
                // The loop stops at the first item whose id equals the payload, so at most one
                // item is marked and the adapter is reset once; if no id matches, nothing changes.
                for (i in items) {
                    if (id1 == i.id) {
                        i.isVoted = true
                        // Passing a new ArrayList gives the adapter a list separate from items, so
                        // later edits to items do not reach it directly.
                        getAdapter().setItems(ArrayList(items))
                        break
                    }
                }

            }
        }

    }


    override fun initData() {
        val input = dataBinding.PhotoCreationInput.text.toString()
        // For example, with "sunset" typed, loadCreations runs with the current page, detailId, an
        // empty sort and "sunset" as the name filter; with a blank field no request is made.
        if (!TextUtils.isEmpty(input)) {
            viewModel.loadCreations(page, detailId, "", input)
        }
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_photography_search_main
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in initView, so the activity stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        const val DEFAULT_STATUS = 0
    }
}
