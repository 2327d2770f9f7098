/*
 * Shows the activity results of a search in a refreshable vertical list. initView sets up the
 * empty view, the list, the refresh and load-more listeners and one LiveData observer.
 * initListener attaches the item callback to the adapter. initData sends the first request.
 * keyword must be assigned before initData runs, otherwise no request is made. page, activeList
 * and keyword are public, and the listeners and callbacks built here each receive this fragment.
 */
package com.vivo.club.main_home.homeFrag.searchs.result.activeFrag;

import app.medal.BeanUiCallback;

import app.result.SynchronizedLazy;

import app.welfare.WelfareActivityAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import conver.FunctionObserver;

import callbacks.WelfareActiveListener;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.databinding.HomeSearchResultActiveFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.searchs.result.HomeSearchResultViewModel;

import java.util.ArrayList;

import search.listener.ActiveModelFactory;
import search.listener.ActiveRefreshListener;

public final class SearchActiveFragemnt extends BaseFragment<HomeSearchResultViewModel,
        HomeSearchResultActiveFragmentLayoutBinding> {
    // 当前页
    public int page = 1;
    public final ArrayList activeList = new ArrayList<>();
    public final SynchronizedLazy activeAdapter;
    public String keyword;

    public SearchActiveFragemnt() {
        // The adapter sits behind a lazy holder. The first getValue call, in initView or
        // initListener, creates it, and later calls return that same instance, so the list and the
        // callback share one adapter.
        activeAdapter = c_2.lazy(ActiveModelFactory.INSTANCE);
    }

    @Override
    public final int getLayoutId() {
        return 2131558623;
    }

    @Override
    public final void initData(View view) {
        if (keyword != null) {
            // Requests page 1 (page starts at 1) with a page size of 20.
            getViewModel().searchByStatus(page, 20, keyword);
        }
    }

    @Override
    public final void initListener() {
        WelfareActivityAdapter adapter = (WelfareActivityAdapter) activeAdapter.getValue();
        WelfareActiveListener listener = new WelfareActiveListener(9, this);
        // The adapter's callback field is replaced directly with a WelfareActiveListener that
        // holds this fragment.
        adapter.callback = listener;
    }

    @Override
    public final void initView(View view) {
        getDataBinding().searchResultActiveEmptyView.commonEmptyThumbIv.setImageResource(2131231639);
        getDataBinding().searchResultActiveEmptyView.commonEmptyErrorTv.setText("未搜索到相关活动");

        // The return value is discarded. The call only throws IllegalStateException when the
        // fragment is not attached, and it does so before any list setup happens.
        requireActivity();
        getDataBinding().searchResultActiveRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getDataBinding().searchResultActiveRecy.setAdapter((WelfareActivityAdapter) activeAdapter.getValue());
        // Pull-to-refresh and load-more each get their own ActiveRefreshListener, and both hold
        // this fragment and the root view.
        getDataBinding().searchResultActiveRefreshView.setOnRefreshListener(new ActiveRefreshListener(this, view));
        getDataBinding().searchResultActiveRefreshView.setOnLoadMoreListener(new ActiveRefreshListener(this, view));
        HomeSearchResultViewModel viewModel = getViewModel();
        // The fragment itself is the lifecycle owner here, so this observer stays registered for
        // the fragment's lifetime rather than its view's.
        viewModel.hotUserLiveData.observe(this, new FunctionObserver(new BeanUiCallback(17, this), 10));
    }
}
