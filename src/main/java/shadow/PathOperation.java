/*
 * Base for path steps; both subclasses overwrite matrix with an inverse transform.
 */
package shadow;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {

    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
