package com.torviria.widget.search;

import android.animation.Animator;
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

    /**
     * One listener serves several child views. Each helper is asked in a fixed order, the first
     * match wins, and unmatched views are ignored.
     */
    @Override
    public void onClick(final View v) {
        SearchContentHelper rightButtonHelper = searchView.mRightButtonHelper;
        if (rightButtonHelper != null && rightButtonHelper.isContentView(v)) {
            // The search state is reset only when the right button is shown and no transition is
            // running. exitSearchRequested is set before the reset.
            if (searchView.isRightButtonShown() && !searchView.isTransitioning()) {
                searchView.exitSearchRequested = true;
                searchView.resetSearchState();
                searchView.textInputBlocked = false;
            }
            // The external right-button listener runs even when the reset was skipped.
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
                    SearchContentHelper searchClearHelper = searchView.searchClearHelper;
                    if (null != searchClearHelper && searchClearHelper.isContentView(v)) {
                        // SearchTextWatcher hides the clear button on empty text only while
                        // textInputBlocked is false, so the flag is cleared before the text is
                        // emptied.
                        searchView.setSearchEditFocus(true);
                        searchView.textInputBlocked = false;
                        SearchEditTextHelper editTextHelper = searchView.mSearchEditHelper;
                        if (null != editTextHelper) {
                            editTextHelper.setText("");
                        }
                    } else {
                        SearchContentHelper firstIconHelper = searchView.mFirstIconHelper;
                        if (firstIconHelper != null && firstIconHelper.isContentView(v)) {
                            // Icon clicks are ignored while the icon is hidden or a transition is
                            // running.
                            if (searchView.isSearchFirstIconVisible && !searchView.isTransitioning() && searchView.mFirstIconClickListener != null) {
                                searchView.mFirstIconClickListener.onClick(v);
                            }
                        } else {
                            SearchContentHelper secondIconHelper = searchView.mSecondIconHelper;
                            if (null != secondIconHelper && secondIconHelper.isContentView(v)) {
                                if (searchView.isSearchSecondIconVisible && !searchView.isTransitioning() && searchView.mSecondIconClickListener != null) {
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
        // Entering search is refused while the right button is shown or a transition is in
        // progress.
        if (searchView.isRightButtonShown() || searchView.isTransitioning()) {
            return;
        }
        if (searchView.useSystemSearchView) {
            try {
                // getDeclaredMethod finds only methods declared on the runtime class itself. Any
                // failure is logged and the view stays as it is.
                Method showSearch = searchView.systemSearchView.getClass().getDeclaredMethod("showSearch");
                showSearch.setAccessible(true);
                showSearch.invoke(searchView.systemSearchView);
            } catch (Exception e) {
                d_2.v(e, new StringBuilder("System SearchView switchToSearch error, Exception: "),
                        "vsearchview_6.1.0.2_de");
            }
            return;
        }
        if (searchView.isRightButtonShown() || searchView.isTransitioning()) {
            return;
        }
        // With custom animation on but no animManager, nothing happens and switchSearchState is
        // never called.
        if (searchView.customAnimEnabled) {
            if (searchView.mAnimManager != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                View toolbarView = searchView.getToolbarView();
                if (toolbarView != null && searchView.toolbarLinkageEnabled) {
                    // The toolbar is prepared before its animator is created.
                    searchView.prepareToolbarAnim(true);
                    animators.add(searchView.createToolbarAnimator(true));
                    if (!searchView.isBreakPointLarge()) {
                        searchView.setupSearchLayoutAnim(1, true);
                        animators.add(searchView.createSearchListAnimator(true));
                        searchView.setupIconAnim(2, true);
                        searchView.setupButtonAnim(1, true);
                    } else {
                        // The large breakpoint skips the search-layout and list animators and uses
                        // icon/button variants 3 and 2.
                        searchView.setupIconAnim(3, true);
                        searchView.setupButtonAnim(2, true);
                    }
                } else {
                    if (toolbarView != null) {
                        animators.add(searchView.createToolbarAnimator(true));
                    }
                    animators.add(searchView.createBackgroundAnimator(true));
                    searchView.setupButtonAnim(0, true);
                    animators.add(searchView.createContentAnimator(true));
                    animators.add(searchView.createSearchListAnimator(true));
                    searchView.setupSearchLayoutAnim(0, true);
                    searchView.setupIconAnim(0, true);
                }
                // All collected animators are handed over in a single call.
                searchView.mAnimManager.playAnimators(animators);
            }
            return;
        }
        searchView.switchSearchStateDirectly(true, true);
    }
}
