package com.torviria.widget.search;

import android.animation.ValueAnimator;

/**
 * Leaving search from a top-enter layout: the search row moves by translateY (up to the toolbar)
 * as the animation runs from 0 to 1.
 */
public final class TopLayoutTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VSearchView3 searchView;
    public final int translateY;
    public final int topHeight;

    public TopLayoutTranslateListener(VSearchView3 searchView, int translateY, int topHeight) {
        this.searchView = searchView;
        this.translateY = translateY;
        this.topHeight = topHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        searchView.mRootLayout.setTranslationY(translateY * progress);
    }
}
