/*
 * Fills a rectangle with a path whose four corners each have their own radius, drawn with the
 * Paint the caller passes. Radii are fixed at construction: one value for every corner, two for
 * the top with square bottom corners, or all four.
 */
package app.layout;

import painter.ShapePainter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedCornerShape implements ShapePainter {
    public final float bottomLeft;
    public final float topRight;
    public final float topLeft;
    public final float bottomRight;

    public RoundedCornerShape(float radius) {
        this.bottomRight = radius;
        this.bottomLeft = radius;
        this.topLeft = radius;
        this.topRight = radius;
    }

    @Override
    public final void paint(Canvas canvas, Paint paint, RectF rectF) {
        // A new Path is built on each call, since the rectangle can differ from one call to the
        // next.
        Path path = new Path();
        float topLeft = this.topLeft;
        float topRight = this.topRight;
        float bottomRight = this.bottomRight;
        float bottomLeft = this.bottomLeft;
        // addRoundRect takes x and y radius pairs clockwise from top-left, so each radius is
        // repeated to keep corners circular; e.g. (12, 12) gives round top corners and square
        // bottom ones.
        path.addRoundRect(rectF, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public RoundedCornerShape(float topLeft, float topRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = 0.0f;
        this.bottomLeft = 0.0f;
    }

    public RoundedCornerShape(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
