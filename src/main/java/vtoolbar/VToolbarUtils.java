package vtoolbar;

import android.content.Context;

import app.club.util.DimenUtils;
import app.share2.ToolbarStyleUtils;

/** Toolbar dimensions chosen by a title margin level. */
public final class VToolbarUtils {
    private VToolbarUtils() {
    }

    /**
     * The title margin offset, in pixels, that a toolbar's title margin level stands for; 0 for a
     * level that maps to none.
     */
    public static int getDimensionByLevel(Context context, int level) {
        int offsetDp = ToolbarStyleUtils.getMarginDimenOffset(level);
        return offsetDp == Integer.MIN_VALUE ? 0 : DimenUtils.dpToPx(context, offsetDp);
    }
}
