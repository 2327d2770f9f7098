/*
 * Turns each frame of a float ValueAnimator into alpha or progress changes on a VSearchView3. The
 * type code fixed at construction picks the branch, and reverse picks the direction. Types 0 and 2
 * drive the search view's switch progress. Type 0 also cross-fades the toolbar menu and the root
 * layout when the layout enters from the top with the long animation type. Type 1 drives the
 * toolbar translation alpha, and any other type sets the toolbar view's alpha.
 */
package com.torviria.widget.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;

import navigation.ActivityNavigator;

public final class SearchAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; codes other than 0, 1 and 2 take the default
     * branch.
     */
    public final int type;
    public final VSearchView3 searchView;
    public final boolean reverse;

    /**
     * Defaults to type 1 with reverse false, so the toolbar translation alpha follows the animated
     * value directly.
     */
    public SearchAlphaUpdateListener(VSearchView3 searchView) {
        this.type = 1;
        this.searchView = searchView;
        this.reverse = false;
    }

    public SearchAlphaUpdateListener(VSearchView3 searchView, boolean reverse, int type) {
        this.type = type;
        this.searchView = searchView;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0: {
                // The animated value is cast to float in each branch, so the animator must produce
                // Float values.
                float start = (float) animation.getAnimatedValue();
                // With reverse true, the value itself is reported as progress toward search.
                // Otherwise progress toward normal runs backwards, so a value of 0.25 gives 0.75.
                if (reverse) {
                    searchView.onSwitchToSearchProgress(start, true);
                } else {
                    searchView.onSwitchToNormalProgress(1.0f - start, true);
                }
                if (searchView.isTopEnterLayout() && searchView.mSearchLayoutAnimType == SearchAnimManager.DURATION_LONG) {
                    View view = searchView.getToolbarView();
                    // The menu layout and root layout get complementary alphas. With reverse false
                    // and a value of 0.3, the menu gets 0.3 and the root 0.7; reverse swaps them.
                    float alpha = reverse ? 1.0f - start : start;
                    if (view instanceof VAppBarLayout) {
                        View toolbarMenuLayout = ((VAppBarLayout) view).getVToolbarMenuLayout();
                        if (toolbarMenuLayout != null) {
                            toolbarMenuLayout.setAlpha(alpha);
                        }
                    } else if (view instanceof VToolbar) {
                        View toolbarMenuLayout = ((VToolbar) view).getMenuLayout();
                        if (toolbarMenuLayout != null) {
                            toolbarMenuLayout.setAlpha(alpha);
                        }
                    }

                    float alpha2 = !reverse ? 1.0f - start : start;
                    searchView.mRootLayout.setAlpha(alpha2);
                }
                return;
            }
            case 1: {
                float start = (float) animation.getAnimatedValue();
                float alpha = reverse ? 1.0f - start : start;
                searchView.setToolbarTranslationAlpha(alpha);
                return;
            }
            case 2: {
                float start = (float) animation.getAnimatedValue();
                if (reverse) {
                    searchView.onSwitchToSearchProgress(start, true);
                } else {
                    searchView.onSwitchToNormalProgress(1.0f - start, true);
                }
                return;
            }
            default: {
                // This branch acts only when reverse is false, so the alpha passed is the raw
                // animated value.
                if (!reverse) {
                    float start = (float) animation.getAnimatedValue();
                    ActivityNavigator.setAlpha(searchView.getToolbarView(), reverse ? 1.0f - start : start);
                }
                return;
            }
        }
    }
}
