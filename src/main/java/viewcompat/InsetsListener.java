package viewcompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Receives the window insets given to a view and returns the insets that are passed on.
 */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
