/*
 * Drives the right-hand search button through the start and end of its transition animation. On
 * start it sets the button's alpha and X at progress 0 and, when a start padding was given, copies
 * the container's start, top and bottom padding onto the button with zero end padding. On end it
 * sets alpha and X at progress 1, takes the button out of the overlay, sets its visibility and
 * attaches it back to its parent. Each callback updates the shared helper.contentView first and
 * only then forwards to the optional chained listener.
 */
package com.torviria.widget.search.helper.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroupOverlay;
import android.widget.Button;

import com.torviria.core.utils.TorviRiaLog;

import anim.AnimationEndListener;
import logcat.DebugLog;

public final class RightButtonAnimatorListener extends AnimatorListenerAdapter {
    private static final String TAG = "vsearchview_6.1.0.2_VSearchViewRightButtonHelper";

    /**
     * Direction of the transition, passed unchanged to every helper call in both callbacks.
     */
    public final boolean toSearch;
    public final int buttonPaddingStart;
    public final int startOffset;
    /**
     * startOffset and endOffset are handed to updateX() at progress 0 on start and at progress 1
     * on end.
     */
    public final int endOffset;
    public final SearchRightButtonHelper helper;
    /**
     * May be null; it is only called after this listener has updated the button.
     */
    public final AnimationEndListener chainedListener;
    /**
     * Overlay from which the button is removed when the animation ends.
     */
    public final ViewGroupOverlay overlay;

    public RightButtonAnimatorListener(SearchRightButtonHelper helper, boolean toSearch, int buttonPaddingStart, int startOffset, int endOffset, AnimationEndListener chainedListener, ViewGroupOverlay overlay) {
        this.helper = helper;
        this.toSearch = toSearch;
        this.buttonPaddingStart = buttonPaddingStart;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.chainedListener = chainedListener;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logBoolean("executeSearchContentAnimForTitleBarRight onAnimationEnd：isToSearch=", TAG, toSearch);
        }
        // Progress 1 applies the final alpha and X directly, so the end state does not depend on
        // the last update frame.
        helper.applyAlpha(1f, toSearch);
        helper.updateX(1f, startOffset, endOffset, toSearch);
        // The button must leave the overlay before attachToParent(), since a view can have only
        // one parent.
        overlay.remove(helper.contentView);
        // Visibility is set before attachToParent(), so the button is added to its parent already
        // in its final visibility.
        helper.setVisibility3(toSearch);
        helper.attachToParent();
        if (chainedListener != null) {
            chainedListener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (TorviRiaLog.debugEnabled) {
            DebugLog.logBoolean("executeSearchContentAnimForTitleBarRight onAnimationStart：isToSearch=", TAG, toSearch);
        }
        // buttonPaddingStart only gates this step; the padding values come from the container, not
        // from buttonPaddingStart.
        if (buttonPaddingStart > 0) {
            ((Button) helper.contentView).setPadding(
                    helper.container.getPaddingStart(),
                    helper.container.getPaddingTop(),
                    0,
                    helper.container.getPaddingBottom()
            );
        }
        // Progress 0 places the button at its starting alpha and X before the first frame runs.
        helper.applyAlpha(0f, toSearch);
        helper.updateX(0f, startOffset, endOffset, toSearch);
        if (chainedListener != null) {
            chainedListener.onAnimationStart(animation);
        }
    }
}
