/*
 * Shows one hot conversation's content inside a pager that cannot be swiped by hand. If an id was
 * set, initData asks the shared detail view model to load it. initView fills the empty-state view
 * with an image and the text "暂无内容" ("no content yet"). It then observes the detail and status
 * LiveData, with this fragment as lifecycle owner.
 */
package com.vivo.club.hotconversion.frags;

import kotlin.jvm.internal.Intrinsics;

import app.medal.BeanUiCallback;


import android.view.View;

import androidx.lifecycle.LiveData;

import conver.FunctionObserver;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.databinding.HotConverItemFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.HotConverDetailViewModel;

import java.util.ArrayList;

import app.mainhome.MainTabAdapter;

import splash.SplashObserver;

public final class HotConverItemFragment extends BaseFragment<HotConverDetailViewModel, HotConverItemFragmentLayoutBinding> {
    public MainTabAdapter pageAdapter;
    /**
     * -1 means no id; it must be set before initData runs, or no load is started.
     */
    public int hotConverId = -1;
    public final ArrayList items = new ArrayList();

    @Override
    public int getLayoutId() {
        return 2131558627;
    }

    @Override
    public void initData(View view) {
        Intrinsics.checkNotNullParameter(view, "root");

        // Skips loading when no id was given, so the view model is never asked for -1.
        if (this.hotConverId != -1) {
            getViewModel().loadDetail(this.hotConverId);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(View view) {
        // Fails fast if the base class passes a null root.
        Intrinsics.checkNotNullParameter(view, "root");

        ((HotConverItemFragmentLayoutBinding) getDataBinding()).hotConverFraglEmptView.commonEmptyThumbIv.setImageResource(2131231638);
        ((HotConverItemFragmentLayoutBinding) getDataBinding()).hotConverFraglEmptView.commonEmptyErrorTv.setText("暂无内容");

        ((HotConverItemFragmentLayoutBinding) getDataBinding()).hotConverFragViewPager.setUserInputEnabled(false);

        LiveData detailLiveData = getViewModel().detailLiveData;
        // Detail updates go to a BeanUiCallback that holds this fragment, wrapped by
        // FunctionObserver.
        detailLiveData.observe(this, new FunctionObserver(new BeanUiCallback(15, this), 4));

        getViewModel().statusLiveData.observe(this, new SplashObserver(8, this));
    }
}
