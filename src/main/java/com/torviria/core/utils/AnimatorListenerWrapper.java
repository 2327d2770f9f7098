/*
 * Adapts one AnimatorListenerAdapter to three jobs chosen by type. In mode 0 it starts an
 * Animatable with the animator and restarts an AnimatorSet at its end while a view tag is set. In
 * mode 1 it tears down a search animation group when it ends. Any other mode detaches a badge on
 * end or cancel. Fields are stored as Object and cast by mode, so the constructor arguments must
 * match the mode.
 */
package com.torviria.core.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.view.View;

import app.badge.BadgeDrawable;
import app.badge.BadgeUtils;
import app.ui.feedback.ViewAccessibilityDelegate;
import com.torviria.widget.search.SearchAnimManager;

import java.util.List;

public final class AnimatorListenerWrapper extends AnimatorListenerAdapter {
    /**
     * Any value other than 0 or 1 takes the badge path in onAnimationEnd and onAnimationStart, but
     * onAnimationCancel detaches only for exactly 2.
     */
    public final int type;
    /**
     * The int constructor sets this to null, and every use of it outside mode 0 is null-checked
     * before forwarding.
     */
    public final Object listener;
    public final Object primary;
    public final Object extra;

    public AnimatorListenerWrapper(Animatable animatable, View view, AnimatorSet animatorSet) {
        this.type = 0;
        this.listener = animatable;
        this.extra = view;
        this.primary = animatorSet;
    }

    /**
     * obj and obj2 are cast by mode: a SearchAnimManager and a List of Animator for 1, a
     * BadgeDrawable and a View for 2; other pairings fail with ClassCastException at callback
     * time.
     */
    public AnimatorListenerWrapper(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.listener = null;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Restarting from inside onAnimationEnd makes the set loop; once the tag reads
                // null, the next end stops it.
                if (ViewUtils.getTagValue(R.id.origin_ui_tag_view_is_invisible, (View) this.extra) != null) {
                    ((AnimatorSet) this.primary).start();
                    return;
                }
                return;
            case 1:
                super.onAnimationEnd(animator);
                Animator.AnimatorListener listener = (Animator.AnimatorListener) this.listener;
                if (listener != null) {
                    listener.onAnimationEnd(animator);
                }
                SearchAnimManager searchAnimManager = (SearchAnimManager) this.primary;
                // Each child loses its update and general listeners before the manager's active
                // list is emptied, so none of these callbacks stay attached to the finished
                // animators.
                for (Animator child : (List<Animator>) this.extra) {
                    if (child instanceof ValueAnimator) {
                        ((ValueAnimator) child).removeAllUpdateListeners();
                    }
                    child.removeAllListeners();
                }
                searchAnimManager.activeAnimators.clear();
                return;
            default:
                // The badge is detached before the forwarded end callback runs; the accessibility
                // delegate is installed only for a non-null badge with autoAdjust set.
                BadgeDrawable badgeDrawable = (BadgeDrawable) this.primary;
                View view = (View) this.extra;
                BadgeUtils.detachBadge(badgeDrawable, view);
                AnimatorListenerAdapter listener2 = (AnimatorListenerAdapter) this.listener;
                if (listener2 != null) {
                    listener2.onAnimationEnd(animator);
                }
                if (badgeDrawable != null && badgeDrawable.autoAdjust) {
                    view.setAccessibilityDelegate(new ViewAccessibilityDelegate(badgeDrawable));
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            // Android calls onAnimationEnd after onAnimationCancel, so a cancelled mode-2
            // animation also reaches the badge branch of onAnimationEnd.
            case 2:
                BadgeDrawable badgeDrawable = (BadgeDrawable) this.primary;
                View view = (View) this.extra;
                BadgeUtils.detachBadge(badgeDrawable, view);
                AnimatorListenerAdapter listener = (AnimatorListenerAdapter) this.listener;
                if (listener != null) {
                    listener.onAnimationCancel(animator);
                    return;
                }
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                ((Animatable) this.listener).start();
                return;
            case 1:
                super.onAnimationStart(animator);
                Animator.AnimatorListener listener = (Animator.AnimatorListener) this.listener;
                if (listener != null) {
                    listener.onAnimationStart(animator);
                    return;
                }
                return;
            default:
                AnimatorListenerAdapter listener2 = (AnimatorListenerAdapter) this.listener;
                if (listener2 != null) {
                    listener2.onAnimationStart(animator);
                    return;
                }
                return;
        }
    }
}
