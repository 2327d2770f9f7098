/*
 * Builds the photography entrance screen, and all of its setup is in initView. initView first sets
 * the app bar's top padding and shows the title from the "title_name" extra. It then adds three
 * tabs to a MainTabAdapter: two PhotographyEntranceItemFragment pages with status -1 and 1, and
 * one PhotographyShowItemFragment. Next it sets that adapter on the ViewPager2 and binds the
 * SlidingTabLayout to the pager. The back button and app-bar offset changes are handled by
 * listeners built from this activity. initData and initListener do nothing.
 */
package com.vivo.club.OperationalActivities.photography.entrance;

import app.appbar.AppBarOffsetListener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ViewClickListener;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityPhotographyEntranceLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

import java.util.ArrayList;

import app.mainhome.MainTabAdapter;

public final class PhotographyEntranceActivity extends BaseActivity<PhotographyEntranceViewModel, ActivityPhotographyEntranceLayoutBinding> {
    /**
     * This is 0, the index of the first tab that initView adds, "全部".
     */
    public static final int DEFAULT_TAB = 0;
    public MainTabAdapter pageAdapter;
    public final ArrayList pages = new ArrayList();

    @Override
    public final void initView() {
        View photoEntranceAppbar = ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceAppbar;
        int paddingLeft = ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceAppbar.getPaddingLeft();
        UiUtils uiUtils = UiUtils.INSTANCE;
        // Only the top padding changes. It becomes getAppBarPadingTop converted from dp to px,
        // while the left, right and bottom padding keep their current values.
        photoEntranceAppbar.setPadding(paddingLeft, uiUtils.dp2px(this, getAppBarPadingTop()), ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceAppbar.getPaddingRight(), ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceAppbar.getPaddingBottom());
        ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceTitleView.baseTitle.setText(getIntent().getStringExtra("title_name"));
        ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceTitleView.baseBack.setOnClickListener(new ViewClickListener(12, this));
        ViewPager2 viewPager22 = ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceViewPager;
        uiUtils.onChangeViewPager2Scroll(viewPager22, 5);
        ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceAppbar.addOnOffsetChangedListener(new AppBarOffsetListener(8, this));
        if (!this.pages.isEmpty()) {
            this.pages.clear();
        }
        // A new adapter is created on each initView call, so tabs from any earlier call are not
        // carried over.
        MainTabAdapter mainTabAdapter = new MainTabAdapter(this);
        this.pageAdapter = mainTabAdapter;
        PhotographyEntranceItemFragment photographyEntranceItemFragment = new PhotographyEntranceItemFragment();
        // The two item-fragment tabs differ only in status: -1 here and 1 on the next tab.
        photographyEntranceItemFragment.setStatus(-1);
        // Tabs appear in the order they are added: index 0 is "全部", 1 is "投稿中", and 2 is "摄影展".
        MainTabAdapter.addTab(this.pageAdapter, photographyEntranceItemFragment, "全部", 0, 12);
        PhotographyEntranceItemFragment photographyEntranceItemFragment2 = new PhotographyEntranceItemFragment();
        photographyEntranceItemFragment2.setStatus(1);
        MainTabAdapter.addTab(this.pageAdapter, photographyEntranceItemFragment2, "投稿中", 0, 12);
        // The third tab takes no status, unlike the two item-fragment tabs.
        PhotographyShowItemFragment photographyShowItemFragment = new PhotographyShowItemFragment();
        MainTabAdapter.addTab(this.pageAdapter, photographyShowItemFragment, "摄影展", 0, 12);
        ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceViewPager.setAdapter(this.pageAdapter);
        SlidingTabLayout slidingTabLayout = ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceTabLalyout;
        ViewPager2 viewPager23 = ((ActivityPhotographyEntranceLayoutBinding) getDataBinding()).photoEntranceViewPager;
        // This runs only after all three tabs are added and the adapter is on the pager, so the
        // tab strip and the pages come from the same adapter.
        slidingTabLayout.setViewPager(viewPager23, this.pageAdapter.getTags());
    }

    @Override
    public final int initLayoutId() {
        return R.layout.activity_photography_entrance_layout;
    }

    /**
     * There is no data load here. Each tab fragment is built in initView and handles its own
     * content.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
    }
}
