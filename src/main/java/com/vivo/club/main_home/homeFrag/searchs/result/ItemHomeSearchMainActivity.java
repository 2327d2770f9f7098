/*
 * Runs a search screen with five result tabs held in a ViewPager2, each tab a fragment created
 * through a lazy from SearchTabFactory. initView fills the input from the intent, builds the tab
 * adapter in a fixed order and loads saved search history from preferences. initData copies the
 * trimmed input into every tab's keyword. For tabs whose binding is ready, it also restarts paging
 * at 1 and triggers an automatic refresh. initListener attaches the button listeners and a
 * KeyboardHeightTracker whose global layout listener onDestroy removes again.
 */
package com.vivo.club.main_home.homeFrag.searchs.result;

import kotlin.jvm.internal.Intrinsics;

import app.result.SynchronizedLazy;

import app.api.ApiClient;


import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.club.databinding.ActivityItemHomeSearchMainLayoutBinding;
import com.vivo.club.databinding.HomeSearchReslutThreadFragmentLayoutBinding;
import com.vivo.club.databinding.HomeSearchResultActiveFragmentLayoutBinding;
import com.vivo.club.databinding.HomeSearchResultCompositeFragmentLayoutBinding;
import com.vivo.club.databinding.HomeSearchResultHotConverFragmentLayoutBinding;
import com.vivo.club.databinding.HomeSearchResultUserFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment;
import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment;
import com.vivo.club.main_home.homeFrag.searchs.result.userFrag.SearchUserFragment;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.mainhome.MainTabAdapter;

import club.ralmeno.KeyboardHeightTracker;
import club.ralmeno.SearchFocusListener;
import club.ralmeno.SearchHistoryClickListener;
import club.ralmeno.SearchTabFactory;

import app.lantavio.LantaVio;

import app.pages.SearchTextWatcher;

public final class ItemHomeSearchMainActivity extends BaseActivity<ItemHomeSearchViewModel,ActivityItemHomeSearchMainLayoutBinding>{
    public MainTabAdapter pageAdapter;
    /**
     * Filled by initView from the comma-joined preference string.
     */
    public final ArrayList searchHistory = new ArrayList<>();
    /**
     * initView registers these lazy values as tabs and initData writes keywords into them, so both
     * depend on each lazy returning the fragment type it is cast to.
     */
    public final SynchronizedLazy compositeFrag = c_2.lazy(SearchTabFactory.compositeTab);
    public final SynchronizedLazy topicFrag = c_2.lazy(SearchTabFactory.conversationTab);
    public final SynchronizedLazy userFrag = c_2.lazy(SearchTabFactory.userTab);
    public final SynchronizedLazy activeFrag = c_2.lazy(SearchTabFactory.activeTab);
    public final SynchronizedLazy threadFrag = c_2.lazy(SearchTabFactory.threadTab);

    public final ArrayList tabItems = new ArrayList<>();
    public static final int DEFAULT_TAB_INDEX;
    static {
        DEFAULT_TAB_INDEX = 0;
    }
    public KeyboardHeightTracker searchHelper;


    @Override
    public final void initData() {
        // pass the trimmed input to every tab and reload the tabs already bound
        CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.compositeFrag.getValue();
        Editable compositeText = getDataBinding().itemHomeSearchInput.getText();
        // trim drops leading and trailing whitespace; if getText() returns null, String.valueOf
        // turns the keyword into the string "null".
        compositeMainFrag.keyword = String.valueOf(compositeText != null ? StringsKt.trim(compositeText) : null);
        // Tabs whose binding is not ready only receive the keyword; no refresh is started for them
        // here.
        if (compositeMainFrag.isInitDatebind()) {
            compositeMainFrag.page = 1;
            ((HomeSearchResultCompositeFragmentLayoutBinding) compositeMainFrag.getDataBinding()).compositeRefreshView.autoRefresh();
        }
        // The same keyword, reset and refresh steps repeat for each remaining tab, each with its
        // own binding type and refresh view.
        SearchResultConverFragment converFragment = (SearchResultConverFragment) this.topicFrag.getValue();
        Editable topicText = getDataBinding().itemHomeSearchInput.getText();
        converFragment.keyword = String.valueOf(topicText != null ? StringsKt.trim(topicText) : null);
        if (converFragment.isInitDatebind()) {
            converFragment.page = 1;
            ((HomeSearchResultHotConverFragmentLayoutBinding) converFragment.getDataBinding()).searchResultHotConverRefreshView.autoRefresh();
        }
        SearchUserFragment userFragment = (SearchUserFragment) this.userFrag.getValue();
        Editable userText = getDataBinding().itemHomeSearchInput.getText();
        userFragment.keyword = String.valueOf(userText != null ? StringsKt.trim(userText) : null);
        if (userFragment.isInitDatebind()) {
            userFragment.page = 1;
            ((HomeSearchResultUserFragmentLayoutBinding) userFragment.getDataBinding()).searchResultUserRefreshView.autoRefresh();
        }
        SearchActiveFragemnt activeFragment = (SearchActiveFragemnt) this.activeFrag.getValue();
        Editable activeText = getDataBinding().itemHomeSearchInput.getText();
        activeFragment.keyword = String.valueOf(activeText != null ? StringsKt.trim(activeText) : null);
        if (activeFragment.isInitDatebind()) {
            activeFragment.page = 1;
            ((HomeSearchResultActiveFragmentLayoutBinding) activeFragment.getDataBinding()).searchResultActiveRefreshView.autoRefresh();
        }
        SearchThreadFragment threadFragment = (SearchThreadFragment) this.threadFrag.getValue();
        Editable threadText = getDataBinding().itemHomeSearchInput.getText();
        threadFragment.keyword = String.valueOf(threadText != null ? StringsKt.trim(threadText) : null);
        if (threadFragment.isInitDatebind()) {
            threadFragment.page = 1;
            ((HomeSearchReslutThreadFragmentLayoutBinding) threadFragment.getDataBinding()).searchResultThreadRefreshView.autoRefresh();
        }
    }

    @Override
    public final int initLayoutId() {
        return 2131558453;
    }

    @Override
    public final void initListener() {
        ((CompositeMainFrag) this.compositeFrag.getValue()).moreListener = new LantaVio(this);
        // The second argument picks the action, and the back, clear and search views each get a
        // distinct id.
        getDataBinding().itemHomeSearchBackIv.setOnClickListener(new SearchHistoryClickListener(this, 0));
        getDataBinding().itemHomeSearchClearBtn.setOnClickListener(new SearchHistoryClickListener(this, 1));
        getDataBinding().itemHomeSearchBtn.setOnClickListener(new SearchHistoryClickListener(this, 2));
        ConstraintLayout mainlayout = getDataBinding().main;
        Intrinsics.checkNotNullExpressionValue(mainlayout, "main");
        // The same layout listener instance must be removed in onDestroy. A different
        // instance would leave this one attached.
        this.searchHelper = new KeyboardHeightTracker(mainlayout,new SearchFocusListener(this));
        this.searchHelper.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.searchHelper.listener);
    }

    @Override
    public final void initView() {
        String searchWord = this.getIntent().getStringExtra("search_word");
        // The watcher is attached before setText, so the word from the intent also passes through
        // it.
        getDataBinding().itemHomeSearchInput.addTextChangedListener(new SearchTextWatcher(10, this));
        // With no search_word extra, setText(null) leaves the input empty.
        getDataBinding().itemHomeSearchInput.setText(searchWord != null ? BaseViewBindingKt.toEditable(searchWord) : null);
        UiUtils.INSTANCE.onChangeViewPager2Scroll(getDataBinding().itemHomeSearchViewPager, 5);
        getDataBinding().itemHomeSearchViewPager.setUserInputEnabled(true);
        if(this.tabItems.size() != 0) {
            this.tabItems.clear();
        }

        this.pageAdapter = new MainTabAdapter(this);
        // Tab order fixes page positions: composite at 0, then topic, user and activity, with
        // thread at 4; all five use the same trailing arguments.
        MainTabAdapter.addTab(this.pageAdapter, (CompositeMainFrag) this.compositeFrag.getValue(), "综合", 0, 12);
        MainTabAdapter.addTab(this.pageAdapter, (SearchResultConverFragment) this.topicFrag.getValue(), "话题", 0, 12);
        MainTabAdapter.addTab(this.pageAdapter, (SearchUserFragment) this.userFrag.getValue(), "用户", 0, 12);
        MainTabAdapter.addTab(this.pageAdapter, (SearchActiveFragemnt) this.activeFrag.getValue(), "活动", 0, 12);
        MainTabAdapter.addTab(this.pageAdapter, (SearchThreadFragment) this.threadFrag.getValue(), "帖子", 0, 12);
        getDataBinding().itemHomeSearchViewPager.setAdapter(this.pageAdapter);
        // A limit equal to the tab count, here 5, lets ViewPager2 keep every page rather than only
        // the neighbours of the current one.
        getDataBinding().itemHomeSearchViewPager.setOffscreenPageLimit(this.pageAdapter.tabs.size());
        getDataBinding().itemHomeSearchTabLayout.setViewPager(getDataBinding().itemHomeSearchViewPager, this.pageAdapter.getTags());
        if(this.searchHistory.size() != 0) {
            this.searchHistory.clear();
        }

        // history is stored as one comma separated string
        Context context = ApiClient.appContext;
        SharedPreferences sp = null;
        if (context != null) {
            sp = context.getSharedPreferences("vivo_community_sp", Context.MODE_PRIVATE);
        }

        // Without preferences this stays null and the history stays empty; a missing key yields
        // "", which isEmpty also skips.
        String history = sp == null ? null : sp.getString("search_history_key", "");
        if (!TextUtils.isEmpty(history)) {
            // For example "a,b,c" gives three entries, while a value without a comma such as "a"
            // is added whole. Kotlin's split keeps empty pieces, so "a," gives "a" and "".
            if (history != null && StringsKt.contains(history, ",", false)) {
                Iterator iterator = StringsKt.split(history, new String[]{","}, false, 0).iterator();
                while(iterator.hasNext()) {
                    this.searchHistory.add((String) iterator.next());
                }
            } else if (history != null) {
                this.searchHistory.add(history);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending messages, the collected height samples and the layout listener that initListener
        // added to the root view.
        if (this.searchHelper != null) {
            this.searchHelper.handler.removeCallbacksAndMessages(null);
            this.searchHelper.heights.clear();
            this.searchHelper.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.searchHelper.listener);
        }
    }
}
