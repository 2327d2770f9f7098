/*
 * Draws the track and the indicator as the same shape, a filled rounded bar spanning a fraction
 * range of the bounds, so the track is just the range 0 to 1.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The linear style: a bar trackThickness high across the bounds' width, centred vertically, with
 * corners of trackCornerRadius; a mirrored spec fills it from the right.
 */
public final class LinearDeterminateDelegate extends DrawingDelegate {
    /**
     * Reused by every fill so drawing allocates no rectangle.
     */
    private final RectF rect = new RectF();

    public LinearDeterminateDelegate(IndicatorSpec spec) {
        super(spec);
    }

    @Override
    public int getWidth() {
        // As the intrinsic width, -1 means none, so the bar takes whatever width its bounds get.
        return -1;
    }

    @Override
    public int getHeight() {
        return spec.trackThickness;
    }

    @Override
    public void drawTrack(Canvas canvas, Rect bounds, Paint paint, int color) {
        fill(canvas, bounds, paint, 0f, 1f, color);
    }

    @Override
    public void drawIndicator(Canvas canvas, Rect bounds, Paint paint, float startFraction, float endFraction,
            int color) {
        fill(canvas, bounds, paint, startFraction, endFraction, color);
    }

    private void fill(Canvas canvas, Rect bounds, Paint paint, float start, float end, int color) {
        start = Math.max(0f, Math.min(1f, start));
        end = Math.max(0f, Math.min(1f, end));
        // Fractions are clamped first; an empty or reversed range draws nothing.
        if (end <= start) {
            return;
        }
        float width = bounds.width();
        // Example: bounds 0 to 200 with range 0.25 to 0.5 gives 50 to 100, or 100 to 150 when
        // mirrored.
        float left = spec.mirrored ? bounds.right - end * width : bounds.left + start * width;
        float right = spec.mirrored ? bounds.right - start * width : bounds.left + end * width;
        float top = bounds.exactCenterY() - spec.trackThickness / 2f;
        rect.set(left, top, right, top + spec.trackThickness);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRoundRect(rect, spec.trackCornerRadius, spec.trackCornerRadius, paint);
    }
}
