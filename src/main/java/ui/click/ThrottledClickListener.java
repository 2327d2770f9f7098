package ui.click;

/**
 * Click throttling: drops a second tap on the same view inside
 * {@link #getThrottleInterval()} ms (default 800 ms). A tap on a different
 * view with the same handler is not throttled (tracks last view + time).
 */
public abstract class ThrottledClickListener implements android.view.View.OnClickListener {
    /**
     * Set only when a click is accepted. A different view always passes; a tap on the same view
     * exactly 800 ms later is still dropped.
     */
    public long lastClickTime;
    public android.view.View lastClickedView;

    /** Minimum ms between two accepted clicks on the same view. Override to tune. */
    public int getThrottleInterval() {
        return 800;
    }

    @Override
    public final void onClick(android.view.View v) {
        long now = System.currentTimeMillis();
        // Math.abs lets a click through when the wall clock has jumped back by more than the
        // interval.
        if (v != lastClickedView || Math.abs(now - lastClickTime) > getThrottleInterval()) {
            // Recorded before the callback, so a click raised from inside onThrottledClick is
            // throttled too.
            lastClickTime = now;
            lastClickedView = v;
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(android.view.View v);
}
