package com.torviria.core.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.torviria.widget.search.SearchAnimManager;

import java.util.List;

/**
 * End listener of an animator set that SearchAnimManager plays (kind 1): once the set ends or is
 * cancelled, its animators leave the manager's active list and lose the listeners added for that
 * run, so that the next run, which takes them from the cache, starts clean.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SearchAnimManager manager;
    public final List<ValueAnimator> animators;

    public IndexedAnimatorListener(int kind, SearchAnimManager manager, List<ValueAnimator> animators) {
        this.kind = kind;
        this.manager = manager;
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animators that a newer run has made active again stay in the list.
        for (ValueAnimator animator : animators) {
            if (!animator.isRunning()) {
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                for (List<ValueAnimator> active : manager.activeAnimators.values()) {
                    active.remove(animator);
                }
            }
        }
    }
}
