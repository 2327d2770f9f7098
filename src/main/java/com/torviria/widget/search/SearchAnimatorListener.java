/*
 * Runs the start and end steps around animators that switch the search view between its normal and
 * search states, dispatching on a type code set at construction; reverse true means the switch
 * goes to search. For type 0 and unknown types, start focuses the search edit and calls
 * onSwitchToSearchStart, or hides the soft input and calls onSwitchToNormalStart, and end calls
 * the matching end hook. Type 0 also shows or hides the root layout and sets the toolbar's custom
 * item state when the layout enters from the top. Type 1 pins the toolbar translation alpha to its
 * end values, and type 2 resets the attached bottom view when it ends.
 */
package com.torviria.widget.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import navigation.ActivityNavigator;

public final class SearchAnimatorListener extends AnimatorListenerAdapter {
        public final int type;
        public final VSearchView3 searchView;
        public final boolean reverse;

        /**
         * Defaults to type 1 with reverse false, which sets the toolbar translation alpha to 0 at
         * start and 1 at end.
         */
        public SearchAnimatorListener(VSearchView3 searchView) {
            this.type = 1;
            this.searchView = searchView;
            this.reverse = false;
        }

        public SearchAnimatorListener(VSearchView3 searchView, boolean reverse, int type) {
            this.type = type;
            this.searchView = searchView;
            this.reverse = reverse;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            switch (type) {
                case 0:
                    super.onAnimationStart(animation);
                    if (reverse) {
                        searchView.setSearchEditFocus(true);
                        searchView.onSwitchToSearchStart(true);
                        // Before the switch to search, a top-entering layout has its root made
                        // visible. With the short animation type, the toolbar's custom items also
                        // get state 4.
                        if (searchView.isTopEnterLayout()) {
                            if (searchView.mSearchLayoutAnimType == SearchAnimManager.DURATION_SHORT) {
                                ActivityNavigator.setCustomItemState(4, searchView.getToolbarView());
                            }
                            searchView.mRootLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        searchView.hideSoftInput(true);
                        searchView.onSwitchToNormalStart(true);
                    }
                    return;
                case 1:
                    super.onAnimationStart(animation);
                    // Type 1 pins the endpoints: reverse runs the alpha from 1 to 0, otherwise
                    // from 0 to 1.
                    searchView.setToolbarTranslationAlpha(reverse ? 1.0f : 0.0f);
                    return;
                case 2:
                    super.onAnimationStart(animation);
                    return;
                default:
                    if (reverse) {
                        searchView.setSearchEditFocus(true);
                        searchView.onSwitchToSearchStart(true);
                    } else {
                        searchView.hideSoftInput(true);
                        searchView.onSwitchToNormalStart(true);
                    }
                    return;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            switch (type) {
                case 0:
                    super.onAnimationEnd(animation);
                    if (reverse) {
                        searchView.onSwitchToSearchEnd(true);
                    } else {
                        searchView.onSwitchToNormalEnd(true);
                        // After the switch to normal, the root is hidden unless the toolbar hosts
                        // the search layout, and the toolbar's custom item state is set to 0.
                        if (searchView.isTopEnterLayout()) {
                            if (!searchView.isToolbarSearchLayout()) {
                                searchView.mRootLayout.setVisibility(View.INVISIBLE);
                            }
                            ActivityNavigator.setCustomItemState(0, searchView.getToolbarView());
                        }
                    }
                    return;
                case 1:
                    super.onAnimationEnd(animation);
                    searchView.setToolbarTranslationAlpha(reverse ? 0.0f : 1.0f);
                    return;
                case 2:
                    super.onAnimationEnd(animation);
                    if (!reverse) {
                        View translationView = searchView.mAttachedBottomView;
                        if (translationView != null) {
                            // The product is zero for any finite collapse distance, so the bottom
                            // view returns to its untranslated position when a switch to normal
                            // ends.
                            translationView.setTranslationY(-searchView.mCollapseDistance * 0.0f);
                        }
                    }
                    return;
                default:
                    if (reverse) {
                        searchView.onSwitchToSearchEnd(true);
                    } else {
                        searchView.onSwitchToNormalEnd(true);
                    }
                    return;
            }
        }
    }
