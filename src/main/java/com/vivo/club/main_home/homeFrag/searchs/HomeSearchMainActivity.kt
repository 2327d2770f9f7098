/*
 * Builds the search screen and loads its data through HomeSearchViewModel. initData starts three
 * loads, each given a string map built from a JSONObject plus the view model: search history (page
 * 1 of 10), hot keyword tags, and hot items (isHot 1, page 1 of size 10). initView binds wrapping
 * Flexbox rows for the history and for-you chips, vertical lists for threads and hot
 * conversations, and observers on five LiveData fields. Local history is a comma-joined string in
 * shared preferences, loaded into historyList at setup and again on every resume after the first.
 * The hint flipper is started on resume and stopped on pause, in both cases only while the input
 * is empty.
 */
package com.vivo.club.main_home.homeFrag.searchs

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.club.userdetail.UserDetailObserver
import app.conversation.MultiTargetCallback
import app.home.search.HotCategoryAdapter
import app.home.search.HotSearchLoader
import app.home.search.KeywordAdapter
import app.home.search.SearchHistoryLoader
import app.home.search.SearchClickListener
import app.home.search.SearchResultCallback
import app.home.search.ThreadAdapter
import app.pages.SearchTextWatcher
import app.ui.dispatch.DispatchRunnable
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.R
import com.vivo.club.databinding.ActivityHomeSearchMainBinding
import spring.SpringAnimator
import cache.ViewCache
import action.ActionClickListener
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import raldador.log.FunctionObserver

class HomeSearchMainActivity : BaseActivity<HomeSearchViewModel, ActivityHomeSearchMainBinding>() {
    /**
     * Stays false through the first onResume, so that call skips the history reload; every later
     * resume re-reads it.
     */
    private var resumed = false
    @JvmField val forYouKeywords = ArrayList<String>()

    val historyAdapter: KeywordAdapter by lazy { KeywordAdapter() }
    /**
     * The other adapters are held as Lazy fields and read through .value, so each is created on
     * first access; historyAdapter is a delegated property instead.
     */
    @JvmField val forYouAdapter: Lazy<KeywordAdapter> = lazy { KeywordAdapter() }

    /**
     * loadHistory clears and refills this same list instance, which is then handed to
     * historyAdapter.setKeywords.
     */
    @JvmField val historyList = ArrayList<String>()
    @JvmField val threadAdapter: Lazy<ThreadAdapter> = lazy { ThreadAdapter() }
    @JvmField val hotConverAdapter: Lazy<HotCategoryAdapter> = lazy { HotCategoryAdapter() }

    override fun initLayoutId(): Int {
        return R.layout.activity_home_search_main
    }

    override fun initData() {
        // Each JSONObject is flattened with toHashMap and its values stringified, so
        // put("perPage", 10) reaches the loader as "perPage" -> "10".
        viewModel.launchGo({
            SearchHistoryLoader(
                HashMap((JSONObject().apply {
                        put("page", 1)
                        put("perPage", 10)
                    }).toHashMap().mapValues { it.value.toString() }),
                viewModel
            ).load()
        })
        viewModel.loadHotKeywords()
        viewModel.launchGo({
            HotSearchLoader(
                HashMap((JSONObject().apply {
                        put("filter[isHot]", 1)
                        put("page[number]", 1)
                        put("page[size]", 10)
                    }).toHashMap().mapValues { it.value.toString() }),
                viewModel
            ).load()
        })
    }

    /**
     * Each SearchClickListener gets this activity and its own integer selector, 0 through 5, one
     * per clickable view.
     */
    override fun initListener() {
        dataBinding.homeSearchClubView.bestThreadMoreTv.setOnClickListener(SearchClickListener(this, 0))
        dataBinding.homeSearchHotConverView.bestHotConverMoreTv.setOnClickListener(
            SearchClickListener(
                this,
                1
            )
        )
        threadAdapter.value.itemListener = ViewCache(this)
        hotConverAdapter.value.listener = SpringAnimator(this)
        dataBinding.homeSearchHistoryDeteIv.setOnClickListener(SearchClickListener(this, 2))
        historyAdapter.keywordListener = ActionClickListener(7, this)
        forYouAdapter.value.keywordListener = MultiTargetCallback(this)
        dataBinding.homeSearchBackIv.setOnClickListener(SearchClickListener(this, 3))
        dataBinding.homeSearchClearBtn.setOnClickListener(SearchClickListener(this, 4))
        dataBinding.homeSearchBtn.setOnClickListener(SearchClickListener(this, 5))
    }

    override fun initView() {
        // These two animations are used by the hint flipper when its hint views enter and leave.
        val inanim = AnimationUtils.loadAnimation(this, R.anim.home_search_hint_pusk_in)
        val outanim = AnimationUtils.loadAnimation(this, R.anim.home_search_hint_pusk_out)
        dataBinding.homeSearchInputHintScorll.inAnimation = inanim
        dataBinding.homeSearchInputHintScorll.outAnimation = outanim
        loadHistory()
        dataBinding.homeSearchInput.addTextChangedListener(SearchTextWatcher(9, this))
        // ROW with FLEX_START lays the keyword chips out left to right, starting at the left edge.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        dataBinding.homeSearchHistoryRecy.layoutManager = manager
        dataBinding.homeSearchHistoryRecy.adapter = historyAdapter
        // A second manager is required because a RecyclerView rejects a LayoutManager already
        // attached to another one.
        val forManager = FlexboxLayoutManager(this)
        forManager.flexDirection = FlexDirection.ROW
        forManager.justifyContent = JustifyContent.FLEX_START
        dataBinding.homeSearchForyouRecy.layoutManager = forManager
        dataBinding.homeSearchForyouRecy.adapter = forYouAdapter.value
        dataBinding.homeSearchClubView.bestThreadRecy.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.homeSearchClubView.bestThreadRecy.adapter = threadAdapter.value
        dataBinding.homeSearchHotConverView.bestHotConverRecy.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.homeSearchHotConverView.bestHotConverRecy.adapter = hotConverAdapter.value
        historyAdapter.setKeywords(historyList)
        // Hint, thread and conversation results go through SearchResultCallback selectors 0, 1 and
        // 2; both hot lists share UserDetailObserver(2).
        viewModel.hintsLiveData.observe(
            this,
            FunctionObserver(SearchResultCallback(this, 0), 9)
        )
        viewModel.threadsLiveData.observe(
            this,
            FunctionObserver(SearchResultCallback(this, 1), 9)
        )
        viewModel.hotThreadsLiveData.observe(this, UserDetailObserver(2))
        viewModel.converLiveData.observe(
            this,
            FunctionObserver(SearchResultCallback(this, 2), 9)
        )
        viewModel.hotConverLiveData.observe(this, UserDetailObserver(2))
        // The runnable runs 100 ms later, once the input has been posted to the UI queue.
        dataBinding.homeSearchInput.postDelayed(DispatchRunnable(6, this), 100)
    }

    override fun onResume() {
        super.onResume()
        // The hint flipper runs only while nothing is typed, so typed text is never covered by
        // rolling hints.
        if (TextUtils.isEmpty(dataBinding.homeSearchInput.text.toString())) {
            dataBinding.homeSearchInputHintScorll.startFlipping()
        }
        // Re-reads the stored history and rebinds the chips so they match the preference string at
        // the moment of resuming.
        if (resumed) {
            loadHistory()
            val searchWord = dataBinding.homeSearchInput.text.toString()
            if (historyList.size != 0 && !TextUtils.isEmpty(historyList[0])) {
                // the comparison result is not used
                searchWord == historyList[0]
            }
            historyAdapter.setKeywords(historyList)
        }
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the flipper is stopped only when it could have been started, which is
        // when the input is empty.
        if (TextUtils.isEmpty(dataBinding.homeSearchInput.text.toString())) {
            dataBinding.homeSearchInputHintScorll.stopFlipping()
        }
    }

    /**
     * If appContext is null the string is null, TextUtils.isEmpty(null) is true and the section is
     * hidden. "a,b" yields two entries and "a" one; empty segments are kept, so "a,,b" yields
     * three.
     */
    private fun loadHistory() {
        if (historyList.size != 0) {
            historyList.clear()
        }
        val keywordStr = ApiClient.appContext
            ?.getSharedPreferences("vivo_community_sp", Context.MODE_PRIVATE)
            ?.getString("search_history_key", "")
        if (TextUtils.isEmpty(keywordStr)) {
            dataBinding.homeSearchHistoryView.visibility = View.GONE
        } else {
            dataBinding.homeSearchHistoryView.visibility = View.VISIBLE
            if (keywordStr?.contains(",") == true) {
                for (key in keywordStr.split(",")) {
                    historyList.add(key)
                }
            } else {
                keywordStr?.let { historyList.add(it) }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
