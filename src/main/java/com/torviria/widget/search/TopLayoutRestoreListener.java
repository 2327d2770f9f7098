package com.torviria.widget.search;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Leaving search from a top-enter layout: the top layout comes back from topHeight above its
 * place as the animation runs from 0 to 1.
 */
public final class TopLayoutRestoreListener implements ValueAnimator.AnimatorUpdateListener {
    public final VSearchView3 searchView;
    public final int topHeight;

    public TopLayoutRestoreListener(VSearchView3 searchView, int topHeight) {
        this.searchView = searchView;
        this.topHeight = topHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View topLayout = searchView.mTopSearchLayout;
        if (topLayout != null) {
            float progress = (float) animation.getAnimatedValue();
            topLayout.setTranslationY(-topHeight * (1.0f - progress));
        }
    }
}
