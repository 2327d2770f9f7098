package units;

import android.content.Context;

/**
 * Pixel to density-independent pixel conversion for text size limits and log output.
 */
public final class PixelUtils {
    private PixelUtils() {
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Rounded to the nearest whole dp. */
    public static int pxToDpInt(Context context, float px) {
        return Math.round(pxToDp(context, px));
    }
}
