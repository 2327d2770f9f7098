/*
 * The resource helpers fall back to the system resources when the context is null. Toasts use the
 * application context and logs go through android.util.Log, so none of these needs an activity.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import com.vivo.base_lib.application.BaseApplication;

/** dp conversion, the status bar height, short toasts on the app context and tagged logging. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Uses the system metrics when context is null. */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when there is no such dimen, and then the height is 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void showTextToast(String text) {
        // Null or empty text, or an application context that is not set yet, shows nothing.
        if (text != null && text.length() != 0 && BaseApplication.mContext != null) {
            Toast.makeText(BaseApplication.mContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showAltTextToast(String text) {
        showTextToast(text);
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf logs a null message as the text null.
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
