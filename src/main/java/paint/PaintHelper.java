package paint;

import android.graphics.Paint;

/**
 * Shared set-up of the light effects' paints: smooth edges and filtered bitmaps.
 */
public final class PaintHelper {
    private PaintHelper() {
    }

    public static void configurePaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }
}
