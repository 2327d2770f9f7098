/*
 * Picks a grid column count of 2, 4 or 8 for a width in pixels. It uses two breakpoints of 524 dp
 * and 920 dp, turned into pixels once when the class loads.
 */
package dimension;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import responsive.grid.GridSystemFactory;

public abstract class GridColumns {

    public static WeakReference contextRef = null;
    public static int compactWidthPx = 0;
    public static int expandedWidthPx = 0;

    static {
        // The breakpoints are converted with a null context, so setting contextRef later does not
        // change them; only dpToPx uses it.
        compactWidthPx = GridSystemFactory.dpToPx(null, 524.0f);
        expandedWidthPx = GridSystemFactory.dpToPx(null, 920.0f);
        GridSystemFactory.dpToPx(null, 2400.0f);

    }

    public static int dpToPx(float dp) {
        Reference ref = contextRef;
        if (ref == null || ref.get() == null) {
            return GridSystemFactory.dpToPx(null, dp);
        } else {
            return GridSystemFactory.dpToPx((Context) contextRef.get(), dp);
        }
    }

    /**
     * Widths below compactWidthPx give 2 and widths up to and including expandedWidthPx give 4. A
     * width one pixel above expandedWidthPx gives 8.
     */
    public static int columnCount(int width) {
        if (width < compactWidthPx) {
            return 2;
        } else if (width <= expandedWidthPx) {
            return 4;
        } else {
            return 8;
        }
    }
}
