/*
 * Pins the search bar's end margin at the two ends of a margin animation. On start and on end it
 * calls the helper's updateMarginEnd with progress 0 and the stored margin, then forwards the
 * event to a chained listener if one is set. Per-frame values come from
 * MarginEndAnimUpdateListener.
 */
package com.torviria.widget.search.helper.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.core.utils.TorviRiaLog;

/**
 * VSearchView搜索栏Helper间隔末尾间距动画结束监听器
 *
 */
public final class MarginEndAnimListener extends AnimatorListenerAdapter {

    public final Animator.AnimatorListener listener;
    public final SearchContentHelper2 helper;
    public final boolean expand;
    /**
     * Margin passed to every updateMarginEnd call; the constructor documents it as the start
     * value.
     */
    public final int margin;

    /**
     * 构造
     *
     * @param helper         搜索栏Helper
     * @param expand         是否位展开
     * @param margin         起始值
     */
    public MarginEndAnimListener(SearchContentHelper2 helper, boolean expand, int margin) {
        this.helper = helper;
        this.expand = expand;
        this.margin = margin;
        this.listener = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "executeSearchContentMarginEndAnim onAnimationEnd");
        }
        // The end call always passes true as the expand flag, while the start call uses the stored
        // direction.
        this.helper.updateMarginEnd(0.0f, this.margin, true);
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "executeSearchContentMarginEndAnim onAnimationStart");
        }
        // Applies progress 0 before any update frame runs.
        this.helper.updateMarginEnd(0.0f, this.margin, this.expand);
        if (this.listener != null) {
            this.listener.onAnimationStart(animation);
        }
    }
}
