/*
 * Handles clicks on the main home screen, choosing the behaviour from the action index fixed when
 * the listener is built. Action 0 handles a tap on the home tab: unless its icon is animating, it
 * finds the list in the visible home sub-tab, scrolls it to the top when the activity has a
 * pending result, then starts the icon animation and sets the selected drawable. Action 3 checks
 * that the user is logged in and then opens the thread publish screen. Actions 1, 2, 4 and any
 * other value pass the clicked view to selectBottomTab. The listener reads hasPendingResult,
 * pendingTabIndex and homeFragment from the activity and writes only hasPendingAction.
 */
package app.mainhome

import android.view.View
import navigation.ActivityNavigator
import com.vivo.club.R
import com.vivo.club.databinding.ActivityMainHomeLayoutBinding
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
import com.vivo.club.databinding.HomeFollowFragmentLayoutBinding
import com.vivo.club.databinding.HomeHotItemFragmentLayoutBinding
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding
import com.vivo.club.databinding.MainHomeTabCuratedItemFragmentLayoutBinding
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
import com.vivo.club.hotconversion.homeHot.HomeHotItemFragment
import com.vivo.club.main_home.MainHomeActivity
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment
import thread.type.ThreadType

class MainHomeClickListener(val activity: MainHomeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val bindingTemp = activity.dataBinding as ActivityMainHomeLayoutBinding
                // While the home icon is animating, a tap does nothing, so repeated taps cannot
                // scroll again or restart the animation midway.
                if (!bindingTemp.mainBottHomeNameIv.isAnimating) {
                    if (activity.hasPendingResult) {
                        // hasPendingAction is only ever set to true here, never cleared, and only
                        // when a result is pending at the moment of the tap.
                        activity.hasPendingAction = true
                    }
                    val fragment = activity.homeFragment
                    // The pending flag is read once, so every branch below tests the same value.
                    val hasPendingResult = activity.hasPendingResult
                    val pendingTabIndex = activity.pendingTabIndex
                    val calculatedTabIndex =
                        (fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.currentItem
                    // 根据当前页确定需要回到顶部的列表
                    val finalTabIndex = when (calculatedTabIndex) {
                        // Maps the home pager page to a target list. Page 0 gives 2 if the follow
                        // fragment has threads and 1 if its list is empty, page 1 gives 0, and any
                        // other page gives 3. For example, page 0 with five threads gives 2, which
                        // scrolls homeFollowRecy.
                        0 -> if (fragment.helper.tabs[0].fragment is HomeFollowFragment) {
                            val fragmentTemp = fragment.helper.tabs[0].fragment as HomeFollowFragment
                            if (fragmentTemp.threadList.size != 0) 2 else 1
                        } else {
                            // When page 0 is not a HomeFollowFragment, pendingTabIndex is used
                            // unchanged; a value outside 0 to 3 matches no branch, so nothing
                            // scrolls.
                            pendingTabIndex
                        }
                        1 -> 0
                        else -> 3
                    }

                    when (finalTabIndex) {

                        0 -> {
                            // Each branch checks the tab count, the fragment type and the current
                            // page again before casting. So a target from pendingTabIndex that
                            // does not fit the visible page does nothing.
                            if (fragment.helper.tabs.size >= 2 &&
                                fragment.helper.tabs[1].fragment is CuratedItemFragment &&
                                (fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.currentItem == 1
                            ) {
                                val fragmentTemp = fragment.helper.tabs[1].fragment as CuratedItemFragment
                                // Scrolling happens only when a result is pending and the fragment
                                // reports that its binding is initialised.
                                if (hasPendingResult && fragmentTemp.isInitDatebind()) {
                                    (fragmentTemp.dataBinding as MainHomeTabCuratedItemFragmentLayoutBinding).homeCuratedRecy.scrollToPosition(0)
                                }
                            }
                        }

                        1 -> {
                            if (fragment.helper.tabs.size >= 1 &&
                                fragment.helper.tabs[0].fragment is HomeFollowFragment &&
                                (fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.currentItem == 0
                            ) {
                                val fragmentTemp = fragment.helper.tabs
                                    .get(0).fragment as HomeFollowFragment
                                // For an empty follow list, the app bar is expanded with animation
                                // before the empty-state recycler is scrolled to position 0.
                                if (hasPendingResult && fragmentTemp.isInitDatebind()) {
                                    (fragmentTemp.dataBinding as HomeFollowFragmentLayoutBinding).homeFollowEmptyAppBar.setExpanded(true, true)
                                    (fragmentTemp.dataBinding as HomeFollowFragmentLayoutBinding).homeFollowThreadRecy.scrollToPosition(
                                        0
                                    )
                                }
                            }
                        }

                        2 -> {
                            if (fragment.helper.tabs.size >= 1 &&
                                fragment.helper.tabs.get(0).fragment is HomeFollowFragment &&
                                (fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.currentItem == 0
                            ) {
                                val fragmentTemp =
                                    fragment.helper.tabs.get(0).fragment as HomeFollowFragment
                                // For a follow list with threads, only homeFollowRecy is scrolled;
                                // the app bar is left as it is.
                                if (hasPendingResult && fragmentTemp.isInitDatebind()) {
                                    (fragmentTemp.dataBinding as HomeFollowFragmentLayoutBinding).homeFollowRecy.scrollToPosition(
                                        0
                                    )
                                }
                            }
                        }

                        3 -> {
                            // The fragment for the current page must be a HomeHotItemFragment at
                            // page 2 or later. The inner pager's current page must then be a
                            // ConverDetailItemFragment.
                            if (fragment.helper.tabs.get((fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.getCurrentItem()).fragment is HomeHotItemFragment) {
                                if ((fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.getCurrentItem() >= 2) {
                                    val fragmentTemp =
                                        fragment.helper.tabs.get((fragment.dataBinding as ItemHomeFragmentLayoutBinding).ItemHomeViewPager.getCurrentItem()).fragment as HomeHotItemFragment
                                    // The inner tab list is checked for being non-empty before it
                                    // is indexed by the inner pager's current page.
                                    if (fragmentTemp.pageAdapter.tabs.size != 0 &&
                                        fragmentTemp.pageAdapter.tabs.get((fragmentTemp.dataBinding as HomeHotItemFragmentLayoutBinding).hotConverFragViewPager.getCurrentItem()).fragment is ConverDetailItemFragment
                                    ) {
                                        val fragmentTemp1 =
                                            fragmentTemp.pageAdapter.tabs.get((fragmentTemp.dataBinding as HomeHotItemFragmentLayoutBinding).hotConverFragViewPager.getCurrentItem()).fragment as ConverDetailItemFragment

                                        if (hasPendingResult) {
                                            (fragmentTemp1.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemRecy.scrollToPosition(
                                                0
                                            )
                                            // After the scroll, the title view expand animation
                                            // runs only once the detail fragment is no longer on
                                            // its first load.
                                            if (!fragmentTemp1.isFirstLoad) {
                                                fragmentTemp1.animateExpand((fragmentTemp1.dataBinding as ConverDetailItemFragmentLayoutBinding).converDetailItemTitleView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after whichever branch was taken, including none. The animation reads
                    // the activity's current pending flag, and the icon then shows the selected
                    // drawable.
                    bindingTemp.mainBottHomeNameIv.setOpenAnimi(activity.hasPendingResult)
                    bindingTemp.mainBottHomeNameIv.setImageResource(R.drawable.icon_main_bott_tab_home_sel)
                }
            }

            1 -> {

                // The non-null assertion throws if onClick is called with a null view.
                activity.selectBottomTab(v!!)
            }

            2 -> {
                activity.selectBottomTab(v!!)
            }

            3 -> {
                // 添加线程前验证用户登录状态
                if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                    // Opens the publish screen for ThreadType.TYPE_NORMAL_SUB_MINI, with null and
                    // false as the remaining arguments.
                    ActivityNavigator.openThreadPublishSimple(
                        activity,
                        ThreadType.TYPE_NORMAL_SUB_MINI,
                        null,
                        false
                    )
                }
            }

            4 -> {
                activity.selectBottomTab(v!!)
            }

            else -> {
                activity.selectBottomTab(v!!)
            }
        }
    }
}
