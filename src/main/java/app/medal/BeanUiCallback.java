/*
 * Pushes one loaded result object into one of several screens and returns what that screen needs,
 * which is Unit for UI updates or a String for the text branches. The kind fixed at construction
 * picks the branch, and each branch decides both the cast of the incoming value and the cast of
 * the stored target. Most list branches follow one order: when the screen's page counter is 1,
 * clear its backing list; append the new page; clear the adapter's own list and refill it from the
 * backing list; call notifyDataSetChanged; then switch empty or content views and end the refresh
 * and load-more indicators. Two branches rebuild a tab pager from a detail bean, and one stores
 * sign-in state and forwards it to listeners. Nothing is kept between calls except target and
 * kind, so the target's binding and lazy adapters must be usable before invoke runs.
 */
package app.medal;

import app.callback.CompositeCallback;
import app.club.cover.CuratedFeedAdapter;
import app.club.photography.EntranceAdapter;
import app.club.photography.PhotoShowAdapter;
import app.club.titles.TitleAdapter;
import app.competition.ClubActionHandler;
import app.mainhome.MainTabAdapter;
import app.tasks.DailyTaskAdapter;
import app.tasks.NewbieTaskAdapter;
import app.tasks.SignRuleAdapter;
import app.tasks.SignRuleListener;
import app.useritem.PostListAdapter;
import app.raldador.RaldaDorTabRunnable;
import app.welfare.WelfareActivityAdapter;
import goods.GoodsAdapter;
import official.home.OfficialBannerAdapter;
import raldador.log.RaldaDorLogAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.BannerInfoData;
import com.vivo.club.Beans.MedalInfoBean;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.Beans.NewbieData;
import com.vivo.club.Beans.PerDayDataInfo;
import com.vivo.club.Beans.SignRuleList;
import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;
import com.vivo.club.databinding.ActivityMedalPageMainLayoutBinding;
import com.vivo.club.databinding.ActivityMoreTaskMainBinding;
import com.vivo.club.databinding.ActivityTitlePageMainLayoutBinding;
import com.vivo.club.databinding.ActivityRaldadorLogMainBinding;
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBinding;
import com.vivo.club.databinding.HomeSearchResultActiveFragmentLayoutBinding;
import com.vivo.club.databinding.HotConverItemFragmentLayoutBinding;
import com.vivo.club.databinding.ItemPlFragmentLayoutBinding;
import com.vivo.club.databinding.PhotographyEntranceItemFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopGoodsFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopTabEveryTaskFragmentLayoutBinding;
import com.vivo.club.databinding.RaldaDorShopTabEverysignFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;
import com.vivo.club.hotconversion.frags.HotConverItemFragment;
import com.vivo.club.hotconversion.homeHot.HomeHotItemFragment;
import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.main_home.raldaDorShopFrag.galdaTor.GaldaTorMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;
import com.vivo.tablayou_lib.SlidingTabLayout;
import com.youth.banner.indicator.RectangleIndicator;

// One-argument callback shared by several screens; kind selects which target and bean type are handled.
public final class BeanUiCallback extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Screen or value that the chosen branch casts and updates. Its required class depends on
     * kind, and a mismatch fails with ClassCastException on the first cast inside invoke.
     */
    public final Object target;
    /**
     * Branch selector. Values 0 to 16 have their own cases. Any other value, negative ones
     * included, falls into the default branch, which expects the search-activity fragment and a
     * welfare activity bean.
     */
    public final int kind;
    /**
     * The fields are final, so a given instance always drives the same branch against the same
     * object.
     */
    public BeanUiCallback(int kind, Object target) {
        // Arity 1 tells the Kotlin lambda base that this function takes exactly one argument.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    /**
     * Called with the loaded value. Most cases return Unit.INSTANCE. Kind 3 and kind 14 return a
     * String.
     */
    @Override
    public final Object invoke(Object dataValue) {
        // Copies the fields into locals once so every branch below reads the same pair.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Medal page: fills the header counts or current medal, then replaces the adapter's
            // medal list.
            case 0:
                // The value is dereferenced without a null check, so a null bean fails here at the
                // first getter.
                com.vivo.club.Beans.UserMedalBean data = (com.vivo.club.Beans.UserMedalBean) dataValue;

                // On another user's page only the earned count is shown. The own-page branch also
                // toggles empty and filled views and shows a featured medal.
                if (((MedalPageMainActivity) target).isOtherUser) {
                    // A null earned list counts as 0, so the header shows "0" instead of failing.
                    java.util.List<MedalItemData> userGotMedal = data.getUserGotMedal();
                    int count = 0;
                    if (userGotMedal != null) {
                        count = userGotMedal.size();
                    }
                    ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).TAmedalNumTv.setText(String.valueOf(count));
                } else {
                    ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageNoView.setVisibility(data.getUserGotMedal() == null || data.getUserGotMedal().size() == 0 ? View.VISIBLE : View.GONE);
                    ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveView.setVisibility(data.getUserGotMedal() == null || data.getUserGotMedal().size() == 0 ? View.GONE : View.VISIBLE);
                    // Same null-as-zero count, written into the own page's counter view.
                    java.util.List<MedalItemData> userGotMedal = data.getUserGotMedal();
                    int count1 = 0;
                    if (userGotMedal != null) {
                        count1 = userGotMedal.size();
                    }
                    ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveNumTv.setText(String.valueOf(count1));
                    // The featured medal comes from the first worn entry when there is one, and
                    // the "current use" label is shown. Otherwise it falls back to the first
                    // earned entry with the label hidden. The first entry's getMedals() must be
                    // non-null in both branches.
                    if (data.getUserMedal() != null && data.getUserMedal().size() > 0) {
                        // Loads the medal's lit picture into the featured image view, using the
                        // activity as the image-loading context.
                        PicUtil.INSTANCE.loadImageNormal((android.content.Context) ((MedalPageMainActivity) target), data.getUserMedal().get(0).getMedals().getLight_pic(), ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveMedalIv);
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveTitleTv.setText(data.getUserMedal().get(0).getMedals().getMedal_note());
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveCurUseTv.setVisibility(View.VISIBLE);
                    } else if (data.getUserGotMedal() != null && data.getUserGotMedal().size() > 0) {
                        // Fallback when nothing is worn: the first earned medal is displayed, and
                        // the label at the next lines is hidden because it is not actually in use.
                        PicUtil.INSTANCE.loadImageNormal((android.content.Context) ((MedalPageMainActivity) target), data.getUserGotMedal().get(0).getMedals().getLight_pic(), ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveMedalIv);
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveTitleTv.setText(data.getUserGotMedal().get(0).getMedals().getMedal_note());
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveCurUseTv.setVisibility(View.GONE);
                    } else {
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageNoView.setVisibility(View.VISIBLE);
                        ((ActivityMedalPageMainLayoutBinding) ((MedalPageMainActivity) target).getDataBinding()).medalPageHaveView.setVisibility(View.GONE);
                    }
                }

                // The full list shown to the owner and the filtered list shown to others go
                // through the same clear, add and notify sequence on one shared adapter.
                if (((MedalPageMainActivity) target).isOtherUser) {
                    // Another user's page only lists medals that user actually holds
                    java.util.List<MedalInfoBean> filtered = null;
                    // A null medal list leaves filtered as null, so the adapter ends up empty
                    // after the clear below.
                    java.util.List<MedalInfoBean> list = data.getMedalList();
                    if (list != null) {
                        filtered = new java.util.ArrayList<>();
                        // Keeps only entries with a non-null user-medal record. For example, a
                        // list of 3 medals where 1 has a record leaves 1 entry in the adapter.
                        for (Object obj : list) {
                            MedalInfoBean medal = (MedalInfoBean) obj;
                            if (medal.getUser_medals() != null) {
                                filtered.add(medal);
                            }
                        }
                    }
                    // The lazy adapter is created on first access, so this call can be the one
                    // that builds it.
                    MedalAdapter medalAdapter = (MedalAdapter) ((MedalPageMainActivity) target).adapterLazy.getValue();
                    // The adapter's own list is edited in place, so the adapter keeps the same
                    // list instance across updates.
                    java.util.ArrayList medals = medalAdapter.medals;
                    // Clearing before adding replaces the previous load. Without the clear, each
                    // callback would append duplicates.
                    if (medals.size() != 0) {
                        medals.clear();
                    }
                    if (filtered != null) {
                        medals.addAll(filtered);
                    }
                    // A full-data notification is needed because both removals and inserts
                    // happened in one step.
                    medalAdapter.notifyDataSetChanged();
                } else {
                    // Owner's page: the whole medal list is shown unfiltered.
                    MedalAdapter medalAdapter = (MedalAdapter) ((MedalPageMainActivity) target).adapterLazy.getValue();
                    java.util.List<MedalInfoBean> medalList = data.getMedalList();
                    java.util.ArrayList medals = medalAdapter.medals;
                    if (medals.size() != 0) {
                        medals.clear();
                    }
                    // A null medal list leaves the adapter empty instead of throwing.
                    if (medalList != null) {
                        medals.addAll(medalList);
                    }
                    // Full-data notification for the replaced contents.
                    medalAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;

            // Shop banner: fills the carousel from the bean's banner list, or hides it when the
            // list is empty.
            case 1:
                com.vivo.club.Beans.CuratedBean curatedBean = (com.vivo.club.Beans.CuratedBean) dataValue;
                java.util.List<BannerInfoData> banners;
                // A null bean or a null banner list returns early without touching the banner, so
                // it keeps whatever state it had before. Only an empty list hides it.
                if (curatedBean == null || (banners = curatedBean.getBanner()) == null) {
                    return Unit.INSTANCE;
                }
                // Auto-looping is turned off while accessibility is on, because isAutoLoop
                // receives the negated accessibility flag. The banner is started with a rectangle
                // indicator and is tied to the fragment's lifecycle.
                if (!banners.isEmpty()) {
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner.setVisibility(View.VISIBLE);
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner.isAutoLoop(!AccesibiltyUtil.isAcessiblityOpened());
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner.setIntercept(false);
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner
                            .setAdapter(new OfficialBannerAdapter(banners, 1, (ItemRaldaDorShopFragment) target))
                            .addBannerLifecycleObserver((ItemRaldaDorShopFragment) target)
                            .setIndicator(new RectangleIndicator(((ItemRaldaDorShopFragment) target).requireActivity()))
                            .start();
                } else {
                    ((RaldaDorShopFragmentLayoutBinding) ((ItemRaldaDorShopFragment) target).getDataBinding()).cCoinShopBanner.setVisibility(View.GONE);
                }
                // Unit result. The banner configuration happens only in the non-empty path.
                return Unit.INSTANCE;

            // Goods list paging for the shop goods fragment, followed by several view-state
            // updates that depend on the accumulated item count.
            case 2:
                // The bean is dereferenced without a null check, and getList() must return a
                // non-null collection for addAll below.
                com.vivo.club.Beans.GoodsInfoBean update = (com.vivo.club.Beans.GoodsInfoBean) dataValue;
                // Page 1 means a fresh load. Any other page number appends to what is already
                // held.
                int pageNo = ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).pageNumber;
                java.util.ArrayList items = ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).goodsList;
                // Worked example: page 1 returning 10 goods leaves 10 items. Page 2 returning 10
                // more leaves 20.
                if (pageNo == 1) {
                    items.clear();
                }
                items.addAll(update.getList());

                // The adapter's list is rebuilt from the fragment's full accumulated list, not
                // just from the new page.
                GoodsAdapter goodsAdapter = (GoodsAdapter) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).adapterLazy.getValue();
                java.util.ArrayList goodsItems = goodsAdapter.goodsList;
                if (!goodsItems.isEmpty()) {
                    goodsItems.clear();
                }
                goodsItems.addAll(items);
                // After the data changes, the adapter's tick task is restarted on its main
                // handler.
                goodsAdapter.notifyDataSetChanged();
                // removeCallbacks before post keeps this path from stacking a second pending copy
                // of the same runnable each time a page arrives.
                Handler goodsHandler = goodsAdapter.mainHandler;
                Runnable updateRunnable = goodsAdapter.tickTask;
                goodsHandler.removeCallbacks(updateRunnable);
                goodsHandler.post(updateRunnable);

                // This runs only for goodsType 3 when the load was not a pull-to-refresh. After
                // 1000 ms it posts the shop fragment's tab runnable on that fragment's tab layout.
                // requestHandle's target must be an ItemRaldaDorShopFragment or the cast throws.
                if (!((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).isRefreshing && ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).goodsType == 3) {
                    // With no requestHandle set, the delayed tab update is skipped and the rest of
                    // the branch still runs.
                    CompositeCallback callback = ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).requestHandle;
                    if (callback != null) {
                        // The shop fragment is reached through the handle's target, and its tab
                        // layout schedules the tab runnable with a one-second delay.
                        com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment fragmentInstance = (com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment) callback.target;
                        ((RaldaDorShopFragmentLayoutBinding) fragmentInstance.getDataBinding()).cCoinShopTabLayout.postDelayed(new RaldaDorTabRunnable(fragmentInstance, 1), 1000L);
                    }
                }
                ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).isRefreshing = false;
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsEmptyScroll.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsRecy.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsRefreshView.setEnableLoadMore(items.size() != 0);
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsRefreshView.finishRefresh();
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsRefreshView.finishLoadMore();
                // Label used only in the list's content description. A goodsType outside 0 to 3
                // leaves it empty.
                String typeName = "";
                // goodsType values 0, 1, 2 and 3 each map to one fixed label below, and no other
                // value gets one.
                int gt = ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).goodsType;
                if (gt == 0) {
                    typeName = "全部";
                } else if (gt == 1) {
                    typeName = "实物";
                } else if (gt == 2) {
                    typeName = "虚拟";
                } else if (gt == 3) {
                    typeName = "v粉专属";
                }
                ((RaldaDorShopGoodsFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).getDataBinding()).RaldaDorShopGoodsRecy.setContentDescription(String.format((((com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment) target).requireActivity()).getString(2131886119), typeName, items.size(), items.size()));
                // Unit result. isRefreshing was reset earlier, so the next load is treated as a
                // non-refresh unless the fragment sets the flag again.
                return Unit.INSTANCE;

            // Formats one element of a collection as text, with the collection itself as target.
            case 3:
                // Identity check keeps a collection that contains itself from recursing in toString
                return dataValue == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(dataValue);
            // Newbie task list on the more-tasks screen.
            case 4:
                // getNewbieData() is read for its size in the content description before the list
                // is copied, so it must be non-null at that point.
                com.vivo.club.Beans.TaskBean taskBean = (com.vivo.club.Beans.TaskBean) dataValue;
                ((ActivityMoreTaskMainBinding) ((com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity) target).getDataBinding()).moreTaskNewTaskRecy.setContentDescription(String.format(((com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity) target).getString(2131886153), taskBean.getNewbieData().size(), taskBean.getNewbieData().size()));
                // The adapter list is emptied and refilled with this load's newbie entries. No
                // paging happens here; each call fully replaces the list.
                NewbieTaskAdapter newbieAdapter = (NewbieTaskAdapter) ((com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity) target).taskAdapter.getValue();
                java.util.List<NewbieData> newbieData = taskBean.getNewbieData();
                java.util.ArrayList tasks = newbieAdapter.items;
                if (tasks.size() != 0) {
                    tasks.clear();
                }
                tasks.addAll(newbieData);
                // Full-data notification after the replacement.
                newbieAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;

            // Check-in calendar screen: hands the day data to refreshDays.
            case 5:
                com.vivo.club.Beans.GaldaTorBean galdaTorBean = (com.vivo.club.Beans.GaldaTorBean) dataValue;
                // An empty data list is passed on as null, so refreshDays sees null rather than an
                // empty list. getData() itself must be non-null for isEmpty.
                if (!galdaTorBean.getData().isEmpty()) {
                    ((GaldaTorMainActivity) target).refreshDays(galdaTorBean.getData());
                } else {
                    ((GaldaTorMainActivity) target).refreshDays(null);
                }
                // Unit result in both paths.
                return Unit.INSTANCE;

            // Daily sign-in tab: stores the rule, notifies helpers, refills the rule list and sets
            // buttons, icon and counters.
            case 6:
                com.vivo.club.Beans.SignRuleBean signRuleBean = (com.vivo.club.Beans.SignRuleBean) dataValue;
                // A null bean leaves the fragment's stored rule and all of its views unchanged.
                if (signRuleBean != null) {
                    ((EverySignFragment) target).signRule = signRuleBean;
                    // When the user has already signed in today, the shop tab is refreshed through
                    // signAdapter's target, which must be an ItemRaldaDorShopFragment.
                    if (signRuleBean.getTodaySignInStatus()) {
                        // Only when today's sign-in is done is the shop fragment reached through
                        // signAdapter's target, and its tab style is updated with 1.
                        ClubActionHandler shopFragment = ((EverySignFragment) target).signAdapter;
                        if (shopFragment != null) {
                            ((ItemRaldaDorShopFragment) shopFragment.target).updateTabStyles(1);
                        }
                    }
                    // The helper receives the rule just stored in the fragment, so it sees the
                    // same object as signRule.
                    SignRuleListener handler = ((EverySignFragment) target).signHelper;
                    if (handler != null) {
                        handler.onSignRuleSelected(((EverySignFragment) target).signRule);
                    }
                    // Rule entries are replaced wholesale, and getList() must be non-null for
                    // addAll.
                    SignRuleAdapter signRuleAdapter = (SignRuleAdapter) ((EverySignFragment) target).adapterLazy.getValue();
                    java.util.List<SignRuleList> ruleList = signRuleBean.getList();
                    // The day count from the bean is handed to the adapter as signedDays before
                    // notification, so rebinding rows can read it.
                    int day = signRuleBean.getDay();
                    java.util.ArrayList rules = signRuleAdapter.items;
                    if (rules.size() != 0) {
                        rules.clear();
                    }
                    rules.addAll(ruleList);
                    // Set before notifyDataSetChanged so every row that rebinds sees the new day
                    // count.
                    signRuleAdapter.signedDays = day;
                    signRuleAdapter.notifyDataSetChanged();
                    ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDaySignBtn.setVisibility(signRuleBean.getTodaySignInStatus() ? View.GONE : View.VISIBLE);
                    ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayTodayView.setVisibility(signRuleBean.getTodaySignInStatus() ? View.VISIBLE : View.GONE);
                    ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayTodayGetRaldaDorBtn.setVisibility(((EverySignFragment) target).enabled ? View.GONE : View.VISIBLE);
                    // Day values 0 to 7 each choose their own drawable. Any other day value leaves
                    // the icon showing whatever it had before.
                    switch (signRuleBean.getDay()) {
                        case 0:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231608);
                            break;
                        case 1:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231603);
                            break;
                        case 2:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231607);
                            break;
                        case 3:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231606);
                            break;
                        case 4:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231602);
                            break;
                        case 5:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231601);
                            break;
                        case 6:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231605);
                            break;
                        case 7:
                            ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayIconIv.setImageResource(2131231604);
                            break;
                    }
                    // Localized format string that receives the consecutive-day count. The total
                    // count is written as a plain number on the next lines.
                    String disc1 = (((EverySignFragment) target).requireActivity()).getString(2131886327);
                    ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDayNumTv.setText(String.format(disc1, signRuleBean.getSerialDays()));
                    ((RaldaDorShopTabEverysignFragmentLayoutBinding) ((EverySignFragment) target).getDataBinding()).everySignDaySignNumTv.setText(String.valueOf(signRuleBean.getFullCount()));
                }
                // Unit result, also for the null-bean path.
                return Unit.INSTANCE;

            // Daily task tab: replaces the per-day task list and updates the list's accessibility
            // description.
            case 7:
                // The bean is dereferenced without a null check, and getPerDayData() must be
                // non-null.
                com.vivo.club.Beans.TaskBean taskBean2 = (com.vivo.club.Beans.TaskBean) dataValue;
                // The lazy adapter is read twice in this branch, once here and once inside the
                // content description. Both reads return the same instance.
                DailyTaskAdapter dailyTaskAdapter = (DailyTaskAdapter) ((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment) target).adapterLazy.getValue();
                java.util.List<PerDayDataInfo> perDayData = taskBean2.getPerDayData();
                java.util.ArrayList perDayItems = dailyTaskAdapter.items;
                if (perDayItems.size() != 0) {
                    perDayItems.clear();
                }
                // The adapter now holds exactly this load's entries. There is no paging in this
                // tab.
                perDayItems.addAll(perDayData);
                // Full-data notification. The description below then reads the adapter's item
                // count after the refill.
                dailyTaskAdapter.notifyDataSetChanged();
                ((RaldaDorShopTabEveryTaskFragmentLayoutBinding) ((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment) target).getDataBinding()).raldaDorTabEveryView.setContentDescription(String.format((((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment) target).requireContext()).getString(((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment) target).hideMoreButton ? 2131886153 : 2131886150), ((DailyTaskAdapter) ((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment) target).adapterLazy.getValue()).getItemCount(), taskBean2.getPerDayData().size()));
                // Unit result.
                return Unit.INSTANCE;

            // Lottery tab: both values are cast, so the wrong type still throws a
            // ClassCastException, and nothing else changes.
            case 8:
                ((com.vivo.club.Beans.LuckyLotteryBean) dataValue).getCount();
                ((com.vivo.club.main_home.raldaDorShopFrag.tabfrags.LuckyLotteryFragment) target).getClass();
                // Unit result with no UI effect.
                return Unit.INSTANCE;

            // Comment list on a user's detail page, with paging and three different empty
            // presentations.
            case 9:
                com.vivo.club.Beans.PLListBean plListBean = (com.vivo.club.Beans.PLListBean) dataValue;
                // currentPage 1 clears the backing list before appending. Later pages add to it.
                int pg = ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).currentPage;
                java.util.ArrayList list = ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).itemList;
                if (pg == 1) {
                    list.clear();
                }
                // getData() must be non-null. With 10 comments already held, page 2 bringing 5
                // leaves 15.
                list.addAll(plListBean.getData());
                // The post adapter is refilled from the whole accumulated list, not just the new
                // page.
                PostListAdapter postListAdapter = (PostListAdapter) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).itemAdapter.getValue();
                java.util.ArrayList posts = postListAdapter.items;
                if (posts.size() != 0) {
                    posts.clear();
                }
                posts.addAll(list);
                postListAdapter.notifyDataSetChanged();
                // The empty state depends on the accumulated list, so a later page that returns
                // nothing keeps the earlier items on screen.
                if (list.size() == 0) {
                    ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLRecyView.setVisibility(View.GONE);
                    // With useCurrentUser set, the empty view shows a message and a recommended
                    // feed below it.
                    if (((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).useCurrentUser) {
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmepty.commonEmptyThumbIv.setImageResource(2131231638);
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmepty.commonEmptyErrorTv.setText("暂未评论，为你推荐以下内容");
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmeptyView.setVisibility(View.VISIBLE);
                        // The feed adapter is created and attached only once. Later empty results
                        // reuse the existing one and do not reset its layout manager.
                        if (((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).callback == null) {
                            ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).callback = new CuratedFeedAdapter(null);
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).emtyTjRecy.setLayoutManager(new LinearLayoutManager(((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).requireActivity(), 1, false));
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).emtyTjRecy.setAdapter(((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).callback);
                            // Reads back the adapter just assigned. checkNotNull throws if it is
                            // somehow null.
                            CuratedFeedAdapter cb = ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).callback;
                            Intrinsics.checkNotNull(cb);
                            // The list mode is chosen by autoRefresh, 18 when it is on and 17 when
                            // it is off.
                            cb.setListMode(((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).autoRefresh ? 18 : 17);
                        }
                    } else {
                        // With useCurrentUser off, the inline empty block appears only when
                        // isOwnList is set. Otherwise the separate empty view is shown.
                        if (((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).isOwnList) {
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLTjTv.setVisibility(View.GONE);
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).emtyTjRefresh.setVisibility(View.GONE);
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmepty.commonEmptyThumbIv.setImageResource(2131231638);
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmepty.commonEmptyErrorTv.setText("暂未评论");
                            ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmeptyView.setVisibility(View.VISIBLE);
                        }
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmptyView.commonEmptyThumbIv.setImageResource(2131231638);
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmptyView.commonEmptyErrorTv.setText("暂无评论");
                        ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmptyView.getRoot().setVisibility(((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).isOwnList ? View.GONE : View.VISIBLE);
                    }
                } else {
                    ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLRecyView.setVisibility(View.VISIBLE);
                    ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmeptyView.setVisibility(View.GONE);
                    ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLEmptyView.getRoot().setVisibility(View.GONE);
                }
                ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLRefreshView.finishRefresh();
                ((ItemPlFragmentLayoutBinding) ((com.vivo.club.userDetail.itemFrag.ItemPLFragment) target).getDataBinding()).itemPLRefreshView.finishLoadMore();
                // Refresh and load-more indicators are stopped in every path, empty or not, so the
                // pull gestures always finish.
                return Unit.INSTANCE;

            // Title page: replaces the held titles and toggles the count and empty views.
            case 10:
                // The bean is dereferenced without a null check.
                com.vivo.club.Beans.UserHeadTitleBean bean = (com.vivo.club.Beans.UserHeadTitleBean) dataValue;
                // Null titles leave everything as it was, including the previously shown list and
                // counters.
                if (bean.getTitles() != null) {
                    // The activity's own list is cleared first so the adapter copy below contains
                    // only this load.
                    if (((TitlePageMainActivity) target).items.size() != 0) {
                        ((TitlePageMainActivity) target).items.clear();
                    }
                    // Same null check as the outer one, so this inner block runs whenever the
                    // outer one does.
                    if (bean.getTitles() != null) {
                        ((TitlePageMainActivity) target).items.addAll(bean.getTitles());
                        // showWear follows isSelf, so only the owner's own page gets whatever wear
                        // option the adapter renders.
                        TitleAdapter titleAdapter = (TitleAdapter) ((TitlePageMainActivity) target).adapter.getValue();
                        titleAdapter.showWear = ((TitlePageMainActivity) target).isSelf;
                        java.util.ArrayList titles = titleAdapter.titles;
                        if (titles.size() != 0) {
                            titles.clear();
                        }
                        // The adapter copies from the activity's items list, so both lists hold
                        // the same titles after this.
                        titles.addAll(((TitlePageMainActivity) target).items);
                        titleAdapter.notifyDataSetChanged();
                    }
                    ((ActivityTitlePageMainLayoutBinding) ((TitlePageMainActivity) target).getDataBinding()).titlePageContView.getDelegate().setBackgroundColor(((TitlePageMainActivity) target).items.size() != 0 ? 0 : androidx.core.content.ContextCompat.getColor((android.content.Context) ((TitlePageMainActivity) target), 2131101498));
                    ((ActivityTitlePageMainLayoutBinding) ((TitlePageMainActivity) target).getDataBinding()).titlePageEmptyView.getRoot().setVisibility(((TitlePageMainActivity) target).items.size() != 0 ? View.GONE : View.VISIBLE);
                    ((ActivityTitlePageMainLayoutBinding) ((TitlePageMainActivity) target).getDataBinding()).titleNumView.setVisibility(((TitlePageMainActivity) target).items.size() != 0 ? View.VISIBLE : View.GONE);
                    ((ActivityTitlePageMainLayoutBinding) ((TitlePageMainActivity) target).getDataBinding()).titleNoNumTv.setVisibility(((TitlePageMainActivity) target).items.size() != 0 ? View.GONE : View.VISIBLE);
                    ((ActivityTitlePageMainLayoutBinding) ((TitlePageMainActivity) target).getDataBinding()).TAtitleNumTv.setText(String.valueOf(((TitlePageMainActivity) target).items.size()));
                }
                // Unit result.
                return Unit.INSTANCE;

            // Photography entrance list: page-based accumulation, and load-more follows the
            // server's hasMore flag.
            case 11:
                com.vivo.club.Beans.PhotographyEntranceBean photoBean = (com.vivo.club.Beans.PhotographyEntranceBean) dataValue;
                // Page 1 resets the held items. Any other page appends.
                int pg2 = ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getPage();
                java.util.ArrayList items2 = ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getItems();
                if (pg2 == 1) {
                    items2.clear();
                }
                // getData() must be non-null. The held list grows by this page's entries.
                items2.addAll(photoBean.getData());
                // Adapter contents are replaced with the whole held list.
                EntranceAdapter entranceAdapter = (EntranceAdapter) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getAdapter().getValue();
                java.util.ArrayList entries = entranceAdapter.items;
                if (entries.size() != 0) {
                    entries.clear();
                }
                entries.addAll(items2);
                // Full-data notification after replacement.
                entranceAdapter.notifyDataSetChanged();
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getDataBinding()).photoEntrItemSmartView.setEnableLoadMore(photoBean.getPage().getHasMore());
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getDataBinding()).photoEntrItemSmartView.finishRefresh();
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment) target).getDataBinding()).photoEntrItemSmartView.finishLoadMore();
                // Unit result. Load-more stays enabled only while getPage().getHasMore() is true.
                return Unit.INSTANCE;

            // Photo show list: the same accumulate-then-copy flow as the entrance list, on the
            // show fragment.
            case 12:
                com.vivo.club.Beans.PhotoShowListBean showBean = (com.vivo.club.Beans.PhotoShowListBean) dataValue;
                // Page 1 clears. Later pages append.
                int pg3 = ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getPage();
                java.util.ArrayList items3 = ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getItems();
                if (pg3 == 1) {
                    items3.clear();
                }
                // getData() must be non-null for addAll.
                items3.addAll(showBean.getData());
                // The show adapter receives the full accumulated list.
                PhotoShowAdapter photoShowAdapter = (PhotoShowAdapter) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getAdapter().getValue();
                java.util.ArrayList shows = photoShowAdapter.items;
                if (shows.size() != 0) {
                    shows.clear();
                }
                shows.addAll(items3);
                // Full-data notification. The views below come from the same layout binding class
                // as the entrance fragment.
                photoShowAdapter.notifyDataSetChanged();
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getDataBinding()).photoEntrItemSmartView.setEnableLoadMore(showBean.getPage().getHasMore());
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getDataBinding()).photoEntrItemSmartView.finishRefresh();
                ((PhotographyEntranceItemFragmentLayoutBinding) ((com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment) target).getDataBinding()).photoEntrItemSmartView.finishLoadMore();
                // Unit result. Load-more tracks the page's hasMore flag.
                return Unit.INSTANCE;

            // Ralda dor log list with paging and an empty view.
            case 13:
                com.vivo.club.Beans.RaldaDorLogBean logBean = (com.vivo.club.Beans.RaldaDorLogBean) dataValue;
                // currentPage 1 clears the activity's data list first.
                int pg4 = ((RaldaDorLogMainActivity) target).currentPage;
                java.util.ArrayList list2 = ((RaldaDorLogMainActivity) target).dataList;
                if (pg4 == 1) {
                    list2.clear();
                }
                // getList() must be non-null. Entries from this page are appended.
                list2.addAll(logBean.getList());
                // The log adapter is rebuilt from the full data list.
                RaldaDorLogAdapter logAdapter = (RaldaDorLogAdapter) ((RaldaDorLogMainActivity) target).adapter.getValue();
                java.util.ArrayList logs = logAdapter.items;
                if (logs.size() != 0) {
                    logs.clear();
                }
                logs.addAll(list2);
                // Full-data notification. Visibility below is then chosen from the accumulated
                // size, so an empty later page keeps the earlier rows visible.
                logAdapter.notifyDataSetChanged();
                ((ActivityRaldadorLogMainBinding) ((RaldaDorLogMainActivity) target).getDataBinding()).raldaDorLogRecy.setVisibility(list2.size() != 0 ? View.VISIBLE : View.GONE);
                ((ActivityRaldadorLogMainBinding) ((RaldaDorLogMainActivity) target).getDataBinding()).raldaDorLogEmptyView.getRoot().setVisibility(list2.size() != 0 ? View.GONE : View.VISIBLE);
                ((ActivityRaldadorLogMainBinding) ((RaldaDorLogMainActivity) target).getDataBinding()).raldaDorLogRefreshView.finishRefresh();
                ((ActivityRaldadorLogMainBinding) ((RaldaDorLogMainActivity) target).getDataBinding()).raldaDorLogRefreshView.finishLoadMore();
                // Unit result.
                return Unit.INSTANCE;

            case 14:
                // Cuts the part of the text covered by the given range
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) dataValue;
                // Kotlin's substring with an IntRange includes the end index. For example, 2..4 on
                // "abcdef" gives "cde".
                return kotlin.text.StringsKt.substring((CharSequence) target, range);

            // Topic detail tabs inside the hot-conversation item fragment: rebuilds the whole tab
            // pager from the detail bean.
            case 15: {
                com.vivo.club.Beans.HotConverDetailBean hotConverDetailBean = (com.vivo.club.Beans.HotConverDetailBean) dataValue;

                // A null bean leaves the empty view and the tabs exactly as they were.
                if (hotConverDetailBean != null) {
                    ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglEmptView.getRoot().setVisibility(View.GONE);
                    ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglHaveView.setVisibility(View.VISIBLE);
                    // The fragment's item list is cleared, and this branch adds nothing back to
                    // it.
                    if (((HotConverItemFragment) target).items.size() != 0) {
                        ((HotConverItemFragment) target).items.clear();
                    }
                    ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglTabView.setTextsize(14.0f);
                    ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglTabView.setTextSelectSize(16.0f);
                    // A new tab adapter replaces any previous one on every call, so tabs from an
                    // earlier load are not carried over.
                    app.mainhome.MainTabAdapter mainTabAdapter = new app.mainhome.MainTabAdapter(((HotConverItemFragment) target).requireActivity());
                    ((HotConverItemFragment) target).pageAdapter = mainTabAdapter;
                    // First tab uses filter -1 for the detail id and has no listener attached.
                    ConverDetailItemFragment fg = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg, -1, hotConverDetailBean.getId());
                    fg.listener = null;
                    // Tabs are added in a fixed order: this first tab, one tab per associated
                    // topic, then the -2 tab and the -3 tab.
                    MainTabAdapter.addTab(((HotConverItemFragment) target).pageAdapter, fg, "\u7efc\u5408", 0, 12);
                    // getAssociatedTopics() must be non-null. An empty list adds no topic tabs.
                    if (!hotConverDetailBean.getAssociatedTopics().isEmpty()) {
                        // Each topic tab carries filter -4, the detail id as categoryId and the
                        // topic id as sortId. Its title is the topic's alias when that is
                        // non-empty and its name otherwise.
                        for (com.vivo.club.Beans.HotConverCateData topic : hotConverDetailBean.getAssociatedTopics()) {
                            ConverDetailItemFragment fg2 = new ConverDetailItemFragment();
                            int converId = hotConverDetailBean.getId();
                            Integer topicId = topic.getId();
                            fg2.filterType = -4;
                            fg2.categoryId = converId;
                            fg2.sortId = topicId;
                            // In this branch topic tabs always start with isLoading false. The
                            // home variant copies its isLoaded flag instead.
                            fg2.isLoading = false;
                            MainTabAdapter.addTab(((HotConverItemFragment) target).pageAdapter, fg2, TextUtils.isEmpty(topic.getAssociatedAlias()) ? topic.getName() : topic.getAssociatedAlias(), 0, 12);
                        }
                    }
                    // Tab with filter -2 follows the topic tabs.
                    ConverDetailItemFragment fg3 = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg3, -2, hotConverDetailBean.getId());
                    MainTabAdapter.addTab(((HotConverItemFragment) target).pageAdapter, fg3, "\u56fe\u6587", 0, 12);
                    // Tab with filter -3 is added last.
                    ConverDetailItemFragment fg4 = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg4, -3, hotConverDetailBean.getId());
                    MainTabAdapter.addTab(((HotConverItemFragment) target).pageAdapter, fg4, "\u89c6\u9891", 0, 12);
                    // Equal spacing is used only when the tabs list holds 3 or fewer entries. For
                    // example, 3 entries give equal spacing and 5 do not.
                    SlidingTabLayout tabView = ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglTabView;
                    app.mainhome.MainTabAdapter mainTabAdapter2 = ((HotConverItemFragment) target).pageAdapter;
                    boolean espace = false;
                    if (mainTabAdapter2 != null) {
                        espace = mainTabAdapter2.tabs.size() <= 3;
                    } else {
                        // Kotlin's lateinit failure helper. It throws by itself, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                    tabView.setTabSpaceEqual(espace);
                    ViewPager2 pagerView = ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFragViewPager;
                    app.mainhome.MainTabAdapter mainTabAdapter3 = ((HotConverItemFragment) target).pageAdapter;
                    if (mainTabAdapter3 != null) {
                        // The pager gets its adapter before the tab layout is bound to it, so the
                        // tab layout binds to a pager that already has pages.
                        pagerView.setAdapter(mainTabAdapter3);
                        SlidingTabLayout tabView2 = ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFraglTabView;
                        ViewPager2 pagerView2 = ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFragViewPager;
                        app.mainhome.MainTabAdapter mainTabAdapter4 = ((HotConverItemFragment) target).pageAdapter;
                        if (mainTabAdapter4 != null) {
                            // The tab layout receives the pager together with the adapter's tags,
                            // and the first page is then selected.
                            tabView2.setViewPager(pagerView2, mainTabAdapter4.getTags());
                            ((HotConverItemFragmentLayoutBinding) ((HotConverItemFragment) target).getDataBinding()).hotConverFragViewPager.setCurrentItem(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                }
                // Unit result in both the null and non-null paths.
                return Unit.INSTANCE;
            }

            // Home variant of the topic tab builder: the same tab order, but every child fragment
            // receives the host's offset listener and loading flag.
            case 16: {
                com.vivo.club.Beans.HotConverDetailBean hotConverDetailBean = (com.vivo.club.Beans.HotConverDetailBean) dataValue;

                // A null bean leaves the previous tabs and empty view in place.
                if (hotConverDetailBean != null) {
                    ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFraglEmptView.getRoot().setVisibility(View.GONE);
                    ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFragViewPager.setVisibility(View.VISIBLE);
                    // Clears the host's item list, and this branch adds nothing back to it.
                    if (((HomeHotItemFragment) target).items.size() != 0) {
                        ((HomeHotItemFragment) target).items.clear();
                    }
                    ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFraglTabView.setTextsize(((HomeHotItemFragment) target).isLoaded ? 12.0f : 14.0f);
                    ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFraglTabView.setTextSelectSize(((HomeHotItemFragment) target).isLoaded ? 14.0f : 16.0f);
                    // A new adapter replaces any previous one, discarding tabs from an earlier
                    // load.
                    app.mainhome.MainTabAdapter mainTabAdapter5 = new app.mainhome.MainTabAdapter(((HomeHotItemFragment) target).requireActivity());
                    ((HomeHotItemFragment) target).pageAdapter = mainTabAdapter5;
                    // Unlike the other variant, this first tab gets the host's offsetListener and
                    // isLoaded flag.
                    ConverDetailItemFragment fg5 = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg5, -1, hotConverDetailBean.getId());
                    fg5.listener = ((HomeHotItemFragment) target).offsetListener;
                    fg5.isLoading = ((HomeHotItemFragment) target).isLoaded;
                    MainTabAdapter.addTab(((HomeHotItemFragment) target).pageAdapter, fg5, "\u7efc\u5408", 0, 12);
                    // getAssociatedTopics() must be non-null. An empty list means only the three
                    // fixed tabs are added.
                    if (!hotConverDetailBean.getAssociatedTopics().isEmpty()) {
                        // Same topic tab setup as the other variant (filter -4, detail id, topic
                        // id, alias or name), plus the host's listener and loading flag.
                        for (com.vivo.club.Beans.HotConverCateData topic : hotConverDetailBean.getAssociatedTopics()) {
                            ConverDetailItemFragment fg6 = new ConverDetailItemFragment();
                            int converId = hotConverDetailBean.getId();
                            Integer topicId = topic.getId();
                            fg6.filterType = -4;
                            fg6.categoryId = converId;
                            fg6.sortId = topicId;
                            fg6.isLoading = ((HomeHotItemFragment) target).isLoaded;
                            fg6.listener = ((HomeHotItemFragment) target).offsetListener;
                            MainTabAdapter.addTab(((HomeHotItemFragment) target).pageAdapter, fg6, TextUtils.isEmpty(topic.getAssociatedAlias()) ? topic.getName() : topic.getAssociatedAlias(), 0, 12);
                        }
                    }
                    // The -2 tab also carries the listener and loading flag.
                    ConverDetailItemFragment fg7 = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg7, -2, hotConverDetailBean.getId());
                    fg7.isLoading = ((HomeHotItemFragment) target).isLoaded;
                    fg7.listener = ((HomeHotItemFragment) target).offsetListener;
                    MainTabAdapter.addTab(((HomeHotItemFragment) target).pageAdapter, fg7, "\u56fe\u6587", 0, 12);
                    // The -3 tab is configured the same way and added last.
                    ConverDetailItemFragment fg8 = new ConverDetailItemFragment();
                    ConverDetailItemFragment.applyFilter(fg8, -3, hotConverDetailBean.getId());
                    fg8.isLoading = ((HomeHotItemFragment) target).isLoaded;
                    fg8.listener = ((HomeHotItemFragment) target).offsetListener;
                    MainTabAdapter.addTab(((HomeHotItemFragment) target).pageAdapter, fg8, "\u89c6\u9891", 0, 12);
                    // Equal spacing applies when the tabs list has 3 or fewer entries. More
                    // entries switch to unequal spacing.
                    SlidingTabLayout tabView3 = ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFraglTabView;
                    app.mainhome.MainTabAdapter mainTabAdapter6 = ((HomeHotItemFragment) target).pageAdapter;
                    boolean espace2 = false;
                    if (mainTabAdapter6 != null) {
                        espace2 = mainTabAdapter6.tabs.size() <= 3;
                    } else {
                        // Kotlin's lateinit failure path. The helper throws, so the following
                        // throw null is unreachable.
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                    tabView3.setTabSpaceEqual(espace2);
                    ViewPager2 pagerView3 = ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFragViewPager;
                    app.mainhome.MainTabAdapter mainTabAdapter7 = ((HomeHotItemFragment) target).pageAdapter;
                    if (mainTabAdapter7 != null) {
                        // The adapter is set before binding the tab layout, which then reads the
                        // adapter's tags for its titles.
                        pagerView3.setAdapter(mainTabAdapter7);
                        SlidingTabLayout tabView4 = ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFraglTabView;
                        ViewPager2 pagerView4 = ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFragViewPager;
                        app.mainhome.MainTabAdapter mainTabAdapter8 = ((HomeHotItemFragment) target).pageAdapter;
                        if (mainTabAdapter8 != null) {
                            // Binds the tabs to the pager and selects the first page.
                            tabView4.setViewPager(pagerView4, mainTabAdapter8.getTags());
                            ((HomeHotItemFragmentLayoutBinding) ((HomeHotItemFragment) target).getDataBinding()).hotConverFragViewPager.setCurrentItem(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                }
                // Unit result.
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 16: search results for activities, with paging, keyword-aware
            // list update and a title showing the server's total.
            default: {
                com.vivo.club.Beans.WelfareActivityBean welfareActivityBean = (com.vivo.club.Beans.WelfareActivityBean) dataValue;
                // Page 1 clears the held list first. Later pages append.
                int pg8 = ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).page;
                java.util.ArrayList activeList = ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).activeList;
                if (pg8 == 1) {
                    activeList.clear();
                }
                // getData() must be non-null. The held list grows by this page.
                activeList.addAll(welfareActivityBean.getData());
                ((WelfareActivityAdapter) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).activeAdapter.getValue()).updateList(activeList, ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).keyword);
                ((HomeSearchResultActiveFragmentLayoutBinding) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).getDataBinding()).searchResultActiveTitleTv.setText("\u641c\u7d22\u5230\u6d3b\u52a8(" + welfareActivityBean.getPage().getTotal() + ")");
                ((HomeSearchResultActiveFragmentLayoutBinding) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).getDataBinding()).searchResultActiveHaveView.setVisibility(activeList.size() != 0 ? View.VISIBLE : View.GONE);
                ((HomeSearchResultActiveFragmentLayoutBinding) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).getDataBinding()).searchResultActiveEmptyView.getRoot().setVisibility(activeList.size() != 0 ? View.GONE : View.VISIBLE);
                ((HomeSearchResultActiveFragmentLayoutBinding) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).getDataBinding()).searchResultActiveRefreshView.finishRefresh();
                ((HomeSearchResultActiveFragmentLayoutBinding) ((com.vivo.club.main_home.homeFrag.searchs.result.activeFrag.SearchActiveFragemnt) target).getDataBinding()).searchResultActiveRefreshView.finishLoadMore();
                // Unit result. The refresh and load-more indicators above are stopped in every
                // case.
                return Unit.INSTANCE;
            }
        }
    }
}
