/*
 * Drives two kinds of animation from one float animator, chosen by the constructor used. With type
 * 0, each frame updates the search bar's width and start margin between startValue and endValue.
 * With type 1, each frame updates the right button area's alpha and then its X position over the
 * same range. Only the search bar constructor accepts a chained SearchAlphaUpdateListener, which
 * is called after the helper has applied the frame.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.search.SearchAlphaUpdateListener;

import util.LogHelper;

/**
 * VSearchView搜索栏、右侧按钮区域动画更新监听器
 *
 */
public final class SearchAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SearchContentHelper target;
    public final ValueAnimator.AnimatorUpdateListener nextListener;
    public final boolean expand;
    /**
     * Interpolation bounds passed unchanged on every frame; the helper combines them with the
     * animated value.
     */
    public final int startValue;
    public final int endValue;
    /**
     * Any value other than 0 takes the right button branch, which casts target to
     * SearchRightButtonHelper.
     */
    public final int type;

    /**
     * 构造（用于搜索栏动画）
     *
     * @param target        搜索栏Helper
     * @param expand        是否位展开
     * @param startValue    起始值
     * @param endValue      结束值
     * @param nextListener  下一个监听器
     */
    public SearchAnimUpdateListener(SearchContentHelper2 target, boolean expand, int startValue, int endValue, SearchAlphaUpdateListener nextListener) {
        this.type = 0;
        this.target = target;
        this.expand = expand;
        this.startValue = startValue;
        this.endValue = endValue;
        this.nextListener = nextListener;
    }

    /**
     * 构造（用于右侧按钮区域动画）
     *
     * @param target        右侧按钮区域Helper
     * @param expand        是否位展开
     * @param startValue    起始值
     * @param endValue      结束值
     */
    public SearchAnimUpdateListener(SearchRightButtonHelper target, boolean expand, int startValue, int endValue) {
        this.type = 1;
        this.target = target;
        this.expand = expand;
        this.startValue = startValue;
        this.endValue = endValue;
        this.nextListener = null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                // A float-valued animator is required, since the cast throws otherwise.
                final float value = (float) animator.getAnimatedValue();
                if (TorviRiaLog.debugEnabled) {
                    LogHelper.logProgress("executeSearchContentWidthAndMarginAnim：progress=", value,
                            "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
                }
                ((SearchContentHelper2) this.target).updateWidthAndMarginStart(value, this.startValue, this.endValue, this.expand);
                if (this.nextListener != null) {
                    this.nextListener.onAnimationUpdate(animator);
                }
            }
            break;
            // The right button area gets both alpha and X from the same value, alpha first, so the
            // fade and the slide stay in step.
            default: {
                final float value = (float) animator.getAnimatedValue();
                if (TorviRiaLog.debugEnabled) {
                    LogHelper.logProgress("executeSearchContentAnimForTitleBarRight：progress=", value,
                            "vsearchview_6.1.0.2_VSearchViewRightButtonHelper");
                }
                ((SearchRightButtonHelper) this.target).applyAlpha(value, this.expand);
                ((SearchRightButtonHelper) this.target).updateX(value, this.startValue, this.endValue, this.expand);
                if (this.nextListener != null) {
                    this.nextListener.onAnimationUpdate(animator);
                }
            }
            break;
        }
    }
}
