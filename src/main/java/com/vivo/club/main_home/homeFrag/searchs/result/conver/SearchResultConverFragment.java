/*
 * Shows topic results of a search in a refreshable vertical list backed by a lazily created
 * HotConversionAdapter. initView prepares the empty view, the list, the refresh and load-more
 * listeners and three observers on the search view model. initListener sets the adapter's item
 * listener. initData requests the first page, but only when keyword is set. page, hotConverList
 * and keyword are public, and the listeners and ConverUpdateHandler instances created here each
 * receive this fragment.
 */
package com.vivo.club.main_home.homeFrag.searchs.result.conver;

import kotlin.Lazy;
import kotlin.LazyKt;
import searchresult.HotConversionAdapter;

import conver.ConverAdapterFactory;
import conver.FunctionObserver;
import conver.ConverRefreshListener;
import conver.ConverUpdateHandler;


import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.databinding.HomeSearchResultHotConverFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel;

import java.util.ArrayList;

import app.base.TypedDelegate;

public final class SearchResultConverFragment extends BaseFragment<HomeSearchResultViewModel,
        HomeSearchResultHotConverFragmentLayoutBinding> {
    // 当前页
    public int page = 1;
    public final Lazy adapter;
    public final ArrayList hotConverList = new ArrayList<>();
    public String keyword;

    public SearchResultConverFragment() {
        // Kotlin's lazy with only an initializer is synchronized. The adapter is therefore built
        // once on the first getAdapter call, and the list and the item listener share that same
        // instance.
        adapter = LazyKt.lazy(ConverAdapterFactory.INSTANCE);
    }

    public final HotConversionAdapter getAdapter() {
        return (HotConversionAdapter) adapter.getValue();
    }

    @Override
    public final int getLayoutId() {
        return 2131558625;
    }

    @Override
    public final void initData(View view) {
        if (keyword != null) {
            // Requests page 1 with a page size of 20 through searchByName. It is skipped entirely
            // while keyword is null.
            getViewModel().searchByName(page, 20, keyword);
        }
    }

    @Override
    public final void initListener() {
        getAdapter().setListener(new TypedDelegate(1, this));
    }

    @Override
    public final void initView(View view) {
        getDataBinding().searchResultHotConverEmptyView.commonEmptyThumbIv.setImageResource(2131231639);
        getDataBinding().searchResultHotConverEmptyView.commonEmptyErrorTv.setText("未搜索到相关话题");

        // The result is discarded. The call only throws IllegalStateException when the fragment is
        // not attached, before the list is configured.
        requireActivity();
        getDataBinding().searchResultHotConverRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getDataBinding().searchResultHotConverRecy.setAdapter(getAdapter());
        getDataBinding().searchResultHotConverRefreshView.setOnRefreshListener(new ConverRefreshListener(this, view));
        getDataBinding().searchResultHotConverRefreshView.setOnLoadMoreListener(new ConverRefreshListener(this, view));
        // These observers are tied to the view lifecycle owner, so they are removed when the
        // fragment's view is destroyed. The ConverUpdateHandler indices 0 to 2 are the only
        // difference between the three.
        getViewModel().searchLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ConverUpdateHandler(this, 0), 0));
        getViewModel().userLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ConverUpdateHandler(this, 1), 0));
        getViewModel().nameLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ConverUpdateHandler(this, 2), 0));
    }
}
