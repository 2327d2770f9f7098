package vdialog;

import android.view.WindowManager;

import androidx.dynamicanimation.animation.DynamicAnimation;

import anim.AnimationEndListener;

/**
 * Ends the fling of a released dialog: the dialog is cancelled, and its window gets back the resting
 * y and dim amount that the helper saved, for the next show.
 */
public final class DimChangeListener implements AnimationEndListener, DynamicAnimation.OnAnimationEndListener {
    public final DialogTouchHelper controller;

    public DimChangeListener(DialogTouchHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        onAnimationEnd(value, !canceled);
    }

    @Override
    public final void onAnimationEnd(float dimAmount, boolean animate) {
        DialogTouchHelper helper = this.controller;
        helper.dialog.cancel();
        WindowManager.LayoutParams lp = helper.layoutParams;
        if (lp != null) {
            lp.y = helper.lastAction;
            lp.dimAmount = helper.velocity;
            helper.window.setAttributes(lp);
        }
    }
}
