package compat;

import android.view.View;

/** API 28 accessibility call, kept apart so older releases never load it. */
public final class ViewApi28Compat {
    private ViewApi28Compat() {
    }

    /** Takes the view out of the screen reader's focus order. */
    public static void updateScreenReaderFocus(View view) {
        view.setScreenReaderFocusable(false);
    }
}
