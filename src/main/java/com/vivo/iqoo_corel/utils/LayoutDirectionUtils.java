package com.vivo.iqoo_corel.utils;

import android.content.Context;
import android.view.View;

/**
 * The layout direction of a context's configuration.
 */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    /** True when the context lays out right to left; false for a null context. */
    public static boolean isRtl(Context context) {
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
