/*
 * Drives many scrolling screens from one AppBarLayout offset listener: the type chosen at
 * construction selects a branch, and target is cast to the screen or helper that branch expects.
 * AppBarLayout reports verticalOffset as 0 when fully expanded, down to minus
 * getTotalScrollRange() when fully collapsed. So most branches turn the absolute offset divided by
 * the range into a 0-to-1 collapse fraction for alpha, or compare the absolute offset with the
 * range to switch colors, icons and visibility. A type must be paired with a target of the
 * matching class, or the cast throws ClassCastException on the first scroll callback.
 */
package app.appbar;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.adapter.DelegateAdapter;
import app.scroll.StickyScrollHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.utils.SmoothAppBarLockHelper;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceActivity;
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding;
import com.vivo.club.databinding.ActivityMoreTaskMainBinding;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding;
import com.vivo.club.databinding.ActivityPhotographyEntranceLayoutBinding;
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBinding;
import com.vivo.club.databinding.ActivityWelfareMainLayoutBinding;
import com.vivo.club.databinding.HomeFollowFragmentLayoutBinding;
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBinding;
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding;
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.club.hotconversion.homeHot.HomeHotItemFragment;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.club.welfare.WelfareActivityMainActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    // Selects which screen's views follow the app bar offset
    public final int type;
    /**
     * The screen or helper that the branch for type casts and updates; this final field holds it
     * strongly for as long as the listener stays registered.
     */
    public final Object target;

    public AppBarOffsetListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Types 0 to 13 have their own branch; every other value, negative ones included, falls to
        // default and expects a HomeFollowFragment.
        switch (this.type) {
            case 0:
                // downEnabled holds only at offset 0, the fully expanded state, and upEnabled only
                // when range plus offset reaches 0, the fully collapsed state. With range 300:
                // offset 0 gives down true and up false, -150 gives both false, and -300 gives
                // down false and up true.
                boolean downEnabled = verticalOffset >= 0;
                boolean upEnabled = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
                StickyScrollHelper stickyScrollHelper = (StickyScrollHelper) this.target;
                stickyScrollHelper.downEnabled = downEnabled;
                stickyScrollHelper.upEnabled = upEnabled;
                return;
            case 1:
                ItemMineMainFragment itemMineMainFragment = (ItemMineMainFragment) this.target;
                // Throws if the target is null, before any binding is touched; the same check
                // opens most later branches and reports the parameter as this$0.
                Intrinsics.checkNotNullParameter(itemMineMainFragment, "this$0");
                // The toolbar alpha rises linearly with collapse: range 200 and offset -50 give 50
                // / 200 = 0.25, and full collapse gives 1.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineToolbar.setAlpha((float) Math.abs(verticalOffset) / totalScrollRange);
                return;
            case 2:
                ItemOfficialFragment itemOfficialFragment = (ItemOfficialFragment) this.target;
                Intrinsics.checkNotNullParameter(itemOfficialFragment, "this$0");
                int totalScrollRange2 = appBarLayout.getTotalScrollRange();
                // The threshold is the scroll range minus whatever dp2px returns for 0 dp in this
                // activity; it is both the point where both bars switch color and the divisor for
                // the top view fade.
                int dp2px = totalScrollRange2 - UiUtils.INSTANCE.dp2px(itemOfficialFragment.requireActivity(), 0.0f);
                // At or past the threshold the toolbar and tab view take one color, otherwise the
                // other; the top view alpha, 1 minus the absolute offset over the threshold, then
                // falls from 1 when expanded toward 0 at the threshold.
                if (Math.abs(verticalOffset) >= dp2px) {
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).ItemOfficicalToolBar.setBackgroundColor(ContextCompat.getColor(itemOfficialFragment.requireActivity(), 2131101498));
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).homeOfficicalTabView.setBackgroundColor(ContextCompat.getColor(itemOfficialFragment.requireActivity(), 2131101498));
                } else {
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).ItemOfficicalToolBar.setBackgroundColor(ContextCompat.getColor(itemOfficialFragment.requireActivity(), 2131101456));
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).homeOfficicalTabView.setBackgroundColor(ContextCompat.getColor(itemOfficialFragment.requireActivity(), 2131101456));
                }
                ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).homeOfficicalTopView.setAlpha(1 - ((float) Math.abs(verticalOffset) / dp2px));
                return;
            case 3:
                ItemRaldaDorShopFragment itemRaldaDorShopFragment = (ItemRaldaDorShopFragment) this.target;
                Intrinsics.checkNotNullParameter(itemRaldaDorShopFragment, "this$0");
                // Multiplying by 2.5 makes the toolbar fully opaque after 40% of the range: range
                // 400 and offset -160 give 160 / 400 * 2.5 = 1.0, and deeper offsets give values
                // above 1.
                int totalScrollRange3 = appBarLayout.getTotalScrollRange();
                ((RaldaDorShopFragmentLayoutBinding) itemRaldaDorShopFragment.getDataBinding()).shopToolbar.setAlpha((float) Math.abs(verticalOffset) / totalScrollRange3 * 2.5f);
                // The tab view gets a background resource only at full collapse; resource 0
                // removes the background while any part of the bar is still expanded.
                if (Math.abs(verticalOffset) >= totalScrollRange3) {
                    ((RaldaDorShopFragmentLayoutBinding) itemRaldaDorShopFragment.getDataBinding()).vCointabVieew.setBackgroundResource(2131101498);
                    return;
                } else {
                    ((RaldaDorShopFragmentLayoutBinding) itemRaldaDorShopFragment.getDataBinding()).vCointabVieew.setBackgroundResource(0);
                    return;
                }
            case 4:
                MoreTaskMainActivity moreTaskMainActivity = (MoreTaskMainActivity) this.target;
                // Same 2.5 factor as type 3, so the toolbar reaches alpha 1 at 40% of the range;
                // this branch changes nothing else.
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                ((ActivityMoreTaskMainBinding) moreTaskMainActivity.getDataBinding()).MoreTaskToolbar.setAlpha((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 2.5f);
                return;
            case 5:
                PhotographyFilmExhibitionMainActivity photographyFilmExhibitionMainActivity = (PhotographyFilmExhibitionMainActivity) this.target;
                Intrinsics.checkNotNullParameter(photographyFilmExhibitionMainActivity, "this$0");
                // Full collapse means the absolute offset reaches the range, so only the last step
                // of scrolling flips the state and any partial collapse keeps the expanded look.
                int totalScrollRange4 = appBarLayout.getTotalScrollRange();
                // When fully collapsed, the collapsed back icon and color apply and the title is
                // VISIBLE. Otherwise it is GONE, with the expanded icon and color.
                if (Math.abs(verticalOffset) >= totalScrollRange4) {
                    ((ActivityPhotographyCompetitionMainBinding) photographyFilmExhibitionMainActivity.getDataBinding()).competitionBackIv.setImageResource(2131231623);
                    ((ActivityPhotographyCompetitionMainBinding) photographyFilmExhibitionMainActivity.getDataBinding()).competitionToolBar.setBackgroundColor(ContextCompat.getColor(photographyFilmExhibitionMainActivity, 2131101498));
                    photographyFilmExhibitionMainActivity.getDataBinding().competitionTextTv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ActivityPhotographyCompetitionMainBinding) photographyFilmExhibitionMainActivity.getDataBinding()).competitionBackIv.setImageResource(2131231555);
                    ((ActivityPhotographyCompetitionMainBinding) photographyFilmExhibitionMainActivity.getDataBinding()).competitionToolBar.setBackgroundColor(ContextCompat.getColor(photographyFilmExhibitionMainActivity, 2131099741));
                    photographyFilmExhibitionMainActivity.getDataBinding().competitionTextTv.setVisibility(View.GONE);
                    return;
                }
            case 6:
                PhotographyCompetitionMainActivity photographyCompetitionMainActivity = (PhotographyCompetitionMainActivity) this.target;
                Intrinsics.checkNotNullParameter(photographyCompetitionMainActivity, "this$0");
                // Same collapsed or expanded switch as type 5, applied to this activity's back
                // icon, toolbar color and title visibility.
                int totalScrollRange5 = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= totalScrollRange5) {
                    ((ActivityPhotographyCompetitionMainBinding) photographyCompetitionMainActivity.getDataBinding()).competitionBackIv.setImageResource(2131231623);
                    ((ActivityPhotographyCompetitionMainBinding) photographyCompetitionMainActivity.getDataBinding()).competitionToolBar.setBackgroundColor(ContextCompat.getColor(photographyCompetitionMainActivity, 2131101498));
                    photographyCompetitionMainActivity.getDataBinding().competitionTextTv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ActivityPhotographyCompetitionMainBinding) photographyCompetitionMainActivity.getDataBinding()).competitionBackIv.setImageResource(2131231555);
                    ((ActivityPhotographyCompetitionMainBinding) photographyCompetitionMainActivity.getDataBinding()).competitionToolBar.setBackgroundColor(ContextCompat.getColor(photographyCompetitionMainActivity, 2131099741));
                    photographyCompetitionMainActivity.getDataBinding().competitionTextTv.setVisibility(View.GONE);
                    return;
                }
            case 7:
                UserDetailMainActivity userDetailMainActivity = (UserDetailMainActivity) this.target;
                Intrinsics.checkNotNullParameter(userDetailMainActivity, "this$0");
                // Unlike types 5 and 6, the tab view gets a background resource rather than a
                // color, and 0 clears it before full collapse; the back icon swaps between the
                // same two drawable ids those types use.
                int totalScrollRange6 = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= totalScrollRange6) {
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity.getDataBinding()).userDetailTabView.setBackgroundResource(2131101498);
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity.getDataBinding()).userDetailTopBackIv.setImageResource(2131231623);
                    return;
                } else {
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity.getDataBinding()).userDetailTabView.setBackgroundResource(0);
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity.getDataBinding()).userDetailTopBackIv.setImageResource(2131231555);
                    return;
                }
            case 8:
                PhotographyEntranceActivity photographyEntranceActivity = (PhotographyEntranceActivity) this.target;
                Intrinsics.checkNotNullParameter(photographyEntranceActivity, "this$0");
                // Top view and app bar share one color when collapsed and the other otherwise, the
                // same pair of color ids as types 2 and 13. The title view root then fades from
                // alpha 1 at offset 0 to 0 at full collapse.
                int totalScrollRange7 = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= totalScrollRange7) {
                    ((ActivityPhotographyEntranceLayoutBinding) photographyEntranceActivity.getDataBinding()).photoEntranceTopView.setBackgroundColor(ContextCompat.getColor(photographyEntranceActivity, 2131101498));
                    ((ActivityPhotographyEntranceLayoutBinding) photographyEntranceActivity.getDataBinding()).photoEntranceAppbar.setBackgroundColor(ContextCompat.getColor(photographyEntranceActivity, 2131101498));
                } else {
                    ((ActivityPhotographyEntranceLayoutBinding) photographyEntranceActivity.getDataBinding()).photoEntranceTopView.setBackgroundColor(ContextCompat.getColor(photographyEntranceActivity, 2131101456));
                    ((ActivityPhotographyEntranceLayoutBinding) photographyEntranceActivity.getDataBinding()).photoEntranceAppbar.setBackgroundColor(ContextCompat.getColor(photographyEntranceActivity, 2131101456));
                }
                ((ActivityPhotographyEntranceLayoutBinding) photographyEntranceActivity.getDataBinding()).photoEntranceTitleView.getRoot().setAlpha(1 - ((float) Math.abs(verticalOffset) / totalScrollRange7));
                return;
            case 9:
                WelfareActivityMainActivity welfareActivityMainActivity = (WelfareActivityMainActivity) this.target;
                Intrinsics.checkNotNullParameter(welfareActivityMainActivity, "this$0");
                // Same pattern as type 8: two backgrounds switch color at full collapse, and the
                // title root fades linearly, e.g. range 300 and offset -75 give alpha 1 - 0.25 =
                // 0.75.
                int totalScrollRange8 = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) >= totalScrollRange8) {
                    ((ActivityWelfareMainLayoutBinding) welfareActivityMainActivity.getDataBinding()).welfareTopView.setBackgroundColor(ContextCompat.getColor(welfareActivityMainActivity, 2131101498));
                    ((ActivityWelfareMainLayoutBinding) welfareActivityMainActivity.getDataBinding()).welfareAppbar.setBackgroundColor(ContextCompat.getColor(welfareActivityMainActivity, 2131101498));
                } else {
                    ((ActivityWelfareMainLayoutBinding) welfareActivityMainActivity.getDataBinding()).welfareTopView.setBackgroundColor(ContextCompat.getColor(welfareActivityMainActivity, 2131101456));
                    ((ActivityWelfareMainLayoutBinding) welfareActivityMainActivity.getDataBinding()).welfareAppbar.setBackgroundColor(ContextCompat.getColor(welfareActivityMainActivity, 2131101456));
                }
                ((ActivityWelfareMainLayoutBinding) welfareActivityMainActivity.getDataBinding()).welfareTitleView.getRoot().setAlpha(1 - ((float) Math.abs(verticalOffset) / totalScrollRange8));
                return;
            case 10:
                // The helper receives the raw layout and offset unchanged; no collapse math
                // happens in this branch.
                SmoothAppBarLockHelper.onOffsetChanged((SmoothAppBarLockHelper) this.target, appBarLayout, verticalOffset);
                return;
            case 11:
                HotConversionDetailMainActivity hotConversionDetailMainActivity = (HotConversionDetailMainActivity) this.target;
                Intrinsics.checkNotNullParameter(hotConversionDetailMainActivity, "this$0");
                // A null layout is caught by checkNotNull rather than by getTotalScrollRange. The
                // bar view fades out as the layout collapses. Until full collapse, the title is
                // INVISIBLE and keeps its space, while the follow button is GONE.
                Integer scrollRange = appBarLayout != null ? Integer.valueOf(appBarLayout.getTotalScrollRange()) : null;
                Intrinsics.checkNotNull(scrollRange);
                ((ActivityHotConversionDetailMainBinding) hotConversionDetailMainActivity.getDataBinding()).hotConverDetailBarView.setAlpha(1 - ((float) Math.abs(verticalOffset) / scrollRange.intValue()));
                ((ActivityHotConversionDetailMainBinding) hotConversionDetailMainActivity.getDataBinding()).hotConverDetailToobarTitle.setVisibility(Math.abs(verticalOffset) >= scrollRange.intValue() ? View.VISIBLE : View.INVISIBLE);
                ((ActivityHotConversionDetailMainBinding) hotConversionDetailMainActivity.getDataBinding()).hotConverDetailTitleFollowBtn.setVisibility(Math.abs(verticalOffset) >= scrollRange.intValue() ? View.VISIBLE : View.GONE);
                // Color int 0 is fully transparent, so the tab background only shows a color at
                // full collapse.
                if (Math.abs(verticalOffset) >= scrollRange.intValue()) {
                    ((ActivityHotConversionDetailMainBinding) hotConversionDetailMainActivity.getDataBinding()).hotConverDetailTabBgView.setBackgroundColor(ContextCompat.getColor(hotConversionDetailMainActivity, 2131101504));
                    return;
                } else {
                    ((ActivityHotConversionDetailMainBinding) hotConversionDetailMainActivity.getDataBinding()).hotConverDetailTabBgView.setBackgroundColor(0);
                    return;
                }
            case 12:
                HomeHotItemFragment homeHotItemFragment = (HomeHotItemFragment) this.target;
                Intrinsics.checkNotNullParameter(homeHotItemFragment, "this$0");
                // requireActivity throws when the fragment is detached, so isAdded is checked
                // first and short-circuits; when the condition fails, the toolbar keeps its last
                // color.
                if (homeHotItemFragment.isAdded() && (!homeHotItemFragment.requireActivity().isDestroyed() || !homeHotItemFragment.requireActivity().isFinishing())) {
                    int totalScrollRange9 = appBarLayout.getTotalScrollRange();
                    if (Math.abs(verticalOffset) >= totalScrollRange9) {
                        ((HomeHotItemFragmentLayoutBinding) homeHotItemFragment.getDataBinding()).hotConverFragToolbar.setBackgroundColor(ContextCompat.getColor(homeHotItemFragment.requireActivity(), 2131101498));
                        return;
                    } else {
                        ((HomeHotItemFragmentLayoutBinding) homeHotItemFragment.getDataBinding()).hotConverFragToolbar.setBackgroundColor(ContextCompat.getColor(homeHotItemFragment.requireActivity(), 2131101456));
                        return;
                    }
                }
                return;
            case 13:
                ItemHomeFragment itemHomeFragment = (ItemHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(itemHomeFragment, "this$0");
                int totalScrollRange10 = appBarLayout.getTotalScrollRange();
                // Both bars switch between the same two color ids as type 2, and the top view and
                // the tab frame image fade together with alpha 1 minus the absolute offset over
                // the range.
                if (Math.abs(verticalOffset) >= totalScrollRange10) {
                    ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeTablayoutBar.setBackgroundColor(ContextCompat.getColor(itemHomeFragment.requireActivity(), 2131101498));
                    ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeToolBar.setBackgroundColor(ContextCompat.getColor(itemHomeFragment.requireActivity(), 2131101498));
                } else {
                    ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeTablayoutBar.setBackgroundColor(ContextCompat.getColor(itemHomeFragment.requireActivity(), 2131101456));
                    ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeToolBar.setBackgroundColor(ContextCompat.getColor(itemHomeFragment.requireActivity(), 2131101456));
                }
                ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeTopView.setAlpha(1 - ((float) Math.abs(verticalOffset) / totalScrollRange10));
                ((ItemHomeFragmentLayoutBinding) itemHomeFragment.getDataBinding()).ItemHomeTabLayoutFrameIv.setAlpha(1 - ((float) Math.abs(verticalOffset) / totalScrollRange10));
                return;
            default:
                // Reached for every type outside 0 to 13.
                HomeFollowFragment homeFollowFragment = (HomeFollowFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFollowFragment, "this$0");
                int totalScrollRange11 = appBarLayout.getTotalScrollRange();
                // Refresh is turned off at full collapse and back on only at full expansion;
                // between the two, the last setting stays. Collapsing fully and scrolling halfway
                // back keeps refresh off until the bar is fully open again.
                if (Math.abs(verticalOffset) >= totalScrollRange11) {
                    ((HomeFollowFragmentLayoutBinding) homeFollowFragment.getDataBinding()).homeFollowRefresh.setEnableRefresh(false);
                }
                if (Math.abs(verticalOffset) <= 0) {
                    ((HomeFollowFragmentLayoutBinding) homeFollowFragment.getDataBinding()).homeFollowRefresh.setEnableRefresh(true);
                }
                // The adapter is read from the field named loadingDialog; when it is null, the
                // name icon is not updated.
                DelegateAdapter delegateAdapter = homeFollowFragment.loadingDialog;
                if (delegateAdapter != null) {
                    // collapsed ends true only when the absolute offset reaches the range, and it
                    // is passed with the constant 1 to updateHomeNameIcon on every offset
                    // callback.
                    boolean collapsed = true;
                    if (Math.abs(verticalOffset) < totalScrollRange11) {
                        collapsed = false;
                    }
                    delegateAdapter.updateHomeNameIcon(1, collapsed);
                    return;
                }
                return;
        }
    }
}
