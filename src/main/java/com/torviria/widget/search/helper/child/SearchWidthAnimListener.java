/*
 * Handles the two ends of the search bar's width and start-margin animation, with per-frame
 * progress applied elsewhere. On start it removes a RelativeLayout rule and applies progress 0. On
 * end it applies progress 1, sets the final rule and accessibility, and notifies a chained
 * listener. When collapsing, it also resets the width to the helper's default. Both helper calls
 * pass the same startMargin and endMargin bounds.
 */
package com.torviria.widget.search.helper.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.search.R;
import com.torviria.widget.search.SearchAnimatorListener;

/**
 * VSearchView搜索栏Helper动画结束监听器
 *
 */
public final class SearchWidthAnimListener extends AnimatorListenerAdapter {

    public final Animator.AnimatorListener listener;
    public final SearchContentHelper2 helper;
    public final boolean expand;
    public final int startMargin;
    public final int endMargin;

    /**
     * 构造
     *
     * @param helper         搜索栏Helper
     * @param expand         是否位展开
     * @param startMargin    起始值
     * @param endMargin      结束值
     * @param listener       监听器
     */
    public SearchWidthAnimListener(SearchContentHelper2 helper, boolean expand, int startMargin, int endMargin, SearchAnimatorListener listener) {
        this.helper = helper;
        this.expand = expand;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "executeSearchContentWidthAndMarginAnim onAnimationEnd");
        }
        // Progress 1.0 forces the final width and margin, so a cancelled animation, which still
        // reaches onAnimationEnd, also lands on the end values.
        this.helper.updateWidthAndMarginStart(1.0f, this.startMargin, this.endMargin, this.expand);

        // Expanding hides the view from TalkBack and anchors it to the start of the right button
        // area; collapsing exposes it again and, for layout type 0 only, aligns it to the parent
        // end.
        if (this.expand) {
            //关闭talkBack朗读
            if (this.helper.hasContentView()) {
                this.helper.contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            // The rule is added only when the params are RelativeLayout params; other params are
            // left unchanged.
            if (this.helper.hasContentView() && this.helper.contentView.getLayoutParams() != null
                    && this.helper.contentView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) this.helper.contentView.getLayoutParams()).addRule(RelativeLayout.START_OF, R.id.origin_title_bar_right_view_id);
            }
        } else {
            //开启talkBack朗读
            if (this.helper.hasContentView()) {
                this.helper.contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            if (this.helper.layoutType == 0) {
                if (this.helper.hasContentView() && this.helper.contentView.getLayoutParams() != null
                        && this.helper.contentView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) this.helper.contentView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_END);
                }
            }
        }

        // The chained listener runs before the collapsed width reset below, so it sees the view at
        // its animated end size.
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
        if (!this.expand) {
            // The reset needs an attached view and a positive default width; Math.max(-1, 0) is 0,
            // so the start margin becomes 0.
            if (this.helper.isAttached() && this.helper.defaultWidth > 0) {
                final int defaultMarginStart = Math.max(-1, 0);
                this.helper.setSearchContentWidthAndMarginStart(this.helper.defaultWidth, defaultMarginStart);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "executeSearchContentWidthAndMarginAnim onAnimationStart");
        }
        // Collapsing with layout type 0 removes START_OF, which the expand end adds; every other
        // case removes ALIGN_PARENT_END, which the type 0 collapse end adds.
        if (!this.expand && this.helper.layoutType == 0) {
            if (this.helper.hasContentView() && this.helper.contentView.getLayoutParams() != null
                    && this.helper.contentView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) this.helper.contentView.getLayoutParams()).removeRule(RelativeLayout.START_OF);
            }
        } else {
            if (this.helper.hasContentView() && this.helper.contentView.getLayoutParams() != null
                    && this.helper.contentView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) this.helper.contentView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_END);
            }
        }

        // Progress 0 is applied before the first frame, using the same bounds as the end call.
        this.helper.updateWidthAndMarginStart(0.0f, this.startMargin, this.endMargin, this.expand);
        if (this.listener != null) {
            this.listener.onAnimationStart(animation);
        }
    }
}
