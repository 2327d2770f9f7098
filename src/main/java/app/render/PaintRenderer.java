package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A layer that draws a circle with its paint. It takes no size of its own: setRadius makes its
 * bounds the circle's square, so the circle fills them, moved by offsetX and offsetY.
 */
public final class PaintRenderer extends ChildNode {
    public float radius;
    public float offsetX;
    public float offsetY;
    /** The circle is drawn scaled by this about its centre; 1 draws it at its radius. */
    public float scale = 1.0f;

    public PaintRenderer(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "drawCircleNode";
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.width = radius * 2.0f;
        this.height = radius * 2.0f;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** alpha runs from 0 (clear) to 1 (opaque). */
    public void applyAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || paint == null) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        canvas.drawCircle(left + radius + offsetX, top + radius + offsetY, radius * scale, paint);
    }
}
