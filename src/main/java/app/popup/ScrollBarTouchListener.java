package app.popup;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollBarTouchListener implements View.OnTouchListener {
    public int lastTouchY;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN hides the scroll bar and records Y. On ACTION_MOVE
        // the bar returns only after more than 50 px of drag. The listener always returns false,
        // so the view still gets every event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastTouchY = (int) motionEvent.getY();
            view.setVerticalScrollBarEnabled(false);
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && Math.abs(((int) motionEvent.getY()) - this.lastTouchY) > 50) {
            view.setVerticalScrollBarEnabled(true);
            return false;
        }
        return false;
    }
}
