/*
 * Appends a straight line to (x, y) in the segment's own coordinates, using the same invert, draw
 * and reapply steps as the arc segment.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineShapePath extends ShapePath {
    public float x;
    public float y;

    @Override // shape.ShapePath
    public final void addToPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
