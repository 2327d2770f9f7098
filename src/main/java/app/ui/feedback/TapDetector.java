/*
 * Watches touches on a view and, for a short tap that barely moved, starts the owner's marquee and
 * focuses its root view, but only for button type 5 with a text view and no default selection; it
 * never consumes the touch.
 */
package app.ui.feedback;

import android.view.MotionEvent;
import android.view.View;

public final class TapDetector implements View.OnTouchListener {
    public final VButtonStyler owner;
    /**
     * Down time and position, recorded on action 0 and read on action 1.
     */
    public long downTime;
    public float downX;
    public float downY;

    public TapDetector(VButtonStyler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == 0) {
            this.downTime = System.currentTimeMillis();
            this.downX = event.getX();
            this.downY = event.getY();
        } else if (action == 1) {
            long currentTime = System.currentTimeMillis();
            float currentX = event.getX();
            float currentY = event.getY();
            // E.g. down at (100, 50), up at (106, 55) after 300 ms passes every limit.
            long delta = currentTime - this.downTime;
            // A short tap that barely moved
            if (delta < 500L && Math.abs(currentX - this.downX) < 10.0f && Math.abs(currentY - this.downY) < 10.0f && this.owner.buttonType == 5 && this.owner.textView != null && !this.owner.defaultSelected) {
                this.owner.enableMarquee();
                this.owner.rootView.requestFocus();
            }
        }
        // Returning false leaves the event unconsumed so the view's own handling still runs.
        return false;
    }
}
