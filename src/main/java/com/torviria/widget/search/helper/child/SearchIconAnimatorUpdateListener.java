/*
 * Applies one frame of the search icon animation: it reads the animator's value as progress and
 * updates color alpha, size and padding through SearchIconHelper, then forwards to the optional
 * chained listener.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;

import com.torviria.core.utils.TorviRiaLog;

import logcat.DebugLog;

public final class SearchIconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final String TAG = "vsearchview_6.1.0.2_VSearchView3SearchIconHelper";

    public final boolean toSearch;
    /**
     * startIndicatorValue and indicatorOffset are the start and end terms of the alpha formula in
     * updateColorAlpha().
     */
    public final float startIndicatorValue;
    public final float indicatorOffset;
    public final int startPadding;

    public final float sizeScale;
    public final SearchIconHelper helper;
    public final ValueAnimator.AnimatorUpdateListener chainedListener;

    public SearchIconAnimatorUpdateListener(SearchIconHelper helper, float startIndicatorValue, float indicatorOffset, float sizeScale, int startPadding) {
        this.helper = helper;
        this.startIndicatorValue = startIndicatorValue;
        this.indicatorOffset = indicatorOffset;
        this.toSearch = false;
        this.sizeScale = sizeScale;
        this.startPadding = startPadding;
        this.chainedListener = null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that produces Float values, such as ValueAnimator.ofFloat;
        // any other type throws here.
        float progress = (float) animator.getAnimatedValue();
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logFloat("executeSearchIconAnim：progress=", progress, TAG);
        }
        SearchIconHelper.updateColorAlpha(helper, startIndicatorValue, indicatorOffset, progress);
        SearchIconHelper.updateSize(helper, sizeScale, progress);
        // Padding runs from progress 0 to 1, reversed inside updatePadding() when toSearch is
        // false.
        helper.updatePadding(progress, startPadding, toSearch);
        if (chainedListener != null) {
            chainedListener.onAnimationUpdate(animator);
        }
    }
}
