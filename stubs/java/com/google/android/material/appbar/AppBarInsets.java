package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Glue, not a stand-in: hands window insets to the served material 1.4.0 AppBarLayout, whose own
 * handler (package-private there) stores them and updates its drawing. The app's merged insets
 * listener (com.vivo.dramevia.utils.ViewEventHandler) calls this for an AppBarLayout target.
 */
public final class AppBarInsets {
    private AppBarInsets() {
    }

    public static WindowInsetsCompat apply(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
