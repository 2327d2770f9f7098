package insets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends an animation between two views. After a cross-fade (kind 6) the faded-in view stays visible
 * and fully opaque and the faded-out view goes, GONE, or INVISIBLE when keepSpace is set. After the
 * icon bounce of a like or favourite (kind 5) the animated icon already shows the new state: both
 * icons keep their visibility and are left fully opaque.
 */
public final class ViewSwapAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View shownView;
    public final View hiddenView;
    public final boolean keepSpace;

    public ViewSwapAnimatorListener(int kind, View shownView, View hiddenView) {
        this(kind, shownView, hiddenView, false);
    }

    public ViewSwapAnimatorListener(int kind, View shownView, View hiddenView, boolean keepSpace) {
        this.kind = kind;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
        this.keepSpace = keepSpace;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        swap();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        swap();
    }

    private void swap() {
        if (kind != 6) {
            if (shownView != null) {
                shownView.setAlpha(1.0f);
            }
            if (hiddenView != null) {
                hiddenView.setAlpha(1.0f);
            }
            return;
        }
        if (shownView != null) {
            shownView.setVisibility(View.VISIBLE);
            shownView.setAlpha(1.0f);
        }
        if (hiddenView != null && hiddenView != shownView) {
            hiddenView.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
        }
    }
}
