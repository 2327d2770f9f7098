package springlistener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import tabs.util.TabIndicatorController;

/**
 * The end of the segment indicator's press animation: the controller is no longer animating and
 * the indicator settles at the scale of the press state. The tab layout passes mode 1.
 */
public final class SpringAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TabIndicatorController controller;

    public SpringAnimatorListener(int mode, TabIndicatorController controller) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.controller.animating = false;
        if (this.controller.tabLayout != null && this.controller.tabLayout.getTabCount() > 0) {
            TabIndicatorController.layoutIndicator(this.controller);
        }
    }
}
