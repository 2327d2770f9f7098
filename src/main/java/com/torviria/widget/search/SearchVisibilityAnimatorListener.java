/*
 * Handles start, cancel and end events for the search view's visibility animators, dispatching on
 * a type code. Type 0 runs the normal-state start and end hooks, and type 1 switches to the normal
 * state directly when done. Type 2 hides the search list when done, and type 3 shows the list with
 * the result background at start. Other events fall through to the adapter's empty defaults.
 */
package com.torviria.widget.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class SearchVisibilityAnimatorListener extends AnimatorListenerAdapter {
        public final int type;
        public final VSearchView3 searchView;

        public SearchVisibilityAnimatorListener(VSearchView3 searchView, int type) {
            this.type = type;
            this.searchView = searchView;
        }

        /**
         * The tag does not affect the result; this constructor always gives type 2, which hides
         * the list at the end.
         */
        public SearchVisibilityAnimatorListener(VSearchView3 searchView, String tag) {
            this.type = 2;
            this.searchView = searchView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            switch (type) {
                case 0:
                    searchView.onSwitchToNormalStart(true);
                    return;
                case 3:
                    searchView.mSearchList.setVisibility(View.VISIBLE);
                    // A ColorDrawable result background is applied as its plain color; any other
                    // drawable, including null, is set as is.
                    if (searchView.getSearchResultBackground() instanceof ColorDrawable) {
                        searchView.mSearchList.setBackgroundColor(((ColorDrawable) searchView.mSearchResultBackground).getColor());
                    } else {
                        searchView.mSearchList.setBackground(searchView.mSearchResultBackground);
                    }
                    return;
                default:
                    super.onAnimationStart(animation);
                    return;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            switch (type) {
                case 0:
                    // Cancel is ignored for type 0, but Animator still calls onAnimationEnd after
                    // a cancel, so onSwitchToNormalEnd runs either way.
                    break;
                default:
                    super.onAnimationCancel(animation);
                    break;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            switch (type) {
                case 0:
                    searchView.onSwitchToNormalEnd(true);
                    return;
                case 1:
                    super.onAnimationEnd(animation);
                    searchView.switchSearchStateDirectly(false, true);
                    return;
                case 2:
                    searchView.mSearchList.setVisibility(View.INVISIBLE);
                    return;
                default:
                    super.onAnimationEnd(animation);
                    return;
            }
        }
    }
