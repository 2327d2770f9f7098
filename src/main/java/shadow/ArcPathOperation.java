/*
 * Adds an arc inside a fixed oval to a path held in transformed space. The path is first mapped
 * back with the inverse of the given matrix. The arc is then added from startAngle across
 * sweepAngle, and the matrix is reapplied.
 */
package shadow;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends PathOperation {

    /**
     * One rect shared by all instances, so concurrent calls would overwrite each other's bounds.
     */
    public static final RectF TEMP_RECT = new RectF();

    public float startAngle;
    public float sweepAngle;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF rect = TEMP_RECT;
        rect.set(left, top, right, bottom);
        // With forceMoveTo false, the arc is joined to the path's last point by a line.
        path.arcTo(rect, startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
