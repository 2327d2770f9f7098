package app.presenter;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets listener that a window's decor view holds: it hands each insets pass on to the listener that was set
 * last, and passes the insets through unchanged while none is set.
 */
public final class WindowHelper implements View.OnApplyWindowInsetsListener {
    public View.OnApplyWindowInsetsListener listener;

    public final void setListener(View.OnApplyWindowInsetsListener listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        View.OnApplyWindowInsetsListener target = this.listener;
        return target != null ? target.onApplyWindowInsets(view, insets) : view.onApplyWindowInsets(insets);
    }
}
