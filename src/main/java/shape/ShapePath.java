/*
 * Base for path segments; each owns a scratch matrix used while it appends itself to a path.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class ShapePath {
    public final Matrix matrix = new Matrix();

    public abstract void addToPath(Matrix matrix, Path path);
}
