package geometry;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Outlines of the light effects: a rounded rectangle whose corners blend smoothly into the edges (a squircle).
 */
public final class SquircleUtils {
    /** Scratch rectangle shared by callers on the UI thread (Path.isRect writes into it). */
    public static final RectF tempRect = new RectF();
    /** How far along the edge each corner curve starts, as a multiple of the radius. */
    private static final float SMOOTHING = 1.28f;
    /** Position of the Bezier control points along the corner, as a multiple of the radius. */
    private static final float CONTROL = 0.64f;

    private SquircleUtils() {
    }

    /** Adds the squircle inside left/top/right/bottom with the given corner radius to path, as a closed contour. */
    public static void addSquircle(Path path, float left, float top, float right, float bottom, float radius) {
        float width = right - left;
        float height = bottom - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        float r = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        if (r == 0) {
            path.addRect(left, top, right, bottom, Path.Direction.CW);
            return;
        }
        float s = Math.min(r * SMOOTHING, Math.min(width, height) / 2);
        float c = r * CONTROL;
        path.moveTo(left + s, top);
        path.lineTo(right - s, top);
        path.cubicTo(right - s + c, top, right, top + s - c, right, top + s);
        path.lineTo(right, bottom - s);
        path.cubicTo(right, bottom - s + c, right - s + c, bottom, right - s, bottom);
        path.lineTo(left + s, bottom);
        path.cubicTo(left + s - c, bottom, left, bottom - s + c, left, bottom - s);
        path.lineTo(left, top + s);
        path.cubicTo(left, top + s - c, left + s - c, top, left + s, top);
        path.close();
    }

    /** The exact bounds of path. */
    public static void computeBounds(Path path, RectF bounds) {
        path.computeBounds(bounds, true);
    }
}
