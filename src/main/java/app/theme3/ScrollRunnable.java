/*
 * Runs one of four host actions chosen by mode: refresh, idle check, hiding the track and thumb,
 * or expanding the thumb area with an animated bounds change.
 */
package app.theme3;

import android.graphics.Rect;
import android.view.View;

import O8.HostAction;

public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final VFastScroller host;

    public ScrollRunnable(VFastScroller host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.refreshScroll();
                return;
            case 1:
                host.checkIdle();
                return;
            case 2: {
                // The track fades only while it is shown, but the thumb slides out in every case.
                // Both casts need the host's animator to be a ViewFadeSlideAnimator.
                if (host.trackShown) {
                    View contentView = host.contentView;
                    ((ViewFadeSlideAnimator) host.animator).fadeOut(contentView);
                }
                View thumbView = host.thumbView;
                ((ViewFadeSlideAnimator) host.animator).slideOut(thumbView);
                return;
            }
            default: {
                host.expanded = true;
                host.updateThumb(true);
                boolean isRtl = host.hostView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int expandWidth = host.context.getResources().getDimensionPixelSize(2131168593);
                // Widen the bounds on the start side
                if (isRtl) {
                    // LTR lowers boundsLeft instead, so 100 with a 20px expansion gives 80. Both
                    // fields change before animateBounds runs, so they already hold the target
                    // bounds.
                    host.boundsRight += expandWidth;
                } else {
                    host.boundsLeft -= expandWidth;
                }
                host.animateBounds(new Rect(host.boundsLeft, host.boundsTop, host.boundsRight, host.boundsBottom), new HostAction(4, host));
                return;
            }
        }
    }
}
