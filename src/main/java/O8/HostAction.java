package O8;

import app.theme3.VFastScroller;

/**
 * A Runnable chosen by kind. Kind 4 runs when a fast scroller's widening animation ends and lays
 * the thumb out again in the widened track.
 */
public final class HostAction implements Runnable {
    public final int kind;
    public final Object target;

    public HostAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((VFastScroller) target).updateThumb(true);
        }
    }
}
