/*
 * Feeds each frame of a float animation to the search bar helper's updateMarginEnd, together with
 * the fixed margin and direction. It then passes the animator on to a chained listener if one is
 * set.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;

import com.torviria.core.utils.TorviRiaLog;

import util.LogHelper;

/**
 * VSearchView搜索栏Helper间隔末尾间距动画监听器
 *
 */
public final class MarginEndAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SearchContentHelper2 helper;
    public final ValueAnimator.AnimatorUpdateListener nextListener;
    public final boolean expand;
    public final int margin;

    /**
     * 构造
     *
     * @param helper         搜索栏Helper
     * @param expand         是否位展开
     * @param margin         起始值
     */
    public MarginEndAnimUpdateListener(SearchContentHelper2 helper, boolean expand, int margin) {
        this.helper = helper;
        this.expand = expand;
        this.margin = margin;
        this.nextListener = null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Requires a float-valued animator; any other value type throws ClassCastException on this
        // cast.
        float animatedValue = (float) animator.getAnimatedValue();
        if (TorviRiaLog.debugEnabled) {
            LogHelper.logProgress("executeSearchContentMarginEndAnim：progress=", animatedValue,
                    "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
        }
        // The helper receives the raw animated value, so the animator's range decides the progress
        // range it sees.
        this.helper.updateMarginEnd(animatedValue, this.margin, this.expand);
        if (this.nextListener != null) {
            this.nextListener.onAnimationUpdate(animator);
        }
    }
}
