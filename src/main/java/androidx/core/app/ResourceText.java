package androidx.core.app;

import android.content.Context;

/**
 * The app's resource-text helper (no class of androidx.core): getString(resId, context)
 * gives the string resource's text for that context.
 */
public final class ResourceText {
    private ResourceText() {
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }
}
