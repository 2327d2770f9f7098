package androidx.core.app;

import android.content.Context;

/**
 * The app's resource-text helper that the shrinker left under this name (no class of androidx.core):
 * f(resId, context) gives the string resource's text for that context.
 */
public final class h_2 {
    private h_2() {
    }

    public static String f(int resId, Context context) {
        return context.getString(resId);
    }
}
