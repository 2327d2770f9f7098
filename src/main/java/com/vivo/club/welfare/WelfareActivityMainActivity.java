/*
 * Builds a welfare activity screen with four tabs (all, in progress, ended and my favourites),
 * each an ItemWelfareFragment set apart by its tabType. initView fills a MainTabAdapter, sets tab
 * spacing from the tab count, binds the adapter to a ViewPager2 and its tags to a
 * SlidingTabLayout, then opens the first tab. initListener wires the search icon and an app bar
 * offset listener.
 */
package com.vivo.club.welfare;

import app.appbar.AppBarOffsetListener;

import kotlin.jvm.internal.Intrinsics;

import app.welfare.WelfareActivityClickListener;

import androidx.viewpager2.widget.ViewPager2;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityWelfareMainLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

import java.util.ArrayList;

import app.mainhome.MainTabAdapter;

public final class WelfareActivityMainActivity extends BaseActivity<WelfareActivityViewModel, ActivityWelfareMainLayoutBinding> {

    /**
     * Assigned in initView; each read below is guarded by an Intrinsics check that throws while
     * the field is still null.
     */
    public MainTabAdapter pageAdapter;

    public final ArrayList fragmentList = new ArrayList();

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initView() {
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareTitleView.baseTitle.setText("福利活动");
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareTitleView.baseBack.setOnClickListener(new WelfareActivityClickListener(this, 1));
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareViewPager.setUserInputEnabled(true);
        // Clearing the list means a repeated initView starts from an empty list; the tabs
        // themselves are held by the adapter.
        ArrayList arrayList = this.fragmentList;
        if (arrayList.size() != 0) {
            arrayList.clear();
        }
        // A new adapter is made on each call, so the four tabs are never added twice to the same
        // one.
        this.pageAdapter = new MainTabAdapter(this);
        ItemWelfareFragment itemWelfareFragment = new ItemWelfareFragment();
        // tabType runs from 0 to 3, matching each fragment's tab position in the add order
        // below.
        itemWelfareFragment.tabType = 0;
        MainTabAdapter mainTabAdapter = this.pageAdapter;
        if (mainTabAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        // Each title follows its tabType: 0 is all, 1 in progress, 2 ended and 3 my favourites.
        MainTabAdapter.addTab(mainTabAdapter, itemWelfareFragment, "全部", 0, 12);
        ItemWelfareFragment itemWelfareFragment2 = new ItemWelfareFragment();
        itemWelfareFragment2.tabType = 1;
        MainTabAdapter mainTabAdapter2 = this.pageAdapter;
        if (mainTabAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        MainTabAdapter.addTab(mainTabAdapter2, itemWelfareFragment2, "进行中", 0, 12);
        ItemWelfareFragment itemWelfareFragment3 = new ItemWelfareFragment();
        itemWelfareFragment3.tabType = 2;
        MainTabAdapter mainTabAdapter3 = this.pageAdapter;
        if (mainTabAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        MainTabAdapter.addTab(mainTabAdapter3, itemWelfareFragment3, "已结束", 0, 12);
        ItemWelfareFragment itemWelfareFragment4 = new ItemWelfareFragment();
        itemWelfareFragment4.tabType = 3;
        MainTabAdapter mainTabAdapter4 = this.pageAdapter;
        if (mainTabAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        MainTabAdapter.addTab(mainTabAdapter4, itemWelfareFragment4, "我的收藏", 0, 12);
        // With the four tabs added above, tabs.size() is 4, so 4 <= 3 is false and the tabs are
        // not spread to equal widths.
        SlidingTabLayout slidingTabLayout = ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareTabLalyout;
        MainTabAdapter mainTabAdapter5 = this.pageAdapter;
        if (mainTabAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        // Tabs share the width equally only when there are at most three of them
        slidingTabLayout.setTabSpaceEqual(mainTabAdapter5.tabs.size() <= 3);
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareViewPager.setAdapter(this.pageAdapter);
        // The pager gets the adapter before the tab layout binds to it, and the tab titles come
        // from the adapter's tags.
        SlidingTabLayout slidingTabLayout2 = ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareTabLalyout;
        ViewPager2 viewPager2 = ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareViewPager;
        MainTabAdapter mainTabAdapter6 = this.pageAdapter;
        if (mainTabAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        // Once the tab layout is bound, the pager opens at DEFAULT_TAB_INDEX, which is 0, the all
        // tab.
        slidingTabLayout2.setViewPager(viewPager2, mainTabAdapter6.getTags());
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareViewPager.setCurrentItem(DEFAULT_TAB_INDEX);
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initData() {
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final int initLayoutId() {
        return R.layout.activity_welfare_main_layout;
    }

    /**
     * The search icon gets a WelfareActivityClickListener with argument 0, while the back button
     * got argument 1 in initView. The app bar reports offset changes to an AppBarOffsetListener
     * built with 9 and this activity.
     */
    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initListener() {
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareSearchIv.setOnClickListener(new WelfareActivityClickListener(this, 0));
        ((ActivityWelfareMainLayoutBinding) getDataBinding()).welfareAppbar.addOnOffsetChangedListener(new AppBarOffsetListener(9, this));
    }
}
