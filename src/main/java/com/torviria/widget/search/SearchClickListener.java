/*
 * Routes clicks from the search view's children to actions by asking each content helper in turn
 * whether it owns the clicked view, so the first matching helper decides. The right button resets
 * the search state and forwards to its own listener. The edit box and search icon start the switch
 * to search, and the clear button focuses the edit and empties its text. The two extra icons
 * forward to their listeners only when visible and no transition runs. switchToSearch opens a
 * system search view through reflection, plays the search view's animators together, or switches
 * state without animation.
 */
package com.torviria.widget.search;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.activity.result.d_2;
import com.torviria.widget.search.helper.child.SearchContentHelper;
import com.torviria.widget.search.helper.child.SearchEditTextHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 处理searchIcon、searchClear、searchView的点击事件
 */
public final class SearchClickListener implements View.OnClickListener {
    public final VSearchView3 searchView;

    public SearchClickListener(VSearchView3 vSearchView) {
        this.searchView = vSearchView;
    }

    @Override
    public void onClick(final View v) {
        // The checks run in this order: right button, edit, search icon, clear button, then the
        // two icons. A view owned by an earlier helper never reaches the later checks.
        SearchContentHelper rightButtonHelper = searchView.mRightButtonHelper;
        if (rightButtonHelper != null && rightButtonHelper.isContentView(v)) {
            // The search state is reset only when the right button is shown and no transition is
            // running. Accessibility focus is asked to return to the search box before the reset.
            if (searchView.isRightButtonShown() && !searchView.isTransitioning()) {
                searchView.mNeedAccessibilityFocus = true;
                searchView.resetSearchState();
            }
            // The right button's own listener runs even when the reset was skipped because the
            // button was hidden or a transition was running.
            if (null == searchView.mRightButtonClickListener) {
                return;
            }
            searchView.mRightButtonClickListener.onClick(v);
        } else {
            SearchContentHelper editHelper = searchView.mSearchEditHelper;
            if (null != editHelper && editHelper.isContentView(v)) {
                switchToSearch();
            } else {
                SearchContentHelper searchIconHelper = searchView.mSearchIconHelper;
                if (null != searchIconHelper && searchIconHelper.isContentView(v)) {
                    switchToSearch();
                } else {
                    SearchContentHelper searchClearHelper = searchView.mClearHelper;
                    if (null != searchClearHelper && searchClearHelper.isContentView(v)) {
                        // SearchTextWatcher hides the clear button once the text is empty.
                        searchView.setSearchEditFocus(true);
                        SearchEditTextHelper editTextHelper = searchView.mSearchEditHelper;
                        if (null != editTextHelper) {
                            editTextHelper.setText("");
                        }
                    } else {
                        SearchContentHelper firstIconHelper = searchView.mFirstIconHelper;
                        if (firstIconHelper != null && firstIconHelper.isContentView(v)) {
                            // All three conditions must hold; a click during a transition is
                            // dropped, not queued.
                            if (searchView.mFirstIconVisible && !searchView.isTransitioning() && searchView.mFirstIconClickListener != null) {
                                searchView.mFirstIconClickListener.onClick(v);
                            }
                        } else {
                            SearchContentHelper secondIconHelper = searchView.mSecondIconHelper;
                            if (null != secondIconHelper && secondIconHelper.isContentView(v)) {
                                if (searchView.mSecondIconVisible && !searchView.isTransitioning() && searchView.mSecondIconClickListener != null) {
                                    searchView.mSecondIconClickListener.onClick(v);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 点击输入框或搜索图标时进入搜索状态
    private void switchToSearch() {
        // Clicks while the right button is shown or a transition runs do nothing.
        if (searchView.isRightButtonShown() || searchView.isTransitioning()) {
            return;
        }
        if (searchView.mIsShowSysSearchView) {
            try {
                // getDeclaredMethod looks only at methods declared on the runtime class itself,
                // not inherited ones. If the lookup or call fails, including when mSysSearchView
                // is null, the error is logged and no switch happens.
                Method showSearch = searchView.mSysSearchView.getClass().getDeclaredMethod("showSearch");
                showSearch.setAccessible(true);
                showSearch.invoke(searchView.mSysSearchView);
            } catch (Exception e) {
                d_2.logError(e, new StringBuilder("System SearchView switchToSearch error, Exception: "),
                        "vsearchview_6.1.0.2_de");
            }
            return;
        }
        if (searchView.isRightButtonShown() || searchView.isTransitioning()) {
            return;
        }
        if (searchView.mSwitchWithAnimator) {
            // Value animators are collected here and handed to mAnimManager to play, while the
            // edit, content and right button animations start directly through the execute calls
            // with mode codes. With mSwitchWithAnimator set but no mAnimManager, the click does
            // nothing.
            if (searchView.mAnimManager != null) {
                ArrayList<ValueAnimator> animators = new ArrayList<>();
                View toolbarView = searchView.getToolbarView();
                // A top-entering layout with a toolbar animates the full edit, list, content and
                // right button set. When the toolbar hosts the search layout, it animates only the
                // content and right button, with modes 3 and 2.
                if (toolbarView != null && searchView.isTopEnterLayout()) {
                    // The toolbar's custom items are hidden before its animator is created.
                    navigation.ActivityNavigator.setCustomItemState(4, toolbarView);
                    animators.add(searchView.getToolbarAlphaAnimator(true));
                    if (!searchView.isToolbarSearchLayout()) {
                        searchView.executeSearchEditAnim(1, true);
                        animators.add(searchView.getSearchListAnimator(true));
                        searchView.executeSearchContentAnim(2, true);
                        searchView.executeRightButtonAnim(1, true);
                    } else {
                        searchView.executeSearchContentAnim(3, true);
                        searchView.executeRightButtonAnim(2, true);
                    }
                } else {
                    // Otherwise both underline animators run with the list animator, and the
                    // toolbar alpha animator is added only when a toolbar view exists.
                    if (toolbarView != null) {
                        animators.add(searchView.getToolbarAlphaAnimator(true));
                    }
                    animators.add(searchView.getButtonLineAnimator(true));
                    searchView.executeRightButtonAnim(0, true);
                    animators.add(searchView.getContentLineAnimator(true));
                    animators.add(searchView.getSearchListAnimator(true));
                    searchView.executeSearchEditAnim(0, true);
                    searchView.executeSearchContentAnim(0, true);
                }
                searchView.mAnimManager.playAnimators(animators);
            }
            return;
        }
        searchView.switchSearchStateDirectly(true, true);
    }
}
