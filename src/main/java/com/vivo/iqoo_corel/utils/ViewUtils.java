package com.vivo.iqoo_corel.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Binding a dialog's buttons: their text and click listener. A null view is skipped.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the string resource as the text of a text view (button) and the click listener. */
    public static void bindTextClick(View view, int textResId, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (view instanceof TextView && textResId != 0) {
            ((TextView) view).setText(textResId);
        }
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
