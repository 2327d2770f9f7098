/*
 * Shows a hot conversation's content the same way as the item fragment, and also ties it to an app
 * bar supplied from outside. If hotConverId was set, initData loads the detail. initView sets up
 * the empty-state view, disables swiping on the pager, observes detail and status, and hands
 * appBarLayout to the coordinator view. initListener adds an offset listener only when
 * appBarLayout is non-null. Both fields must therefore be assigned before these methods run.
 */
package com.vivo.club.hotconversion.homeHot;

import kotlin.jvm.internal.Intrinsics;

import app.medal.BeanUiCallback;


import android.view.View;

import androidx.lifecycle.LiveData;

import conver.FunctionObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.HotConverDetailViewModel;

import app.adapter.DelegateAdapter;

import app.appbar.AppBarOffsetListener;

import splash.SplashObserver;

import java.util.ArrayList;

import app.mainhome.MainTabAdapter;

public final class HomeHotItemFragment extends BaseFragment<HotConverDetailViewModel, HomeHotItemFragmentLayoutBinding> {
    /**
     * -1 means no id, and initData then loads nothing.
     */
    public int hotConverId = -1;

    public final ArrayList items = new ArrayList();

    public DelegateAdapter offsetListener;

    /**
     * May stay null. initListener then adds no offset listener, and setRootAppBarLayout receives
     * null.
     */
    public AppBarLayout appBarLayout;

    public MainTabAdapter pageAdapter;

    public boolean isLoaded;

    @Override
    public int getLayoutId() {
        return 2131558621;
    }

    @Override
    public void initData(View view) {
        Intrinsics.checkNotNullParameter(view, "root");

        int hotConverId = this.hotConverId;
        if (hotConverId != -1) {
            getViewModel().loadDetail(hotConverId);
        }
    }

    @Override
    public void initListener() {
        // Read into a local once so the null check and the call use the same value.
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(12, this));
        }
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "root");

        ((HomeHotItemFragmentLayoutBinding) getDataBinding()).hotConverFraglEmptView.commonEmptyThumbIv.setImageResource(2131231638);
        ((HomeHotItemFragmentLayoutBinding) getDataBinding()).hotConverFraglEmptView.commonEmptyErrorTv.setText("暂无内容");

        ((HomeHotItemFragmentLayoutBinding) getDataBinding()).hotConverFragViewPager.setUserInputEnabled(false);

        LiveData detailLiveData = getViewModel().detailLiveData;
        // The same detail flow as the item fragment, but with its own callback index and observer
        // mode.
        detailLiveData.observe(this, new FunctionObserver(new BeanUiCallback(16, this), 5));

        getViewModel().statusLiveData.observe(this, new SplashObserver(9, this));

        ((HomeHotItemFragmentLayoutBinding) getDataBinding()).hotConverFragCoorView.setRootAppBarLayout(this.appBarLayout);
    }
}
