/*
 * Routes Android data-binding lookups for this module's 53 layouts: a layout resource id is mapped
 * to a small index, and the index picks which generated binding class to construct around an
 * inflated root view. A static SparseIntArray, filled when the class loads, holds the id-to-index
 * table. getDataBinder reads that table, checks the root view's tag against the one string
 * expected for that layout, and either returns a new binding or throws. getLayoutId works in the
 * reverse direction, from a root tag string back to a layout id, through a HashMap held in a
 * nested class that is initialized only on first use. The switch and both tables must list the
 * same layouts with matching indices and tags.
 */
package com.vivo.club;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vivo.club.databinding.ActivityAllHotConversionMainBindingImpl;
import com.vivo.club.databinding.ActivityCreativeMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityCreativeSearchMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityExChangeMainBindingImpl;
import com.vivo.club.databinding.ActivityHomeSearchMainBindingImpl;
import com.vivo.club.databinding.ActivityHotConverDetailSearchMainBindingImpl;
import com.vivo.club.databinding.ActivityHotConversionDetailMainBindingImpl;
import com.vivo.club.databinding.ActivityItemHomeSearchMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityMainBindingImpl;
import com.vivo.club.databinding.ActivityMainHomeLayoutBindingImpl;
import com.vivo.club.databinding.ActivityMedalPageMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityMoreTaskMainBindingImpl;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBindingImpl;
import com.vivo.club.databinding.ActivityPhotographyEntranceLayoutBindingImpl;
import com.vivo.club.databinding.ActivityPhotographySearchMainBindingImpl;
import com.vivo.club.databinding.ActivityPrizeLogMainBindingImpl;
import com.vivo.club.databinding.ActivityRecommendFollowMainBindingImpl;
import com.vivo.club.databinding.ActivityGaldaTorMainBindingImpl;
import com.vivo.club.databinding.ActivitySplashMainBindingImpl;
import com.vivo.club.databinding.ActivityTitlePageMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityUserDedtailSearchMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityRaldadorLogMainBindingImpl;
import com.vivo.club.databinding.ActivityWebPageMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityWelfareMainLayoutBindingImpl;
import com.vivo.club.databinding.ActivityWelfareSearchMainLayoutBindingImpl;
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.CreationRanksFragmentLayoutBindingImpl;
import com.vivo.club.databinding.FilmexhibitionItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeFollowFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeSearchReslutThreadFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeSearchResultActiveFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeSearchResultCompositeFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeSearchResultHotConverFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HomeSearchResultUserFragmentLayoutBindingImpl;
import com.vivo.club.databinding.HotConverItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemHomeFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemPlFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemThreadFragmentLayoutBindingImpl;
import com.vivo.club.databinding.ItemWelfareFragmentLayoutBindingImpl;
import com.vivo.club.databinding.LuckyLotteryFragmentLayoutBindingImpl;
import com.vivo.club.databinding.MainHomeTabCuratedItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.NewCreationFragmentLayoutBindingImpl;
import com.vivo.club.databinding.OfficicalItemTabFragmentLayoutBindingImpl;
import com.vivo.club.databinding.PhotographyCreationMineFragmentLayoutBindingImpl;
import com.vivo.club.databinding.PhotographyEntranceItemFragmentLayoutBindingImpl;
import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBindingImpl;
import com.vivo.club.databinding.RaldaDorShopGoodsFragmentLayoutBindingImpl;
import com.vivo.club.databinding.RaldaDorShopTabEveryTaskFragmentLayoutBindingImpl;
import com.vivo.club.databinding.RaldaDorShopTabEverysignFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only two static tables. Both are filled in static initializers, which
 * the JVM runs once per class under its initialization lock, and the methods here only read them
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a binding index from 1 to 53. SparseIntArray.get returns 0 for
     * a missing key, so 0 is kept free to mean "not a layout of this module" and no real entry
     * uses it.
     */
    public static final SparseIntArray LAYOUT_TO_BINDING_INDEX;

    static {
        // Capacity 53 matches the number of puts below, so the backing arrays do not need to grow
        // while the table is filled. SparseIntArray keeps its keys sorted and finds them by binary
        // search, so the order of the puts does not affect lookups; only the index values matter.
        SparseIntArray sparseIntArray = new SparseIntArray(53);
        // The field is assigned before any put and names the same array as the local variable, so
        // the table is complete by the time the static block ends.
        LAYOUT_TO_BINDING_INDEX = sparseIntArray;
        // Each index must equal the case label in getDataBinder that builds the binding for this
        // layout. Its layout must also appear in InnerLayoutIdLookup with the tag string that case
        // compares against.
        sparseIntArray.put(R.layout.activity_all_hot_conversion_main, 1);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_creative_main_layout, 2);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_creative_search_main_layout, 3);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_ex_change_main, 4);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_home_search_main, 5);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_hot_conver_detail_search_main, 6);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_hot_conversion_detail_main, 7);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_item_home_search_main_layout, 8);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_main, 9);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_main_home_layout, 10);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_medal_page_main_layout, 11);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_more_task_main, 12);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_photography_competition_main, 13);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_photography_entrance_layout, 14);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_photography_search_main, 15);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_prize_log_main, 16);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_recommend_follow_main, 17);
        // Index 18 makes getDataBinder build ActivityGaldaTorMainBindingImpl for this layout. The
        // binding class is fixed by the case label, not derived from the layout name.
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_sign_calendar_main, 18);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_splash_main, 19);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_title_page_main_layout, 20);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_user_dedtail_search_main_layout, 21);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_user_detail_main_layout, 22);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_raldador_log_main, 23);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_web_page_main_layout, 24);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_welfare_main_layout, 25);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.activity_welfare_search_main_layout, 26);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.conver_detail_item_fragment_layout, 27);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.creation_ranks_fragment_layout, 28);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.filmexhibition_item_fragment_layout, 29);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_follow_fragment_layout, 30);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_hot_item_fragment_layout, 31);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_search_reslut_thread_fragment_layout, 32);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_search_result_active_fragment_layout, 33);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_search_result_composite_fragment_layout, 34);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_search_result_hot_conver_fragment_layout, 35);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.home_search_result_user_fragment_layout, 36);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.hot_conver_item_fragment_layout, 37);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_home_fragment_layout, 38);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_mine_main_fragment_layout, 39);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_official_fragment_layout, 40);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_pl_fragment_layout, 41);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_thread_fragment_layout, 42);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.item_welfare_fragment_layout, 43);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.lucky_lottery_fragment_layout, 44);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.main_home_tab_curated_item_fragment_layout, 45);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.new_creation_fragment_layout, 46);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.officical_item_tab_fragment_layout, 47);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.photography_creation_mine_fragment_layout, 48);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.photography_entrance_item_fragment_layout, 49);
        // Index 50 is the last index in the first dispatch group, because (50 - 1) / 50 = 0.
        LAYOUT_TO_BINDING_INDEX.put(R.layout.v_coin_shop_fragment_layout, 50);
        // Index 51 opens the second group, because (51 - 1) / 50 = 1, so its case sits in the
        // group == 1 switch.
        LAYOUT_TO_BINDING_INDEX.put(R.layout.v_coin_shop_goods_fragment_layout, 51);
        LAYOUT_TO_BINDING_INDEX.put(R.layout.v_coin_shop_tab_every_task_fragment_layout, 52);
        // The highest index is 53, which gives group (53 - 1) / 50 = 1. An index of 101 or more
        // would give group 2, and getDataBinder answers that with null. Growing past 100 layouts
        // therefore needs a new group branch as well as new cases.
        LAYOUT_TO_BINDING_INDEX.put(R.layout.v_coin_shop_tab_everysign_fragment_layout, 53);
    }

    /**
     * Returns a new list on each call, holding the two other mappers this one relies on. The
     * data-binding runtime consults them for layouts this class does not list. That is why
     * getDataBinder and getLayoutId here can answer foreign ids and tags with null or 0.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 2 matches the two entries added below.
        ArrayList arrayList = new ArrayList(2);
        // This mapper comes with the data-binding library's base adapters. It is written with its
        // full package because it has the same simple name as this class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is the mapper for the base_lib module. It is also fully qualified to avoid the name
        // clash with this class.
        arrayList.add(new com.vivo.base_lib.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single inflated root view. Three checks run in order: the layout id
     * must be in LAYOUT_TO_BINDING_INDEX, the view must carry a tag, and that tag must equal the
     * one string accepted for the layout. An unknown id gives null, while a missing or wrong tag
     * throws. Each binding is constructed from the view alone, with null in place of a component.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is absent from the table reads as 0. For example, a layout from base_lib
        // gives 0 here, and the method returns null at the bottom without reading the view.
        int bindingIndex = LAYOUT_TO_BINDING_INDEX.get(layoutId);
        // The index is checked before the tag. As a result, a layout that is not listed here never
        // triggers the missing-tag exception, even if its root view has no tag.
        if (bindingIndex > 0) {
            // A null view is not checked, and the call fails here with a NullPointerException. An
            // untagged root of a known layout goes to the else branch and gets a RuntimeException.
            if (view.getTag() != null) {
                // bindings are dispatched in groups of 50
                int group = (bindingIndex - 1) / 50;
                // Example: index 27 gives (27 - 1) / 50 = 0 and is handled in the switch below.
                // Index 52 gives (52 - 1) / 50 = 1 and goes to the second switch.
                if (group == 0) {
                    // Each case follows one pattern. It compares the tag with the expected
                    // "layout/<layout name>_0" string, returns a new binding on a match, and
                    // otherwise throws with the tag it found. The string literal is the receiver
                    // of equals, so a tag of any type is compared without a cast and simply fails
                    // to match if it is not that string.
                    switch (bindingIndex) {
                        case 1:
                            // The trailing _0 marks the only variant accepted for this layout. A
                            // root whose tag has another suffix or another layout's name is
                            // rejected rather than bound to this class.
                            if ("layout/activity_all_hot_conversion_main_0".equals(view.getTag())) {
                                // A new binding object is created on every successful call and
                                // nothing is cached. A caller that needs the same binding again
                                // must keep this instance.
                                return new ActivityAllHotConversionMainBindingImpl(null, view);
                            }
                            // This line is reached only on a mismatch. The message quotes the tag
                            // that was received, so the layout the view actually came from can be
                            // read from it.
                            throw new IllegalArgumentException("The tag for activity_all_hot_conversion_main is invalid. Received: " + view.getTag());
                        case 2:
                            if ("layout/activity_creative_main_layout_0".equals(view.getTag())) {
                                return new ActivityCreativeMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_creative_main_layout is invalid. Received: " + view.getTag());
                        case 3:
                            if ("layout/activity_creative_search_main_layout_0".equals(view.getTag())) {
                                return new ActivityCreativeSearchMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_creative_search_main_layout is invalid. Received: " + view.getTag());
                        case 4:
                            if ("layout/activity_ex_change_main_0".equals(view.getTag())) {
                                return new ActivityExChangeMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ex_change_main is invalid. Received: " + view.getTag());
                        case 5:
                            if ("layout/activity_home_search_main_0".equals(view.getTag())) {
                                return new ActivityHomeSearchMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_home_search_main is invalid. Received: " + view.getTag());
                        case 6:
                            if ("layout/activity_hot_conver_detail_search_main_0".equals(view.getTag())) {
                                return new ActivityHotConverDetailSearchMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_hot_conver_detail_search_main is invalid. Received: " + view.getTag());
                        case 7:
                            if ("layout/activity_hot_conversion_detail_main_0".equals(view.getTag())) {
                                return new ActivityHotConversionDetailMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_hot_conversion_detail_main is invalid. Received: " + view.getTag());
                        case 8:
                            if ("layout/activity_item_home_search_main_layout_0".equals(view.getTag())) {
                                return new ActivityItemHomeSearchMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_item_home_search_main_layout is invalid. Received: " + view.getTag());
                        case 9:
                            if ("layout/activity_main_0".equals(view.getTag())) {
                                return new ActivityMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
                        case 10:
                            if ("layout/activity_main_home_layout_0".equals(view.getTag())) {
                                return new ActivityMainHomeLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main_home_layout is invalid. Received: " + view.getTag());
                        case 11:
                            if ("layout/activity_medal_page_main_layout_0".equals(view.getTag())) {
                                return new ActivityMedalPageMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_medal_page_main_layout is invalid. Received: " + view.getTag());
                        case 12:
                            if ("layout/activity_more_task_main_0".equals(view.getTag())) {
                                return new ActivityMoreTaskMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_more_task_main is invalid. Received: " + view.getTag());
                        case 13:
                            if ("layout/activity_photography_competition_main_0".equals(view.getTag())) {
                                return new ActivityPhotographyCompetitionMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photography_competition_main is invalid. Received: " + view.getTag());
                        case 14:
                            if ("layout/activity_photography_entrance_layout_0".equals(view.getTag())) {
                                return new ActivityPhotographyEntranceLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photography_entrance_layout is invalid. Received: " + view.getTag());
                        case 15:
                            if ("layout/activity_photography_search_main_0".equals(view.getTag())) {
                                return new ActivityPhotographySearchMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_photography_search_main is invalid. Received: " + view.getTag());
                        case 16:
                            if ("layout/activity_prize_log_main_0".equals(view.getTag())) {
                                return new ActivityPrizeLogMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_prize_log_main is invalid. Received: " + view.getTag());
                        case 17:
                            if ("layout/activity_recommend_follow_main_0".equals(view.getTag())) {
                                return new ActivityRecommendFollowMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_recommend_follow_main is invalid. Received: " + view.getTag());
                        case 18:
                            // The tag string here must stay equal to the sKeys key for
                            // activity_sign_calendar_main. If it changes, getLayoutId would
                            // resolve a tag that this case then rejects.
                            if ("layout/activity_sign_calendar_main_0".equals(view.getTag())) {
                                return new ActivityGaldaTorMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_calendar_main is invalid. Received: " + view.getTag());
                        case 19:
                            if ("layout/activity_splash_main_0".equals(view.getTag())) {
                                return new ActivitySplashMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash_main is invalid. Received: " + view.getTag());
                        case 20:
                            if ("layout/activity_title_page_main_layout_0".equals(view.getTag())) {
                                return new ActivityTitlePageMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_title_page_main_layout is invalid. Received: " + view.getTag());
                        case 21:
                            if ("layout/activity_user_dedtail_search_main_layout_0".equals(view.getTag())) {
                                return new ActivityUserDedtailSearchMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_dedtail_search_main_layout is invalid. Received: " + view.getTag());
                        case 22:
                            if ("layout/activity_user_detail_main_layout_0".equals(view.getTag())) {
                                return new ActivityUserDetailMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_detail_main_layout is invalid. Received: " + view.getTag());
                        case 23:
                            if ("layout/activity_raldador_log_main_0".equals(view.getTag())) {
                                return new ActivityRaldadorLogMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_raldador_log_main is invalid. Received: " + view.getTag());
                        case 24:
                            if ("layout/activity_web_page_main_layout_0".equals(view.getTag())) {
                                return new ActivityWebPageMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_web_page_main_layout is invalid. Received: " + view.getTag());
                        case 25:
                            if ("layout/activity_welfare_main_layout_0".equals(view.getTag())) {
                                return new ActivityWelfareMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_welfare_main_layout is invalid. Received: " + view.getTag());
                        case 26:
                            if ("layout/activity_welfare_search_main_layout_0".equals(view.getTag())) {
                                return new ActivityWelfareSearchMainLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_welfare_search_main_layout is invalid. Received: " + view.getTag());
                        case 27:
                            if ("layout/conver_detail_item_fragment_layout_0".equals(view.getTag())) {
                                return new ConverDetailItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for conver_detail_item_fragment_layout is invalid. Received: " + view.getTag());
                        case 28:
                            if ("layout/creation_ranks_fragment_layout_0".equals(view.getTag())) {
                                return new CreationRanksFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for creation_ranks_fragment_layout is invalid. Received: " + view.getTag());
                        case 29:
                            if ("layout/filmexhibition_item_fragment_layout_0".equals(view.getTag())) {
                                return new FilmexhibitionItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for filmexhibition_item_fragment_layout is invalid. Received: " + view.getTag());
                        case 30:
                            if ("layout/home_follow_fragment_layout_0".equals(view.getTag())) {
                                return new HomeFollowFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_follow_fragment_layout is invalid. Received: " + view.getTag());
                        case 31:
                            if ("layout/home_hot_item_fragment_layout_0".equals(view.getTag())) {
                                return new HomeHotItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_hot_item_fragment_layout is invalid. Received: " + view.getTag());
                        case 32:
                            if ("layout/home_search_reslut_thread_fragment_layout_0".equals(view.getTag())) {
                                return new HomeSearchReslutThreadFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_search_reslut_thread_fragment_layout is invalid. Received: " + view.getTag());
                        case 33:
                            if ("layout/home_search_result_active_fragment_layout_0".equals(view.getTag())) {
                                return new HomeSearchResultActiveFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_search_result_active_fragment_layout is invalid. Received: " + view.getTag());
                        case 34:
                            if ("layout/home_search_result_composite_fragment_layout_0".equals(view.getTag())) {
                                return new HomeSearchResultCompositeFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_search_result_composite_fragment_layout is invalid. Received: " + view.getTag());
                        case 35:
                            if ("layout/home_search_result_hot_conver_fragment_layout_0".equals(view.getTag())) {
                                return new HomeSearchResultHotConverFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_search_result_hot_conver_fragment_layout is invalid. Received: " + view.getTag());
                        case 36:
                            if ("layout/home_search_result_user_fragment_layout_0".equals(view.getTag())) {
                                return new HomeSearchResultUserFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for home_search_result_user_fragment_layout is invalid. Received: " + view.getTag());
                        case 37:
                            if ("layout/hot_conver_item_fragment_layout_0".equals(view.getTag())) {
                                return new HotConverItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for hot_conver_item_fragment_layout is invalid. Received: " + view.getTag());
                        case 38:
                            if ("layout/item_home_fragment_layout_0".equals(view.getTag())) {
                                return new ItemHomeFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_home_fragment_layout is invalid. Received: " + view.getTag());
                        case 39:
                            if ("layout/item_mine_main_fragment_layout_0".equals(view.getTag())) {
                                return new ItemMineMainFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_mine_main_fragment_layout is invalid. Received: " + view.getTag());
                        case 40:
                            if ("layout/item_official_fragment_layout_0".equals(view.getTag())) {
                                return new ItemOfficialFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_official_fragment_layout is invalid. Received: " + view.getTag());
                        case 41:
                            if ("layout/item_pl_fragment_layout_0".equals(view.getTag())) {
                                return new ItemPlFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_pl_fragment_layout is invalid. Received: " + view.getTag());
                        case 42:
                            if ("layout/item_thread_fragment_layout_0".equals(view.getTag())) {
                                return new ItemThreadFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_thread_fragment_layout is invalid. Received: " + view.getTag());
                        case 43:
                            if ("layout/item_welfare_fragment_layout_0".equals(view.getTag())) {
                                return new ItemWelfareFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for item_welfare_fragment_layout is invalid. Received: " + view.getTag());
                        case 44:
                            if ("layout/lucky_lottery_fragment_layout_0".equals(view.getTag())) {
                                return new LuckyLotteryFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for lucky_lottery_fragment_layout is invalid. Received: " + view.getTag());
                        case 45:
                            if ("layout/main_home_tab_curated_item_fragment_layout_0".equals(view.getTag())) {
                                return new MainHomeTabCuratedItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for main_home_tab_curated_item_fragment_layout is invalid. Received: " + view.getTag());
                        case 46:
                            if ("layout/new_creation_fragment_layout_0".equals(view.getTag())) {
                                return new NewCreationFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for new_creation_fragment_layout is invalid. Received: " + view.getTag());
                        case 47:
                            if ("layout/officical_item_tab_fragment_layout_0".equals(view.getTag())) {
                                return new OfficicalItemTabFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for officical_item_tab_fragment_layout is invalid. Received: " + view.getTag());
                        case 48:
                            if ("layout/photography_creation_mine_fragment_layout_0".equals(view.getTag())) {
                                return new PhotographyCreationMineFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for photography_creation_mine_fragment_layout is invalid. Received: " + view.getTag());
                        case 49:
                            if ("layout/photography_entrance_item_fragment_layout_0".equals(view.getTag())) {
                                return new PhotographyEntranceItemFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for photography_entrance_item_fragment_layout is invalid. Received: " + view.getTag());
                        // This is the last case of group 0, since index 50 still gives (50 - 1) /
                        // 50 = 0.
                        case 50:
                            if ("layout/v_coin_shop_fragment_layout_0".equals(view.getTag())) {
                                return new RaldaDorShopFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for v_coin_shop_fragment_layout is invalid. Received: " + view.getTag());
                        // An index in 1 to 50 with no case of its own would return null here
                        // instead of throwing.
                        default:
                            return null;
                    }
                } else if (group == 1) {
                    switch (bindingIndex) {
                        // The tag check here works the same way as in the first group.
                        case 51:
                            if ("layout/v_coin_shop_goods_fragment_layout_0".equals(view.getTag())) {
                                return new RaldaDorShopGoodsFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for v_coin_shop_goods_fragment_layout is invalid. Received: " + view.getTag());
                        case 52:
                            if ("layout/v_coin_shop_tab_every_task_fragment_layout_0".equals(view.getTag())) {
                                return new RaldaDorShopTabEveryTaskFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for v_coin_shop_tab_every_task_fragment_layout is invalid. Received: " + view.getTag());
                        case 53:
                            if ("layout/v_coin_shop_tab_everysign_fragment_layout_0".equals(view.getTag())) {
                                return new RaldaDorShopTabEverysignFragmentLayoutBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException("The tag for v_coin_shop_tab_everysign_fragment_layout is invalid. Received: " + view.getTag());
                        // Indices 54 to 100 reach this default and return null.
                        default:
                            return null;
                    }
                } else {
                    // Group 2 and above has no branch, so no binding is built for such an index.
                    return null;
                }
            } else {
                // Reached for a known layout whose root view has getTag() == null. Unlike the
                // mismatch case, this is a plain RuntimeException, and its message does not name
                // the layout.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            // The layout id is not in this module's table (index 0), so the caller gets null and
            // the view is left untouched.
            return null;
        }
    }

    /**
     * Handles a layout that produces several root views. This method never constructs a binding:
     * it returns null, or it throws when a known layout's first root has no tag. The array must be
     * non-null, and elements after the first are not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The order of the tests matters. The length test comes first, so views[0] is read only
        // from a non-empty array. The index test comes before the tag test, so foreign layouts
        // return null even when their roots are untagged. Example: a known layout with a tagged
        // views[0] returns null, while views[0].getTag() == null falls through to the throw.
        if (views.length == 0 || LAYOUT_TO_BINDING_INDEX.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The message is the same as on the single-view path, so the two cases cannot be told
        // apart by message alone.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a root tag ("layout/<name>_0") to its layout id, or 0 for a tag of another module.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before the map is touched, so the nested lookup class is not
        // loaded for it.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static initializer. The map is
        // therefore built on the first non-null tag lookup, not when this class loads.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which is turned into 0 before unboxing; unboxing null directly
        // would throw a NullPointerException. Example: "layout/activity_main_0" returns
        // R.layout.activity_main, while "layout/activity_main_1" returns 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * No layout of this module declares a variable, so BR holds only _all (id 0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all", and every other id gives null, so callers must handle a null name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * This holder class creates its map only when getLayoutId first reaches it. The JVM
     * initializes the class once, even if several threads arrive at the same time, and the map is
     * only read after that.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are root tags and values are layout ids, the reverse of the comparison
         * getDataBinder makes. Each key here must equal the string compared in that layout's case.
         * Otherwise a tag could resolve to an id whose binding then rejects the same tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(53);

        static {
            // The entries follow the same order as LAYOUT_TO_BINDING_INDEX. Order has no effect on
            // a HashMap, but it makes it easier to check the three lists against each other.
            sKeys.put("layout/activity_all_hot_conversion_main_0", R.layout.activity_all_hot_conversion_main);
            sKeys.put("layout/activity_creative_main_layout_0", R.layout.activity_creative_main_layout);
            sKeys.put("layout/activity_creative_search_main_layout_0", R.layout.activity_creative_search_main_layout);
            sKeys.put("layout/activity_ex_change_main_0", R.layout.activity_ex_change_main);
            sKeys.put("layout/activity_home_search_main_0", R.layout.activity_home_search_main);
            sKeys.put("layout/activity_hot_conver_detail_search_main_0", R.layout.activity_hot_conver_detail_search_main);
            sKeys.put("layout/activity_hot_conversion_detail_main_0", R.layout.activity_hot_conversion_detail_main);
            sKeys.put("layout/activity_item_home_search_main_layout_0", R.layout.activity_item_home_search_main_layout);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_home_layout_0", R.layout.activity_main_home_layout);
            sKeys.put("layout/activity_medal_page_main_layout_0", R.layout.activity_medal_page_main_layout);
            sKeys.put("layout/activity_more_task_main_0", R.layout.activity_more_task_main);
            sKeys.put("layout/activity_photography_competition_main_0", R.layout.activity_photography_competition_main);
            sKeys.put("layout/activity_photography_entrance_layout_0", R.layout.activity_photography_entrance_layout);
            sKeys.put("layout/activity_photography_search_main_0", R.layout.activity_photography_search_main);
            sKeys.put("layout/activity_prize_log_main_0", R.layout.activity_prize_log_main);
            sKeys.put("layout/activity_recommend_follow_main_0", R.layout.activity_recommend_follow_main);
            sKeys.put("layout/activity_sign_calendar_main_0", R.layout.activity_sign_calendar_main);
            sKeys.put("layout/activity_splash_main_0", R.layout.activity_splash_main);
            sKeys.put("layout/activity_title_page_main_layout_0", R.layout.activity_title_page_main_layout);
            sKeys.put("layout/activity_user_dedtail_search_main_layout_0", R.layout.activity_user_dedtail_search_main_layout);
            sKeys.put("layout/activity_user_detail_main_layout_0", R.layout.activity_user_detail_main_layout);
            sKeys.put("layout/activity_raldador_log_main_0", R.layout.activity_raldador_log_main);
            sKeys.put("layout/activity_web_page_main_layout_0", R.layout.activity_web_page_main_layout);
            sKeys.put("layout/activity_welfare_main_layout_0", R.layout.activity_welfare_main_layout);
            sKeys.put("layout/activity_welfare_search_main_layout_0", R.layout.activity_welfare_search_main_layout);
            sKeys.put("layout/conver_detail_item_fragment_layout_0", R.layout.conver_detail_item_fragment_layout);
            sKeys.put("layout/creation_ranks_fragment_layout_0", R.layout.creation_ranks_fragment_layout);
            sKeys.put("layout/filmexhibition_item_fragment_layout_0", R.layout.filmexhibition_item_fragment_layout);
            sKeys.put("layout/home_follow_fragment_layout_0", R.layout.home_follow_fragment_layout);
            sKeys.put("layout/home_hot_item_fragment_layout_0", R.layout.home_hot_item_fragment_layout);
            sKeys.put("layout/home_search_reslut_thread_fragment_layout_0", R.layout.home_search_reslut_thread_fragment_layout);
            sKeys.put("layout/home_search_result_active_fragment_layout_0", R.layout.home_search_result_active_fragment_layout);
            sKeys.put("layout/home_search_result_composite_fragment_layout_0", R.layout.home_search_result_composite_fragment_layout);
            sKeys.put("layout/home_search_result_hot_conver_fragment_layout_0", R.layout.home_search_result_hot_conver_fragment_layout);
            sKeys.put("layout/home_search_result_user_fragment_layout_0", R.layout.home_search_result_user_fragment_layout);
            sKeys.put("layout/hot_conver_item_fragment_layout_0", R.layout.hot_conver_item_fragment_layout);
            sKeys.put("layout/item_home_fragment_layout_0", R.layout.item_home_fragment_layout);
            sKeys.put("layout/item_mine_main_fragment_layout_0", R.layout.item_mine_main_fragment_layout);
            sKeys.put("layout/item_official_fragment_layout_0", R.layout.item_official_fragment_layout);
            sKeys.put("layout/item_pl_fragment_layout_0", R.layout.item_pl_fragment_layout);
            sKeys.put("layout/item_thread_fragment_layout_0", R.layout.item_thread_fragment_layout);
            sKeys.put("layout/item_welfare_fragment_layout_0", R.layout.item_welfare_fragment_layout);
            sKeys.put("layout/lucky_lottery_fragment_layout_0", R.layout.lucky_lottery_fragment_layout);
            sKeys.put("layout/main_home_tab_curated_item_fragment_layout_0", R.layout.main_home_tab_curated_item_fragment_layout);
            sKeys.put("layout/new_creation_fragment_layout_0", R.layout.new_creation_fragment_layout);
            sKeys.put("layout/officical_item_tab_fragment_layout_0", R.layout.officical_item_tab_fragment_layout);
            sKeys.put("layout/photography_creation_mine_fragment_layout_0", R.layout.photography_creation_mine_fragment_layout);
            sKeys.put("layout/photography_entrance_item_fragment_layout_0", R.layout.photography_entrance_item_fragment_layout);
            // The v_coin_shop tags resolve to the layouts whose bindings are the RaldaDorShop
            // classes built in getDataBinder.
            sKeys.put("layout/v_coin_shop_fragment_layout_0", R.layout.v_coin_shop_fragment_layout);
            sKeys.put("layout/v_coin_shop_goods_fragment_layout_0", R.layout.v_coin_shop_goods_fragment_layout);
            sKeys.put("layout/v_coin_shop_tab_every_task_fragment_layout_0", R.layout.v_coin_shop_tab_every_task_fragment_layout);
            // This is the last of 53 entries, one per layout in LAYOUT_TO_BINDING_INDEX. A layout
            // added to only one of the two tables would either bind but not resolve from its tag,
            // or resolve from its tag but not bind.
            sKeys.put("layout/v_coin_shop_tab_everysign_fragment_layout_0", R.layout.v_coin_shop_tab_everysign_fragment_layout);
        }
    }
}
