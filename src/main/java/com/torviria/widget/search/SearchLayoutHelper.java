/*
 * Decides from font scale level and display density whether the search layout uses its wide form.
 * The answer is false for a null context or when isRomVersionAtLeast16 returns false. Otherwise a
 * level at columnThreshold, or one level below it on a dense enough display, selects wide.
 */
package com.torviria.widget.search;

import android.content.Context;

import responsive.grid.GridSystemFactory;
import app.ui.text.CommonUtils;

/**
 * Decides whether the search layout switches to its wide form for large font scale levels.
 */
public final class SearchLayoutHelper {

    public static volatile SearchLayoutHelper instance;

    public static boolean isWideLayout(Context context) {
        boolean isUseWide = false;
        if (context != null && com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
            int level = CommonUtils.getFontScaleLevel(context);
            float density = context.getResources().getDisplayMetrics().density;
            float density2 = GridSystemFactory.getDisplayDensity(null);
            // Compares this context's density with the value from getDisplayDensity divided by
            // 160. For example, density 3.5 against 480 (480 / 160 = 3) gives a ratio of about
            // 1.17.
            float ratio = density / (density2 / 160);
            // Example with threshold 5: level 5 or higher is wide whatever the ratio. Level 4 is
            // wide only if the ratio is at least 1.1. Level 3 is never wide.
            isUseWide = level >= columnThreshold || level >= columnThreshold - 1 && ratio >= 1.1f;
        }
        return isUseWide;
    }

    /**
     * 4 when isOverSeas returns true, otherwise 5. It is fixed once when the class is initialized.
     */
    public static final int columnThreshold = app.viewutils.ViewUtils.isOverSeas() ? 4 : 5;

    public static final int defaultMode;

    static {
        defaultMode = 1;
    }

}
