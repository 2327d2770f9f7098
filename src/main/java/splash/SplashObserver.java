/*
 * An androidx Observer shared by many screens: kind picks the screen, and so the class that target
 * is cast to, and onChanged runs that screen's reaction. Kinds 0 to 9 ignore the observed value.
 * Kind 0 makes the splash screen hide its skip, ad and privacy views and schedule its jump. Kind 3
 * moves the shop to another tab and refreshes the sign status. The other list screens show their
 * empty view, stop their refresh and load-more spinners, or redraw their content. Any other kind
 * reads the value as a ServiceState and tells the curated tab's first item whether accessibility
 * is on.
 */
package splash;

import android.view.View;

import androidx.lifecycle.Observer;

import com.vivo.club.SplashMainActivity;
import com.vivo.club.databinding.ActivityExChangeMainBinding;
import com.vivo.club.databinding.ActivityPrizeLogMainBinding;
import com.vivo.club.databinding.ActivitySplashMainBinding;
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBinding;
import com.vivo.club.databinding.HotConverItemFragmentLayoutBinding;
import com.vivo.club.databinding.ItemPlFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopGoodsFragmentLayoutBinding;
import com.vivo.club.hotconversion.frags.HotConverItemFragment;
import com.vivo.club.hotconversion.homeHot.HomeHotItemFragment;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment;
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;
import com.vivo.club.userDetail.itemFrag.ItemPLFragment;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;

import java.util.Arrays;

import accessibility.state.ServiceState;
import app.competition.ClubActionHandler;
import navigation.ActivityNavigator;

public final class SplashObserver implements Observer<Object> {
    /**
     * Chooses the branch of onChanged, and it must match the class of target, because each branch
     * casts target without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SplashObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // ONE and ZERO serve as the tab index, the jump task's argument, the item position and the
        // payload digit below.
        final int ONE = 1;
        final int ZERO = 0;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                int initialIndex = SplashMainActivity.INITIAL_INDEX;
                final SplashMainActivity splashActivity = (SplashMainActivity) target;

                ActivitySplashMainBinding activitySplashMain = (ActivitySplashMainBinding) splashActivity.getDataBinding();

                activitySplashMain.splashSkipTv.setVisibility(View.GONE);//隐藏"跳过"按钮

                //广告页区域隐藏
                //闪屏页开屏大图展示
                //隐藏隐私协议布局
                ((ActivitySplashMainBinding) splashActivity.getDataBinding()).rlAd.setVisibility(View.GONE);
                ((ActivitySplashMainBinding) splashActivity.getDataBinding()).splashIconIv.setVisibility(View.VISIBLE);
                ((ActivitySplashMainBinding) splashActivity.getDataBinding()).splashPrivateView.setVisibility(View.GONE);

                // Fills the skip text with countdownSeconds as the single format argument. It then
                // posts a SplashJumpTask with 0 on the same view, to run on the main thread 1500
                // ms later.
                activitySplashMain.splashSkipTv.setText(String.format(splashActivity.getString(2131886669), Arrays.copyOf(new Object[]{Integer.valueOf(splashActivity.countdownSeconds)}, 1)));
                activitySplashMain.splashSkipTv.postDelayed(
                        new SplashJumpTask(splashActivity, ZERO),
                        1500);
                return;
            case 1:
                // Empty goods list: the empty scroll takes the recycler's place. Load-more is
                // turned off, so no further page is asked for, and both spinners are stopped so
                // the refresh layout does not stay busy.
                RaldaDorShopGoodsFragment goodsFragment = (RaldaDorShopGoodsFragment) target;
                ((RaldaDorShopGoodsFragmentLayoutBinding) goodsFragment.getDataBinding()).RaldaDorShopGoodsEmptyScroll.setVisibility(View.VISIBLE);
                ((RaldaDorShopGoodsFragmentLayoutBinding) goodsFragment.getDataBinding()).RaldaDorShopGoodsRecy.setVisibility(View.GONE);
                ((RaldaDorShopGoodsFragmentLayoutBinding) goodsFragment.getDataBinding()).RaldaDorShopGoodsRefreshView.setEnableLoadMore(false);
                ((RaldaDorShopGoodsFragmentLayoutBinding) goodsFragment.getDataBinding()).RaldaDorShopGoodsRefreshView.finishRefresh();
                ((RaldaDorShopGoodsFragmentLayoutBinding) goodsFragment.getDataBinding()).RaldaDorShopGoodsRefreshView.finishLoadMore();
                return;

            case 2:
                int NO_VALUE = GaldaTorMainActivity.NO_VALUE;
                GaldaTorMainActivity calendarActivity = (GaldaTorMainActivity) target;
                // Kind 2 only asks the calendar activity to redraw its days, passing null as the
                // argument.
                calendarActivity.refreshDays(null);
                return;

            case 3:
                EverySignFragment signFragment = (EverySignFragment) target;
                ClubActionHandler signAdapter = signFragment.signAdapter;
                // Moves the parent shop fragment to tab 1; adapter.target must be an
                // ItemRaldaDorShopFragment.
                if (signAdapter != null) {
                    ((ItemRaldaDorShopFragment) signAdapter.target).updateTabStyles(ONE);
                }
                // The sign status is refreshed only when ensureLoggedIn answers true. The tab move
                // above happens in either case.
                if (!ActivityNavigator.ensureLoggedIn(signFragment.requireActivity(), false)) return;
                signFragment.homeViewModel.refreshSignStatus();
                return;

            // The exchange log here and the prize log in kind 5 react the same way: the list is
            // hidden, the empty view is shown and both spinners are stopped.
            case 4:
                int defaultValue = ExChangeLogMainActivity.defaultValue;
                ExChangeLogMainActivity exchangeActivity = (ExChangeLogMainActivity) target;
                ((ActivityExChangeMainBinding) exchangeActivity.getDataBinding()).exchangeLogRecy.setVisibility(View.GONE);
                ((ActivityExChangeMainBinding) exchangeActivity.getDataBinding()).exchangeLogEmptyView.getRoot().setVisibility(View.VISIBLE);
                ((ActivityExChangeMainBinding) exchangeActivity.getDataBinding()).exchangeLogRefreshView.finishRefresh();
                ((ActivityExChangeMainBinding) exchangeActivity.getDataBinding()).exchangeLogRefreshView.finishLoadMore();
                return;

            case 5:
                int initialFlag = PrizeLogMainActivity.initialFlag;
                PrizeLogMainActivity prizeActivity = (PrizeLogMainActivity) target;
                ((ActivityPrizeLogMainBinding) prizeActivity.getDataBinding()).prizeLogRecy.setVisibility(View.GONE);
                ((ActivityPrizeLogMainBinding) prizeActivity.getDataBinding()).prizeLogEmptyView.getRoot().setVisibility(View.VISIBLE);
                ((ActivityPrizeLogMainBinding) prizeActivity.getDataBinding()).prizeLogRefreshView.finishRefresh();
                ((ActivityPrizeLogMainBinding) prizeActivity.getDataBinding()).prizeLogRefreshView.finishLoadMore();
                return;
            case 6:
                // Refresh is finished on itemPLRefreshView but load-more on emtyTjRefresh, two
                // different refresh views of the binding. No visibility changes in this branch.
                ItemPLFragment plFragment = (ItemPLFragment) target;
                ((ItemPlFragmentLayoutBinding) plFragment.getDataBinding()).itemPLRefreshView.finishRefresh();
                ((ItemPlFragmentLayoutBinding) plFragment.getDataBinding()).emtyTjRefresh.finishLoadMore();
                return;
            case 7:
                ItemThreadFragment threadFragment = (ItemThreadFragment) target;
                threadFragment.updateEmptyView();
                return;

            // Both hot-topic screens swap their content for the empty view: a list container here
            // and a view pager in kind 9.
            case 8:
                HotConverItemFragment hotConverFragment = (HotConverItemFragment) target;
                ((HotConverItemFragmentLayoutBinding) hotConverFragment.getDataBinding()).hotConverFraglEmptView.getRoot().setVisibility(View.VISIBLE);
                ((HotConverItemFragmentLayoutBinding) hotConverFragment.getDataBinding()).hotConverFraglHaveView.setVisibility(View.GONE);
                return;
            case 9:
                HomeHotItemFragment homeHotFragment = (HomeHotItemFragment) target;
                ((HomeHotItemFragmentLayoutBinding) homeHotFragment.getDataBinding()).hotConverFraglEmptView.getRoot().setVisibility(View.VISIBLE);
                ((HomeHotItemFragmentLayoutBinding) homeHotFragment.getDataBinding()).hotConverFragViewPager.setVisibility(View.GONE);
                return;
            // Every kind outside 0 to 9, negative ones included, lands here. It is the only branch
            // that reads value.
            default:
                // A value that is not a ServiceState throws ClassCastException. Null is allowed
                // and counts as off.
                ServiceState toggle = (ServiceState) value;
                CuratedItemFragment curatedFragment = (CuratedItemFragment) target;
                // The payload for item 0 is "accessibility*1" only when the toggle is non-null and
                // enabled, and "accessibility*0" otherwise. For example, a disabled service gives
                // "accessibility*0", passed as a partial-bind payload for that one item.
                curatedFragment.getCuratedAdapter().notifyItemChanged(ZERO,
                        "accessibility*" + ((toggle == null || !toggle.isEnabled) ? ZERO : ONE));
        }
    }
}
