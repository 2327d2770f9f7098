package com.vivo.account;

import android.app.Activity;

/**
 * The current width and height of an activity's window, for layouts that size themselves to it.
 */
public abstract class ScreenUtils {

    /** The activity's window width in pixels (the application's when the window is not known). */
    public static int getOffset(Activity activity) {
        return AccountHelper.getActivityWidth(activity);
    }

    /** The activity's window height in pixels, with the same fallback. */
    public static int getHeight(Activity activity) {
        return AccountHelper.getActivityHeight(activity);
    }
}
