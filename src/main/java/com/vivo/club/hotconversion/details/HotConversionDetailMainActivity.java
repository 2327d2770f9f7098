/*
 * Runs a hot-conversation detail screen. initView reads the id from the launching intent and asks
 * the view model to load that detail. It also sets up a horizontal hot-word list and starts an
 * auto-scroll runnable on the main thread. initListener wires the header buttons, the follow
 * buttons and the app bar. Results arrive through three LiveData observers: one on this activity's
 * view model and two on an AllHotConversionViewModel the activity constructs itself, each handing
 * data to a HotConversionDetailHandler that holds this activity. Auto-scroll stops in onPause and
 * is restarted one second after onResume.
 */
package com.vivo.club.hotconversion.details;

import kotlin.jvm.internal.Intrinsics;

import app.competition.ClubActionHandler;

import app.appbar.AppBarOffsetListener;

import app.result.SynchronizedLazy;

import app.datepicker.MultiScrollListener;


import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import conver.FunctionObserver;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.HotConverDetailBean;
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding;
import com.vivo.club.hotconversion.AllHotConversionViewModel;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import java.util.ArrayList;

import app.factory.DefaultCodecInfoFactory;
import app.factory.HotConversionDetailClickListener;
import app.factory.HotConversionDetailHandler;

import app.mainhome.MainTabAdapter;

import app.club.cover.HotCategoryAdapter;

import app.publish.holder.TouchListener;

public final class HotConversionDetailMainActivity extends BaseActivity<HotConverDetailViewModel, ActivityHotConversionDetailMainBinding> {
    public static final int DEFAULT_INDEX = 0;

    public MainTabAdapter pageAdapter;
    public HotConverDetailBean detailBean;
    public final ArrayList hotWords = new ArrayList();
    /**
     * Built directly with new rather than obtained from a provider, so each activity instance
     * observes its own copy of categoriesResult and hotTopicsResult.
     */
    public final AllHotConversionViewModel allHotConversionViewModel = new AllHotConversionViewModel();
    public final ArrayList searchResults = new ArrayList();
    public final ArrayList relatedItems = new ArrayList();

    /**
     * Bound to the main looper, so the auto-scroll runnable always runs on the UI thread, where
     * touching the list is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance is kept for the life of the activity because removeCallbacks only cancels the
     * exact object that was posted.
     */
    public final MultiTaskRunnable autoScrollRunnable = new MultiTaskRunnable(16, this);

    public final SynchronizedLazy hotWordAdapterLazy = com.bumptech.glide.c_2.lazy(DefaultCodecInfoFactory.INSTANCE);

    public final ArrayList pendingItems = new ArrayList();

    /**
     * The adapter is created by the factory on first read, so initListener and initView must both
     * go through this getter to share one instance.
     */
    public final HotCategoryAdapter getHotWordAdapter() {
        return (HotCategoryAdapter) this.hotWordAdapterLazy.getValue();
    }


    @Override
    public void initData() {
    }

    /**
     * All five buttons share HotConversionDetailClickListener; the integer from 0 to 4 tells the
     * shared class which button each instance serves.
     */
    @Override
    public void initListener() {
        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailBackIv.setOnClickListener(new HotConversionDetailClickListener(this, 0));

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailSearchIv.setOnClickListener(new HotConversionDetailClickListener(this, 1));

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailItemFragPushBtn.setOnClickListener(new HotConversionDetailClickListener(this, 2));

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailAppBarView.addOnOffsetChangedListener(new AppBarOffsetListener(11, this));

        HotCategoryAdapter hotCategoryAdapter = getHotWordAdapter();
        ClubActionHandler clubActionHandler = new ClubActionHandler(28, this);
        // getClass() throws NullPointerException before the assignment if the adapter is null,
        // instead of failing later on a click.
        hotCategoryAdapter.getClass();
        hotCategoryAdapter.listener = clubActionHandler;

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailFollotBtn.setOnClickListener(new HotConversionDetailClickListener(this, 3));

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailTitleFollowBtn.setOnClickListener(new HotConversionDetailClickListener(this, 4));
    }

    @Override
    public int initLayoutId() {
        return 2131558452;
    }

    @Override
    public void initView() {
        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailViewPager.setUserInputEnabled(true);

        UiUtils uiUtils = UiUtils.INSTANCE;
        ViewPager2 hotConverDetailViewPager = ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailViewPager;
        // Fails at once with the view's name if the binding has no pager, rather than failing
        // inside UiUtils.
        Intrinsics.checkNotNullExpressionValue(hotConverDetailViewPager, "hotConverDetailViewPager");
        uiUtils.onChangeViewPager2Scroll(hotConverDetailViewPager, 5);

        // When the extra is absent, -1 is passed to loadDetail as is.
        int hotConverId = getIntent().getIntExtra("hot_Conver_id", -1);
        getViewModel().loadDetail(hotConverId);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal; the same manager is
        // given to MultiScrollListener so it reads positions from the manager the list actually
        // uses.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailHotWordRecy.setLayoutManager(linearLayoutManager);

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailHotWordRecy.setAdapter(getHotWordAdapter());

        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailHotWordRecy.setOnTouchListener(new TouchListener(8, this));
        ((ActivityHotConversionDetailMainBinding) getDataBinding()).hotConverDetailHotWordRecy.addOnScrollListener(new MultiScrollListener(linearLayoutManager, this));

        // Removing before posting keeps at most one pending run. For example, if onResume follows
        // right after this, it cancels this post and reposts, so the first tick still comes 1000
        // ms later and only once.
        this.handler.removeCallbacks(this.autoScrollRunnable);
        this.handler.postDelayed(this.autoScrollRunnable, 1000L);

        LiveData detailLiveData = getViewModel().detailLiveData;
        // Observers are tied to this activity's lifecycle, so they stop delivering after it is
        // destroyed. The handler index 0, 1 or 2 picks which result the shared handler class deals
        // with.
        detailLiveData.observe(this, new FunctionObserver(new HotConversionDetailHandler(this, 0), 2));

        LiveData categoriesLiveData = allHotConversionViewModel.categoriesResult;
        categoriesLiveData.observe(this, new FunctionObserver(new HotConversionDetailHandler(this, 1), 2));

        LiveData hotTopicsLiveData = allHotConversionViewModel.hotTopicsResult;
        hotTopicsLiveData.observe(this, new FunctionObserver(new HotConversionDetailHandler(this, 2), 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the screen is not in the foreground. Without this the runnable
        // would keep reposting against hidden views.
        this.handler.removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.removeCallbacks(this.autoScrollRunnable);
        this.handler.postDelayed(this.autoScrollRunnable, 1000L);
    }
}
