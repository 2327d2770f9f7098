package vdialog;

import android.view.WindowManager;

import anim.AnimationEndListener;

public final class DimChangeListener implements AnimationEndListener {
    public final DialogTouchHelper controller;

    public DimChangeListener(DialogTouchHelper controller) {
        this.controller = controller;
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
