package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import tabs.util.TabIndicatorController;

/**
 * Ends the tab indicator's fling: the indicator is no longer animating, the tab it moved to
 * becomes the last position, and the indicator is laid out at rest in that tab.
 */
public final class IndicatorFlingListener extends AnimatorListenerAdapter {
    public final TabIndicatorController host;

    public IndicatorFlingListener(TabIndicatorController host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.animating = false;
        host.lastPosition = host.position;
        TabIndicatorController.layoutIndicator(host);
    }
}
