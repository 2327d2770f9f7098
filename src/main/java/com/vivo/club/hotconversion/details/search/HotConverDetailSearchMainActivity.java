/*
 * Runs a search screen over a vertical list backed by a CuratedFeedAdapter, which is created
 * lazily and set to list mode 6. initListener gives the clear, search and back buttons one
 * SearchClickListener each, told apart by an index from 0 to 2. The pull-to-refresh view gets
 * separate SearchRefreshListener instances for refresh and for load-more. A SearchTextWatcher on
 * the input field reacts to typing, and initData does nothing.
 */
package com.vivo.club.hotconversion.details.search;

import app.result.SynchronizedLazy;

import app.search2.SearchClickListener;
import app.search2.SearchRefreshListener;
import app.search2.ViewModelCreator;

import app.club.cover.CuratedFeedAdapter;

import app.pages.SearchTextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.databinding.ActivityHotConverDetailSearchMainBinding;

public final class HotConverDetailSearchMainActivity extends BaseActivity<HotConverDetailSearchViewModel, ActivityHotConverDetailSearchMainBinding> {
    public static final int DEFAULT_SEARCH_TYPE = 0;

    /**
     * Read through getValue in initView so the list, the mode setting and later callers all use
     * the same adapter instance.
     */
    public final SynchronizedLazy searchAdapterLazy = com.bumptech.glide.c_2.lazy(ViewModelCreator.instance);


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchClearBtn.setOnClickListener(new SearchClickListener(this, 0));
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchBtn.setOnClickListener(new SearchClickListener(this, 1));
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchBackIv.setOnClickListener(new SearchClickListener(this, 2));

        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchRefresh.setOnRefreshListener(new SearchRefreshListener(this));
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchRefresh.setOnLoadMoreListener(new SearchRefreshListener(this));
    }

    @Override
    public int initLayoutId() {
        return 2131558451;
    }

    /**
     * Orientation 1 is vertical. getValue is called twice here and returns the same adapter both
     * times, so setListMode applies to the adapter already attached to the list.
     */
    @Override
    public void initView() {
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchRecy.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchRecy.setAdapter((CuratedFeedAdapter) this.searchAdapterLazy.getValue());
        ((CuratedFeedAdapter) this.searchAdapterLazy.getValue()).setListMode(6);

        ((ActivityHotConverDetailSearchMainBinding) getDataBinding()).hotConverDetailSearchInput.addTextChangedListener(new SearchTextWatcher(7, this));
    }
}
