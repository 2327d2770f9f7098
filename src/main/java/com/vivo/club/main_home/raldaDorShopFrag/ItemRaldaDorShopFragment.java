/*
 * Hosts a screen with three header tabs and a four-page goods pager. The tabs are
 * EverySignFragment, LuckyLotteryFragment and EveryTaskFragment, and they share one container.
 * initView registers for EventBus events, builds the pager, selects tab 0, hands callbacks to the
 * child fragments and starts the accessibility monitor's polling. initData loads the banner and
 * requests user info. onResume and login-status events request user info again through the same
 * dataCallback. onDestroy stops the polling and unregisters from EventBus, undoing what initView
 * set up.
 */
package com.vivo.club.main_home.raldaDorShopFrag;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.CompositeCallback;

import app.mine.LoginStatusEvent;

import app.raldador.RaldaDorBannerObserver;
import app.raldador.RaldaDorDataCallback;
import app.raldador.TabFragmentFactory;
import app.raldador.RaldaDorClickListener;


import app.tasks.LuckyDrawHolder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.R;
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.LuckyLotteryFragment;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.ViewEventHandler;

import app.share2.ResourceDispatcher;

import app.medal.BeanUiCallback;

import conver.FunctionObserver;

import navigation.ActivityNavigator;

import accessibility.state.AccessibilityServiceMonitor;


import app.base.TypedDelegate;

import app.competition.ClubActionHandler;

import app.appbar.AppBarOffsetListener;

import app.mainhome.MainTabAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFragment is parameterised with the empty ItemRaldaDorShopViewModel and the generated layout
 * binding, and getDataBinding gives every method its views.
 */
public final class ItemRaldaDorShopFragment extends BaseFragment<ItemRaldaDorShopViewModel,
        RaldaDorShopFragmentLayoutBinding> {
    /**
     * Cleared each time setupPager runs, so a rebuild never starts with entries left over from an
     * earlier call.
     */
    public final ArrayList<String> tabs = new ArrayList<>();
    /**
     * Replaced with a new adapter and new goods fragments on every setupPager call.
     */
    public MainTabAdapter pageAdapter;
    public boolean loaded;
    public int selectedTabIndex = -1;

    /**
     * Built with new, so each fragment instance has its own. initData calls loadBanner(2) on it,
     * and updateTabStyles observes its navigation and banner LiveData.
     */
    public final CuratedViewModel viewModel = new CuratedViewModel();

    /**
     * One callback shared by every requestUserInfo call and by the lottery fragment as its helper,
     * so user-info results from initData, onResume and login events all arrive at the same object.
     */
    public final RaldaDorDataCallback dataCallback = new RaldaDorDataCallback(this, 0);
    /**
     * Each lazy builds its child fragment on first getValue and returns that same instance
     * afterwards. That keeps the isAdded checks and the field assignments in initView pointed at
     * the fragments actually in the container.
     */
    public final Lazy signLazy = LazyKt.lazy(TabFragmentFactory.signFactory);
    public final Lazy taskLazy = LazyKt.lazy(TabFragmentFactory.taskFactory);
    public final Lazy lotteryLazy = LazyKt.lazy(TabFragmentFactory.lotteryFactory);

    public final EverySignFragment getSignFragment() {
        return (EverySignFragment) signLazy.getValue();
    }

    public final LuckyLotteryFragment getLotteryFragment() {
        return (LuckyLotteryFragment) lotteryLazy.getValue();
    }

    // 刷新顶部三个标签的选中样式，并显示对应的子Fragment
    public final void updateTabStyles(int selectedTab) {
        // The banner observers are added once; they keep receiving updates across tab switches.
        if (!viewModel.navigationLiveData.hasObservers()) {
            viewModel.navigationLiveData.observe(this, new FunctionObserver(new BeanUiCallback(1, this), 7));
            viewModel.bannerLiveData.observe(this, new RaldaDorBannerObserver(this, 0));
        }
        // Reset step: all three tabs first get the unselected colour, icon and 14sp text, so the
        // tab chosen before no longer stays highlighted once the switch below styles the new one.
        getDataBinding().raldaDorTabEveryDaySignTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101389));
        getDataBinding().raldaDorTabEveryDaySignIv.setImageResource(2131231551);
        getDataBinding().raldaDorTabLuckyTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101389));
        getDataBinding().raldaDorTabLuckyIv.setImageResource(2131231551);
        getDataBinding().raldaDorEverDayTaskTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101389));
        getDataBinding().raldaDorTabEveryDaySignTv.setTextSize(14);
        getDataBinding().raldaDorTabLuckyTv.setTextSize(14);
        getDataBinding().raldaDorEverDayTaskTv.setTextSize(14);
        // Every tab's accessibility description is first filled with "未选中" (not selected). The
        // switch then rewrites only the chosen tab with "已选中" (selected), so a screen reader
        // announces each tab's state.
        getDataBinding().raldaDorTabEveryDaySignView.setContentDescription(String.format(requireContext().getString(2131886164), "未选中"));
        getDataBinding().raldaDorTabLuckyView.setContentDescription(String.format(requireContext().getString(2131886167), "未选中"));
        getDataBinding().raldaDorEverDayTaskView.setContentDescription(String.format(requireContext().getString(2131886165), "未选中"));
        // Tab index 0 is sign, 1 is lucky and 2 is task. For example, updateTabStyles(1) gives the
        // lucky label 16sp text and the selected colour, and swaps the lucky icon and the header
        // background. Any other value leaves all three tabs styled as unselected.
        switch (selectedTab) {
            case 0:
                getDataBinding().raldaDorTabEveryDaySignView.setContentDescription(String.format(requireContext().getString(2131886164), "已选中"));
                getDataBinding().raldaDorTabEveryDaySignTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101381));
                getDataBinding().raldaDorTabEveryDaySignIv.setImageResource(2131231550);
                getDataBinding().raldaDorTabEveryDaySignTv.setTextSize(16);
                getDataBinding().raldaDorTopMyCoinTabBgIv.setImageResource(2131231549);
                break;
            case 1:
                getDataBinding().raldaDorTabLuckyView.setContentDescription(String.format(requireContext().getString(2131886167), "已选中"));
                getDataBinding().raldaDorTabLuckyTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101381));
                getDataBinding().raldaDorTabLuckyIv.setImageResource(2131231550);
                getDataBinding().raldaDorTabLuckyTv.setTextSize(16);
                getDataBinding().raldaDorTopMyCoinTabBgIv.setImageResource(2131231553);
                break;
            case 2:
                getDataBinding().raldaDorEverDayTaskView.setContentDescription(String.format(requireContext().getString(2131886165), "已选中"));
                getDataBinding().raldaDorEverDayTaskTv.setTextColor(ContextCompat.getColor(requireActivity(), 2131101381));
                getDataBinding().raldaDorEverDayTaskTv.setTextSize(16);
                getDataBinding().raldaDorTopMyCoinTabBgIv.setImageResource(2131231552);
                break;
        }

        // All three child fragments go into the same container view. The isAdded guards stop the
        // same instance from being added twice, which FragmentManager rejects with an
        // IllegalStateException.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (!getSignFragment().isAdded()) {
            EverySignFragment signFragment = getSignFragment();
            transaction.add(getDataBinding().raldaDorTopMyCoinTabView.getId(), signFragment);
        }
        if (!((EveryTaskFragment) taskLazy.getValue()).isAdded()) {
            transaction.add(getDataBinding().raldaDorTopMyCoinTabView.getId(), (EveryTaskFragment) taskLazy.getValue());
        }
        if (!getLotteryFragment().isAdded()) {
            LuckyLotteryFragment lotteryFragment = getLotteryFragment();
            transaction.add(getDataBinding().raldaDorTopMyCoinTabView.getId(), lotteryFragment);
        }
        // Hiding all three and then showing one leaves exactly one child visible for indices 0 to
        // 2. Note that index 1 shows the lottery fragment and 2 the task fragment.
        transaction.hide(getSignFragment());
        transaction.hide(getLotteryFragment());
        transaction.hide((EveryTaskFragment) taskLazy.getValue());
        switch (selectedTab) {
            case 0:
                transaction.show(getSignFragment());
                break;
            case 1:
                transaction.show(getLotteryFragment());
                break;
            case 2:
                transaction.show((EveryTaskFragment) taskLazy.getValue());
                break;
        }
        // commit() schedules the transaction rather than running it, so isAdded stays false until
        // the FragmentManager executes it.
        transaction.commit();
    }


    // 初始化商品分类标签页
    public final void setupPager() {
        // Set to true here; no method in this class sets it back to false.
        loaded = true;
        if (tabs.size() != 0) {
            tabs.clear();
        }
        // Four new goods fragments are created, with goodsType 0 to 3 set before each is handed to
        // the adapter.
        pageAdapter = new MainTabAdapter(requireActivity());
        RaldaDorShopGoodsFragment raldaDorShopGoodsFragment1 = new RaldaDorShopGoodsFragment();
        raldaDorShopGoodsFragment1.goodsType = 0;
        MainTabAdapter.addTab(pageAdapter, raldaDorShopGoodsFragment1, "全部", 0, 12);
        RaldaDorShopGoodsFragment raldaDorShopGoodsFragment2 = new RaldaDorShopGoodsFragment();
        raldaDorShopGoodsFragment2.goodsType = 1;
        MainTabAdapter.addTab(pageAdapter, raldaDorShopGoodsFragment2, "实物", 0, 12);
        RaldaDorShopGoodsFragment raldaDorShopGoodsFragment3 = new RaldaDorShopGoodsFragment();
        raldaDorShopGoodsFragment3.goodsType = 2;
        MainTabAdapter.addTab(pageAdapter, raldaDorShopGoodsFragment3, "虚拟", 0, 12);
        RaldaDorShopGoodsFragment raldaDorShopGoodsFragment4 = new RaldaDorShopGoodsFragment();
        raldaDorShopGoodsFragment4.goodsType = 3;
        MainTabAdapter.addTab(pageAdapter, raldaDorShopGoodsFragment4, "V粉专属", 0, 12);
        getDataBinding().raldaDorViewPager.setAdapter(pageAdapter);
        // The offscreen limit equals the tab count (4 here), so once created every goods page is
        // kept alive while the user swipes.
        getDataBinding().raldaDorViewPager.setOffscreenPageLimit(pageAdapter.tabs.size());
        // The tab strip is bound to the same pager, using the adapter's tags as titles, so the
        // tabs and pages stay in step.
        getDataBinding().cCoinShopTabLayout.setViewPager(getDataBinding().raldaDorViewPager, pageAdapter.getTags());
        // Only the fourth ("V粉专属") page gets a requestHandle. It is set on the same instance
        // already registered with the adapter.
        raldaDorShopGoodsFragment4.requestHandle = new CompositeCallback(8, this);
    }


    @Override
    public final void initData(final View view) {
        // The banner is requested every time, but user info only when ensureLoggedIn(…, false)
        // reports a logged-in user.
        viewModel.loadBanner(2);
        if (ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
            UserInfoManager.getInstance().requestUserInfo(true, dataCallback);
        }
    }

    public AccessibilityServiceMonitor monitor;

    @Override
    public final void initView(final View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // May be null; both uses below check for that first.
        monitor = AccessibilityServiceMonitor.defaultHelper.getSharedInstance(requireActivity());
        // Order matters: updateTabStyles(0) creates the three child fragments and adds them. The
        // callbacks assigned below then go to those same lazy-held instances.
        setupPager();
        updateTabStyles(0);
        LuckyLotteryFragment lotteryFragment = getLotteryFragment();
        lotteryFragment.helper = dataCallback;
        getDataBinding().raldaDorTopInfoView.setContentDescription(requireContext().getString(2131886168));
        getDataBinding().raldaDorViewPager.setUserInputEnabled(true);
        LuckyLotteryFragment lotteryFragment2 = getLotteryFragment();
        lotteryFragment2.prizeDataHolder = new ResourceDispatcher(8, this);
        EverySignFragment signFragment = getSignFragment();
        signFragment.signHelper = new TypedDelegate(6, this);
        EverySignFragment signFragment2 = getSignFragment();
        signFragment2.signAdapter = new ClubActionHandler(7, this);
        AppBarOffsetListener listener = new AppBarOffsetListener(3, this);
        getDataBinding().raldaDorTopMyCoinTabAppBar.addOnOffsetChangedListener(listener);
        // The monitor's state LiveData is observed only when both the monitor and its state exist.
        // Polling starts here and stops in onDestroy.
        if (monitor != null) {
            LiveData state = monitor.state;
            if (state != null) {
                state.observe(this, new RaldaDorBannerObserver(this, 1));
            }
        }
        if (monitor != null) {
            monitor.startPolling();
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with initView: polling is stopped and the EventBus registration made there is
        // removed.
        super.onDestroy();
        if (monitor != null) {
            monitor.stopPolling();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Types 0 and 1 request user info only when logged in; type 2 hides
     * the user head image; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHandlerLoginStatus(LoginStatusEvent evet) {
        RaldaDorDataCallback raldaDorDataCallback = dataCallback;
        boolean loggedIn;
        switch (evet.type) {
            case 0:
                loggedIn = ActivityNavigator.ensureLoggedIn(requireActivity(), false);
                if (!loggedIn) {
                    return;
                }
                if (!ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
                    return;
                }
                break;
            case 1:
                loggedIn = ActivityNavigator.ensureLoggedIn(requireActivity(), false);
                if (!loggedIn) {
                    return;
                }
                break;
            case 2:
                getDataBinding().raldaDorTopUserHeadIv.setVisibility(View.GONE);
                return;
            default:
                return;
        }

        // Reached only from cases 0 and 1 after a successful login check, and reuses the shared
        // dataCallback.
        UserInfoManager.getInstance().requestUserInfo(true, raldaDorDataCallback);
    }


    /**
     * Drops events that carry no data. The isAdded check keeps the lottery fragment's binding from
     * being touched before that fragment is in the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshLuckInfo(final LuckyDrawHolder holder) {
        final LuckyDrawData data = holder.data;
        if (data != null) {
            LuckyLotteryFragment fragment = getLotteryFragment();
            if (fragment.isAdded()) {
                fragment.getDataBinding().luckyLotteryView.setPrizeInfo(data);
            }
        }
    }

    public SignRuleBean signRule;
    public UserOfMine userInfo;

    public LuckyDrawData luckyDrawData;

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the initData request on every resume, so user info is fetched again whenever the
        // screen returns while logged in.
        boolean loggedIn = ActivityNavigator.ensureLoggedIn(requireActivity(), false);
        if (loggedIn) {
            UserInfoManager.getInstance().requestUserInfo(true, dataCallback);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.v_coin_shop_fragment_layout;
    }

    @Override
    public final void initListener() {
        // All eight click handlers are one RaldaDorClickListener type told apart by index 0 to 7.
        // The sign and lucky tabs get separate indices for their icon and their whole view; the
        // task tab has only its view.
        getDataBinding().cCoinShopTabLayout.setOnTabSelectListener(new ViewEventHandler(8, this));
        getDataBinding().raldaDorTabEveryDaySignIv.setOnClickListener(new RaldaDorClickListener(this, 0));
        getDataBinding().raldaDorTabLuckyIv.setOnClickListener(new RaldaDorClickListener(this, 1));
        getDataBinding().raldaDorTabEveryDaySignView.setOnClickListener(new RaldaDorClickListener(this, 2));
        getDataBinding().raldaDorTabLuckyView.setOnClickListener(new RaldaDorClickListener(this, 3));
        getDataBinding().raldaDorEverDayTaskView.setOnClickListener(new RaldaDorClickListener(this, 4));
        getDataBinding().raldaDorTopMyCoinMyJpView.setOnClickListener(new RaldaDorClickListener(this, 5));
        getDataBinding().raldaDorTopMyCoinChangeLogView.setOnClickListener(new RaldaDorClickListener(this, 6));
        getDataBinding().cCoinShopLogView.setOnClickListener(new RaldaDorClickListener(this, 7));
    }
}
