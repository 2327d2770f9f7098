/*
 * Applies a ValueAnimator's "scaleX", "scaleY" and "alpha" values to a view on each frame. Bit 1
 * of flags enables scaling about the view's centre and bit 2 enables alpha. Both mode branches
 * apply the same updates.
 */
package com.torviria.core.utils;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Bit mask: 1 scales, 2 fades; 3 does both, 0 does nothing.
     */
    public final int flags;
    public final View view;

    public ScaleAlphaUpdateListener(View view, int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                int flags = this.flags;
                View view = this.view;
                if ((flags & 1) != 0) {
                    // The pivot is reset each frame so it follows size changes; a 101-pixel width
                    // gives pivot 50.
                    view.setPivotX(view.getWidth() >> 1);
                    view.setPivotY(view.getHeight() >> 1);
                    // The animator must hold values named scaleX and scaleY; getAnimatedValue
                    // returns null for a missing name, and unboxing that throws.
                    view.setScaleX((Float) animation.getAnimatedValue("scaleX"));
                    view.setScaleY((Float) animation.getAnimatedValue("scaleY"));
                }
                if ((flags & 2) != 0) {
                    ViewUtils.setTransitionAlphaSafe(view, (Float) animation.getAnimatedValue("alpha"));
                    return;
                }
                return;
            default:
                int flags1 = this.flags;
                View view1 = this.view;
                if ((flags1 & 1) != 0) {
                    view1.setPivotX(view1.getWidth() >> 1);
                    view1.setPivotY(view1.getHeight() >> 1);
                    view1.setScaleX((Float) animation.getAnimatedValue("scaleX"));
                    view1.setScaleY((Float) animation.getAnimatedValue("scaleY"));
                }
                if ((flags1 & 2) != 0) {
                    ViewUtils.setTransitionAlphaSafe(view1, (Float) animation.getAnimatedValue("alpha"));
                    return;
                }
                return;
        }
    }
}
