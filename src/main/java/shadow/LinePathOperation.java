package shadow;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Path step that adds a straight line to (endX, endY) in the step's local coordinates.
 */
public final class LinePathOperation extends PathOperation {

    /**
     * The x coordinate of the end point of the line.
     */
    public float endX;

    /**
     * The y coordinate of the end point of the line.
     */
    public float endY;

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        // Move into local space so the end point applies untransformed, then move back after
        // adding it.
        path.transform(inverse);
        path.lineTo(endX, endY);
        path.transform(matrix);
    }
}
