/*
 * Shows a daily sign-in tab: a seven-column grid of sign rules, a day counter and three click
 * targets. initView registers with EventBus, shows a day count of 0 and observes the task and sign
 * status LiveData of a home view model this fragment creates itself. Sign status is refreshed only
 * when ActivityNavigator.checkLogin returns true. The SinEvent, RefreshActionEvent and login
 * status 0 or 1 handlers re-run that check on the main thread. The fragment unregisters in
 * onDestroy.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags;

import app.competition.ClubActionHandler;

import app.mine.LoginStatusEvent;

import app.result.SynchronizedLazy;

import app.tasks.SignFragmentClickListener;
import app.tasks.SignRuleAdapter;
import app.tasks.SignRuleAdapterFactory;
import app.tasks.SignRuleListener;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import conver.FunctionObserver;

import com.bumptech.glide.c_2;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.Beans.RefreshActionEvent;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.Beans.SinEvent;
import com.vivo.club.databinding.RaldaDorShopTabEverysignFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeViewModel;

import app.medal.BeanUiCallback;
import splash.SplashObserver;

import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class EverySignFragment extends BaseFragment<RaldaDorShopTabCommonViewModel, RaldaDorShopTabEverysignFragmentLayoutBinding> {

    public final boolean enabled;
    /**
     * Created with new in the constructor rather than taken from a provider, so each fragment
     * instance has its own copy and its observers see only this copy's data.
     */
    public final ItemHomeViewModel homeViewModel;
    /**
     * Builds the adapter from SignRuleAdapterFactory.FACTORY on the first getValue call, which
     * initView makes.
     */
    public final SynchronizedLazy adapterLazy;

    public SignRuleListener signHelper;

    public SignRuleBean signRule;

    public ClubActionHandler signAdapter;

    /**
     * Fragments need a public no-argument constructor for the framework to recreate them; this one
     * passes false for enabled.
     */
    public EverySignFragment() {
        this(false);
    }

    @Override
    public final int getLayoutId() {
        return 2131559002;
    }

    @Override
    public final void initData(View rootView) {
        // The event handlers below call initData again, so a refresh skipped while logged out can
        // run after login.
        if (ActivityNavigator.checkLogin(this.requireActivity(), false)) {
            this.homeViewModel.refreshSignStatus();
        }

    }

    @Override
    public final void initListener() {
        ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDayLogView.setOnClickListener(new SignFragmentClickListener(this, 0));
        ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDayTodayGetRaldaDorBtn.setOnClickListener(new SignFragmentClickListener(this, 1));
        ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDaySignBtn.setOnClickListener(new SignFragmentClickListener(this, 2));
    }

    @Override
    public final void initView(View rootView) {
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // initView running more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        TextView dayNumView = ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDayNumTv;
        String dayNumFormat = this.requireActivity().getString(2131886327);
        // The format string gets 0 as its single argument, so the counter starts at zero before
        // any status is observed.
        dayNumView.setText(String.format(dayNumFormat, Arrays.copyOf(new Object[]{0}, 1)));
        ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDayRecy.setLayoutManager(new GridLayoutManager(this.requireActivity(), 7));
        ((RaldaDorShopTabEverysignFragmentLayoutBinding)this.getDataBinding()).everySignDayRecy.setAdapter((SignRuleAdapter)this.adapterLazy.getValue());
        ItemHomeViewModel viewModel = this.homeViewModel;

        // Both observers use the fragment as lifecycle owner, so they stop receiving updates when
        // it is destroyed.
        viewModel.newTaskStatus.observe(this, new SplashObserver(3, this));

        LiveData signStatus = viewModel.signStatus;
        BeanUiCallback signCallback = new BeanUiCallback(6, this);
        signStatus.observe(this, new FunctionObserver(signCallback, 12));

    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onRefreshSign(SinEvent even) {
        View root = this.getDataBinding().getRoot();
        this.initData(root);
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onResreshSign(RefreshActionEvent event) {
        View root = this.getDataBinding().getRoot();
        this.initData(root);
    }

    public EverySignFragment(boolean enabled) {
        this.enabled = enabled;
        this.homeViewModel = new ItemHomeViewModel();
        this.adapterLazy = c_2.lazy(SignRuleAdapterFactory.FACTORY);
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onHandlerLoginStatus(LoginStatusEvent evet) {
        int status = evet.status;
        // Only status values 0 and 1 trigger a refresh; any other value is ignored.
        if (status == 0 || status == 1) {
            View root = this.getDataBinding().getRoot();
            this.initData(root);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
