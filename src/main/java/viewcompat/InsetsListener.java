package viewcompat;

import android.view.View;

/**
 * Receives the window insets given to a view and returns the insets that are passed on.
 */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
