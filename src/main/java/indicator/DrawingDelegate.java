package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws one style of indicator into a drawable's bounds: the whole track, and the part of the
 * indicator between two fractions of the track (0 the start, 1 the end).
 */
public abstract class DrawingDelegate {
    public final IndicatorSpec spec;

    protected DrawingDelegate(IndicatorSpec spec) {
        this.spec = spec;
    }

    /** The width the indicator wants, or -1 to take the view's. */
    public abstract int getWidth();

    /** The height the indicator wants, or -1 to take the view's. */
    public abstract int getHeight();

    public abstract void drawTrack(Canvas canvas, Rect bounds, Paint paint, int color);

    public abstract void drawIndicator(Canvas canvas, Rect bounds, Paint paint, float startFraction,
            float endFraction, int color);
}
