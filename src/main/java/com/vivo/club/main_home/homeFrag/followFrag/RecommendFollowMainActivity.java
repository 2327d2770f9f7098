package com.vivo.club.main_home.homeFrag.followFrag;

import app.result.SynchronizedLazy;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.databinding.ActivityRecommendFollowMainBinding;

import app.follow.ItemFactory;
import app.follow.NestedListAdapter;

/**
 * Screen listing recommended follows. Only the title, insets and the list are set up. No data or
 * listeners are wired here.
 */
public final class RecommendFollowMainActivity extends BaseActivity<RecommendFollowViewModel,ActivityRecommendFollowMainBinding> {

    public final SynchronizedLazy adapter = c_2.i0(ItemFactory.PAGE_FOUR);

    @Override
    public final void initData() {
    }

    @Override
    public final int initLayoutId() {
        return 2131558463;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        showTitleView("推荐关注");
        truefitsSystemWindows();
        getDataBinding().recommendFoolwRecyView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The lazy value is cast, so its supplier must produce a NestedListAdapter.
        getDataBinding().recommendFoolwRecyView.setAdapter((NestedListAdapter) adapter.getValue());
    }
}
