/*
 * Search screen for welfare activities. It attaches a lazily created adapter to a vertical
 * RecyclerView and fills the empty-state image and text. It also connects the input field, the
 * clear button and the back button to listeners; each listener receives this activity and a small
 * integer.
 */
package com.vivo.club.welfare.search;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.club.welfare.InstanceFactory;
import app.club.welfare.SearchEditorActionListener;
import app.club.welfare.WelfareSearchClickListener;
import app.pages.SearchTextWatcher;
import app.welfare.WelfareActivityAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityWelfareSearchMainLayoutBinding;

/**
 * MainPage
 *
 */
public final class WelfareSearchMainActivity
        extends BaseActivity<WelfareSearchViewModel, ActivityWelfareSearchMainLayoutBinding> {
    /**
     * The first getValue() call, made in initView, creates the adapter; later reads return that
     * same instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(InstanceFactory.DEFAULT);
    public static final int DEFAULT_MODE = 0;


    @Override
    public final void initData() {
    }

    @Override
    public final int initLayoutId() {
        return R.layout.activity_welfare_search_main_layout;
    }

    @Override
    public final void initView() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false turns off reverse layout.
        getDataBinding().welfareSearchRecy.setLayoutManager(new LinearLayoutManager(this, 1, false));
        getDataBinding().welfareSearchRecy.setAdapter((WelfareActivityAdapter) adapterLazy.getValue());
        getDataBinding().emptyView.commonEmptyThumbIv.setImageResource(R.drawable.risenlist_no_data);
        getDataBinding().emptyView.commonEmptyErrorTv.setText("未搜索到相关活动");
        // WelfareSearchClickListener is shared with the clear button, which gets 0 instead of 1.
        getDataBinding().welfareSearchBackIv.setOnClickListener(new WelfareSearchClickListener(this,
                1));
    }

    @Override
    public final void initListener() {
        getDataBinding().welfareSearchInput.addTextChangedListener(new SearchTextWatcher(3, this));
        getDataBinding().welfareSearchInput.setOnEditorActionListener(new SearchEditorActionListener(this,
                0));
        getDataBinding().welfareSearchClearBtn.setOnClickListener(new WelfareSearchClickListener(this,
                0));
    }
}
