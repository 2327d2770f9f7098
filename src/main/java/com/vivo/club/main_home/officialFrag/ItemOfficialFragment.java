/*
 * Hosts the official section: an app bar with notification, search and sign-in buttons, a banner,
 * a search hint flipper and a two-tab ViewPager2 of OfficialItemTabFragment pages. initView
 * registers with EventBus, observes the two shared view models, builds the tabs and starts the
 * accessibility monitor. initListener attaches the click handlers and the sign-status observer.
 * initData asks the view models for sign status, banner and navigation data, and the results reach
 * the UI through those observers. EventBus events for login, refresh and sign actions re-run these
 * requests on the main thread, and onDestroy undoes the registration and the polling.
 */
package com.vivo.club.main_home.officialFrag;

import accessibility.state.AccessibilityServiceMonitor;

import app.appbar.AppBarOffsetListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.result.SynchronizedLazy;

import app.mine.LoginStatusEvent;

import navigation.ActivityNavigator;

import raldador.log.FunctionObserver;

import official.home.AdapterFactory;
import official.home.OfficialClickListener;
import official.home.OfficialDataHandler;
import official.home.OfficialObserver;

import app.mainhome.MainTabAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.RefreshActionEvent;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.Beans.SinEvent;
import com.vivo.club.R;
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.officialFrag.tabItems.OfficialItemTabFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public final class ItemOfficialFragment extends BaseFragment<ItemOfficialViewModel, ItemOfficialFragmentLayoutBinding> {
    /**
     * Null until initView fetches the activity's shared monitor, which is why onPause, onResume
     * and onDestroy check it before use.
     */
    public AccessibilityServiceMonitor bannerHelper = null;
    /**
     * Source of the banner, navigation and page LiveData observed in initView; initData triggers
     * its loads.
     */
    public final CuratedViewModel curatedViewModel = new CuratedViewModel();
    public final ArrayList<Object> pendingItems = new ArrayList<>();
    public MainTabAdapter pageAdapter;
    public final SynchronizedLazy lazyHelper = c_2.lazy(AdapterFactory.instance);
    public SignRuleBean signRule;
    /**
     * Cleared at the start of tab setup in initView, so a recreated view does not keep entries
     * from the previous one.
     */
    public final ArrayList<String[]> tabList = new ArrayList<>();
    /**
     * Source of sign-in status and new-task status; its refreshSignStatus is called from initData
     * and from both refresh event handlers.
     */
    public final ItemHomeViewModel itemHomeViewModel = new ItemHomeViewModel();

    @Override
    public final int getLayoutId() {
        return R.layout.item_official_fragment_layout;
    }

    /**
     * Called by the base fragment and again from onHandlerLoginStatus, so every call re-issues all
     * of its requests rather than loading only once.
     */
    @Override
    public final void initData(View view) {
        Intrinsics.checkNotNullParameter(view, "root");
        // Sign status is requested only when ensureLoggedIn returns true; the banner and
        // navigation below load either way.
        if (ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
            this.itemHomeViewModel.refreshSignStatus();
        }
        this.curatedViewModel.loadBanner(3);
        this.curatedViewModel.loadNavigation(14);
    }

    /**
     * Each button gets an OfficialClickListener with its own index, 0 for the notification icon, 1
     * for search and 2 for the sign-in icon, and that index picks the action inside the listener.
     */
    @Override
    public final void initListener() {
        ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalNotiIv.setOnClickListener(new OfficialClickListener(this, 0));
        ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalSearch.setOnClickListener(new OfficialClickListener(this, 1));
        ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalSignIv.setOnClickListener(new OfficialClickListener(this, 2));
        // Observed with this fragment as lifecycle owner, so LiveData drops the observer once the
        // fragment is destroyed.
        this.itemHomeViewModel.signStatus.observe(this, new FunctionObserver(new OfficialDataHandler(this, 0), 5));
    }

    @Override
    public final void initView(View view) {
        // The next statement keeps the app bar's left, right and bottom padding and sets its top
        // padding to getAppBarPadingTop() converted from dp to pixels.
        Intrinsics.checkNotNullParameter(view, "root");
        ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalAppBar.setPadding(((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalAppBar.getPaddingLeft(), UiUtils.INSTANCE.dp2px(requireActivity(), getAppBarPadingTop()), ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalAppBar.getPaddingRight(), ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalAppBar.getPaddingBottom());
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The index passed to the shared OfficialObserver and OfficialDataHandler classes selects
        // which callback runs for each LiveData.
        this.itemHomeViewModel.newTaskStatus.observe(this, new OfficialObserver(this, 0));
        this.curatedViewModel.pageLiveData.observe(this, new FunctionObserver(new OfficialDataHandler(this, 1), 5));
        this.curatedViewModel.navigationLiveData.observe(this, new FunctionObserver(new OfficialDataHandler(this, 2), 5));
        this.curatedViewModel.bannerLiveData.observe(this, new OfficialObserver(this, 1));
        ViewPager2 viewPager2 = ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficialViewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "ItemOfficialViewPager");
        UiUtils.INSTANCE.onChangeViewPager2Scroll(viewPager2, 5);
        if (this.tabList.size() != 0) {
            this.tabList.clear();
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A fresh adapter is built on each initView, bound to the host activity.
        this.pageAdapter = new MainTabAdapter(requireActivity);
        OfficialItemTabFragment officialItemTabFragment = new OfficialItemTabFragment();
        // loadType is set before setListMode, which reads it, so each tab's adapter lists in the
        // same mode the tab loads: 0 here, 1 for the second tab.
        officialItemTabFragment.loadType = 0;
        officialItemTabFragment.getAdapter().setListMode(officialItemTabFragment.loadType);
        MainTabAdapter mainTabAdapter = this.pageAdapter;
        if (mainTabAdapter != null) {
            // The tab titles added here become the tab layout's labels through getTags below.
            MainTabAdapter.addTab(mainTabAdapter, officialItemTabFragment, "官方资讯", 0, 12);
            OfficialItemTabFragment officialItemTabFragment2 = new OfficialItemTabFragment();
            officialItemTabFragment2.loadType = 1;
            officialItemTabFragment2.getAdapter().setListMode(officialItemTabFragment2.loadType);
            MainTabAdapter mainTabAdapter2 = this.pageAdapter;
            if (mainTabAdapter2 != null) {
                MainTabAdapter.addTab(mainTabAdapter2, officialItemTabFragment2, "官方在线", 0, 12);
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficialViewPager.setAdapter(this.pageAdapter);
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalTabLayout.setViewPager(((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficialViewPager, this.pageAdapter.getTags());
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficialViewPager.setCurrentItem(0);
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficialViewPager.setUserInputEnabled(true);
                // The monitor is shared per activity; its state is observed and polling starts
                // here, and onDestroy stops the polling.
                this.bannerHelper = AccessibilityServiceMonitor.defaultHelper.getSharedInstance(requireActivity());
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(2, this));
                AccessibilityServiceMonitor accessibilityServiceMonitor = this.bannerHelper;
                if (accessibilityServiceMonitor != null) {
                    // Nothing is observed if the monitor exposes no state.
                    LiveData mState2 = accessibilityServiceMonitor.state;
                    if (mState2 != null) {
                        mState2.observe(this, new OfficialObserver(this, 2));
                    }
                }
                AccessibilityServiceMonitor accessibilityServiceMonitor2 = this.bannerHelper;
                if (accessibilityServiceMonitor2 != null) {
                    accessibilityServiceMonitor2.startPolling();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Tears down what initView set up: banner, monitor polling and the EventBus registration,
        // so no events reach a destroyed fragment.
        super.onDestroy();
        ((ItemOfficialFragmentLayoutBinding) getDataBinding()).homeOfficicalBanner.destroy();
        AccessibilityServiceMonitor accessibilityServiceMonitor = this.bannerHelper;
        if (accessibilityServiceMonitor != null) {
            accessibilityServiceMonitor.stopPolling();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHandlerLoginStatus(LoginStatusEvent loginStatusEvent) {
        Intrinsics.checkNotNullParameter(loginStatusEvent, "evet");
        // Any status other than 0, 1 or 2 is ignored.
        int i = loginStatusEvent.status;
        // Statuses 0 and 1 reload the data, status 2 resets the sign-in button.
        if (i == 0 || i == 1) {
            // initData only null-checks its argument, so the binding root is enough.
            View root = getDataBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            initData(root);
        } else if (i == 2) {
            ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalSignIv.setContentDescription(requireActivity().getString(R.string.sign_in));
            ((ItemOfficialFragmentLayoutBinding) getDataBinding()).ItemOfficicalSignIv.setImageResource(R.drawable.sing_icon);
        }
    }

    /**
     * Banner autoplay and the search hint flipper are stopped only when accessibility is reported
     * off; with it on, this method and onResume leave both untouched.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.bannerHelper != null) {
            AccessibilityServiceMonitor accessibilityServiceMonitor = this.bannerHelper;
            if (!accessibilityServiceMonitor.isAccessibilityEnabled()) {
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).homeOfficicalBanner.stop();
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).homeSearchInputHintScorll.stopFlipping();
            }
        }
    }

    /**
     * This handler and onResreshSing react to different event types in the same way, by asking for
     * sign status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResreshSign(RefreshActionEvent refreshActionEvent) {
        Intrinsics.checkNotNullParameter(refreshActionEvent, "event");
        this.itemHomeViewModel.refreshSignStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResreshSing(SinEvent sinEvent) {
        Intrinsics.checkNotNullParameter(sinEvent, "event");
        this.itemHomeViewModel.refreshSignStatus();
    }

    @Override
    public final void onResume() {
        // Restarts what onPause stopped, under the same accessibility condition.
        super.onResume();
        if (this.bannerHelper != null) {
            AccessibilityServiceMonitor accessibilityServiceMonitor = this.bannerHelper;
            if (!accessibilityServiceMonitor.isAccessibilityEnabled()) {
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).homeOfficicalBanner.start();
                ((ItemOfficialFragmentLayoutBinding) getDataBinding()).homeSearchInputHintScorll.startFlipping();
            }
        }
    }
}
