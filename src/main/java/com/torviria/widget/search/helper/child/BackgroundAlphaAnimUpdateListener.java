/*
 * Turns each frame of a float animation into a background alpha change on one of two helpers. The
 * type field is fixed by the constructor used: 0 picks the search bar helper and 1 picks the right
 * button area helper. The animated value is passed straight through with the expand flag. When a
 * chained listener is set, it receives the same animator afterwards, so it sees the frame after
 * this helper has applied it.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;

import com.torviria.core.utils.TorviRiaLog;

import util.LogHelper;

/**
 * VSearchView背景透明度动画监听器
 *
 */
public final class BackgroundAlphaAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SearchContentHelper target;
    public final ValueAnimator.AnimatorUpdateListener nextListener;
    /**
     * Expand direction handed to the helper on every frame; the search bar constructor always sets
     * it to false.
     */
    public final boolean expand;
    /**
     * 0 selects the search bar path in onAnimationUpdate; any other value takes the default branch
     * and casts target to SearchRightButtonHelper, so the constructor used must match the target's
     * real class.
     */
    public final int type;

    /**
     * 构造（用于搜索栏动画）
     *
     * @param target         搜索栏Helper
     */
    public BackgroundAlphaAnimUpdateListener(SearchContentHelper2 target) {
        this.type = 0;
        this.target = target;
        this.expand = false;
        this.nextListener = null;
    }

    /**
     * 构造（用于右侧按钮区域动画）
     *
     * @param target         右侧按钮区域Helper
     * @param expand         是否位展开
     */
    public BackgroundAlphaAnimUpdateListener(SearchRightButtonHelper target, boolean expand) {
        this.type = 1;
        this.target = target;
        this.expand = expand;
        this.nextListener = null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                // The cast needs a float-valued animator such as one built with
                // ValueAnimator.ofFloat; an int or object animator throws ClassCastException here.
                final float value = (float) animator.getAnimatedValue();
                if (TorviRiaLog.debugEnabled) {
                    // Logging is gated by the debug flag, so no log call is made per frame unless
                    // debugging is on.
                    LogHelper.logProgress("executeSearchContentBackgroundAlphaAnim：progress=", value,
                            "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
                }
                ((SearchContentHelper2) this.target).updateBackgroundAlpha(value, this.expand);
                if (this.nextListener != null) {
                    this.nextListener.onAnimationUpdate(animator);
                }
            }
            break;
            default: {
                final float value = (float) animator.getAnimatedValue();
                if (TorviRiaLog.debugEnabled) {
                    LogHelper.logProgress("createSearchRightButtonAlphaAnim：progress=", value,
                            "vsearchview_6.1.0.2_VSearchViewRightButtonHelper");
                }
                ((SearchRightButtonHelper) this.target).applyAlpha(value, this.expand);
                if (this.nextListener != null) {
                    this.nextListener.onAnimationUpdate(animator);
                }
            }
            break;
        }
    }
}
