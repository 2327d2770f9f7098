package compat;

import android.os.Build;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

/**
 * Android 10 (Q) set-up of the emoji and span edit texts: the system's forced dark mode may not recolour them, so
 * emoji pictures and coloured spans keep their own colours.
 */
@RequiresApi(Build.VERSION_CODES.Q)
public final class EditTextCompat {
    private EditTextCompat() {
    }

    public static void configure(EditText editText) {
        editText.setForceDarkAllowed(false);
    }

    public static void configureSpanEdit(EditText editText) {
        editText.setForceDarkAllowed(false);
    }
}
