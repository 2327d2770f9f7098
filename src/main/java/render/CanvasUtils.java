/*
 * Wraps Canvas.clipPath, which intersects the canvas's current clip with the given path.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Path;

/** Canvas helpers. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static void clipPath(Canvas canvas, Path path) {
        canvas.clipPath(path);
    }
}
