/*
 * Draws a circular progress ring. It first strokes a full track circle, then strokes an arc in a
 * second color whose sweep follows the drawable level, then adds optional rounded caps at both
 * ends of the arc. Each draw call refreshes the geometry fields of the shared RingState from its
 * RingSpec before drawing anything. RingState.drawCap reads the radius stored there, so that
 * refresh must come first.
 */
package ring;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {
    public final Paint paint;
    public final RingSpec spec;
    public final RingState state;
    /**
     * Progress as a fraction, set from the platform level divided by 10000; a level of 5000 gives
     * 0.5, which draws a half-circle sweep.
     */
    public float level;
    private int alpha = 255;

    public RingDrawable(final RingSpec spec, final RingState state) {
        paint = new Paint();
        this.spec = spec;
        this.state = state;
    }

    public final void draw(final Canvas canvas) {
        final Rect outRect = new Rect();
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(outRect)) {
            canvas.save();
            final RingState state = this.state;
            // Centers the origin in the intrinsic box, not in the bounds; size 48 and padding 2
            // put the center at 26,26. Rotating by -90 moves angle zero to the top, so the arc
            // grows clockwise from there.
            final float halfSize = (state.spec.size) / 2.0F + (state.spec.padding);
            canvas.translate(halfSize, halfSize);
            canvas.rotate(-90.0f);
            canvas.clipRect(-halfSize, -halfSize, halfSize, halfSize);
            state.segments = 1;
            state.strokeWidth = 1.0F * (state.spec.width);
            state.capLength = 1.0F * (state.spec.capLength);
            // The radius sits at mid-stroke so the outer edge reaches size; size 48 and width 4
            // give radius 22, with the stroke covering 20 to 24.
            state.radius = (state.spec.size - state.spec.width) / 2.0F;

            final Paint paint = this.paint;
            final int color = state.spec.color;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setAntiAlias(true);
            paint.setColor(color);
            // setColor resets alpha to the color's own value, so it is scaled here by the drawable
            // alpha: color alpha 255 with drawable alpha 128 gives 128.
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            paint.setStrokeWidth(state.strokeWidth);
            paint.setShader(null);
            final float radius = state.radius;
            canvas.drawArc(new RectF(-radius, -radius, radius, radius), 0.0F, 360.0F, false, paint);


            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setAntiAlias(true);
            // The arc color comes from this drawable's spec, while the track color above comes
            // from state.spec.
            paint.setColor(spec.gap);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            paint.setStrokeWidth(state.strokeWidth);
            final float start = 0.0f;
            // A negative level wraps by adding one, so -0.25 draws as 0.75, a 270-degree sweep.
            final float sweep =
                    (((level >= 0) ? level : level + 1.0f) - 0.0f)
                            * 360.0f * state.segments;
            canvas.drawArc(
                    new RectF(-radius, -radius, radius, radius),
                    start * state.segments, sweep, false, paint
            );
            // Caps are skipped for a full circle, which has no visible ends; FILL style is needed
            // because the caps are solid shapes.
            if (state.capLength > 0.0F && Math.abs(sweep) < 360.0F) {
                paint.setStyle(Paint.Style.FILL);
                state.drawCap(canvas, paint, state.strokeWidth, state.capLength, start * state.segments);
                state.drawCap(canvas, paint, state.strokeWidth, state.capLength, start * state.segments + sweep);
            }
            canvas.restore();
        }
    }

    public final int getIntrinsicHeight() {
        return (state.spec.size) + 2 * (state.spec.padding);
    }

    public final int getIntrinsicWidth() {
        return (state.spec.size) + 2 * (state.spec.padding);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void jumpToCurrentState() {
        level = getLevel() / 10000.0F;
        invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(final int newLevel) {
        level = newLevel / 10000.0F;
        invalidateSelf();
        return true;
    }

    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public final void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
