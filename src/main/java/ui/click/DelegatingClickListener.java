package ui.click;

/**
 * Null-safe OnClickListener wrapper around a {@link ThrottledClickListener}.
 * No throttling of its own.
 */
public final class DelegatingClickListener implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener listener;

    public DelegatingClickListener(ThrottledClickListener initial) {
        this.listener = initial;
    }

    /** Forwards the click; does nothing if no listener is set. */
    @Override
    public final void onClick(android.view.View v) {
        // The field is public and can hold any listener or null, so throttling applies only while
        // the current listener is throttled.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
