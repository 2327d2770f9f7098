package viewcompat;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Receives the window insets given to a view and returns the insets that are passed on.
 */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
