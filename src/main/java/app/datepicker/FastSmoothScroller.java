/*
 * Smooth scroller for a RecyclerView with a fixed speed in milliseconds per pixel, scaled by
 * screen density. Both modes currently use the same speed.
 */
package app.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public FastSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, at 480 dpi this gives 100 / 480 ≈ 0.21 ms per pixel, so one inch of
        // scrolling takes 100 ms on any density.
        switch (this.mode) {
            case 0:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return 100.0f / displayMetrics.densityDpi;
        }
    }
}
