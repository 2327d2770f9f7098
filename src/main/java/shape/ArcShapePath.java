/*
 * Appends an elliptical arc to a Path in the segment's own coordinates. addToPath inverts the
 * given matrix into the inherited scratch matrix and maps the path back with it, arcs within the
 * stored bounds from startAngle through sweepAngle, and then reapplies the matrix. arcBounds is
 * one static RectF reused by every instance, so calls are meant to come from a single thread.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends ShapePath {
    public static final RectF arcBounds = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // shape.ShapePath
    public final void addToPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF bounds = arcBounds;
        bounds.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so the arc joins the path's current point with a line instead of
        // starting a new contour.
        path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
