package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The circular style: a ring indicatorSize across (plus indicatorInset on every side), stroked
 * trackThickness wide and centred in the bounds; fractions run clockwise from the top, or
 * anticlockwise when the spec is mirrored. Fractions above 1 go on round the ring.
 */
public final class CircularDeterminateDelegate extends DrawingDelegate {
    private final RectF oval = new RectF();

    public CircularDeterminateDelegate(IndicatorSpec spec) {
        super(spec);
    }

    @Override
    public int getWidth() {
        return spec.indicatorSize + spec.indicatorInset * 2;
    }

    @Override
    public int getHeight() {
        return getWidth();
    }

    @Override
    public void drawTrack(Canvas canvas, Rect bounds, Paint paint, int color) {
        arc(canvas, bounds, paint, 0f, 1f, color);
    }

    @Override
    public void drawIndicator(Canvas canvas, Rect bounds, Paint paint, float startFraction, float endFraction,
            int color) {
        arc(canvas, bounds, paint, startFraction, endFraction, color);
    }

    private void arc(Canvas canvas, Rect bounds, Paint paint, float start, float end, int color) {
        float sweep = Math.min(1f, end - start) * 360f;
        if (sweep <= 0f) {
            return;
        }
        float radius = (spec.indicatorSize - spec.trackThickness) / 2f;
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(spec.trackThickness);
        paint.setStrokeCap(spec.trackCornerRadius > 0 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(color);
        float startAngle = -90f + start * 360f;
        if (spec.mirrored) {
            canvas.drawArc(oval, -startAngle - 180f, -sweep, false, paint);
        } else {
            canvas.drawArc(oval, startAngle, sweep, false, paint);
        }
    }
}
