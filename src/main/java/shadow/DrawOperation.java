/*
 * Base for shadow pieces drawn on a canvas given a transform, an i5.a and a shadow radius.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class DrawOperation {

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void draw(Matrix transform, i5.a indicatorPaints, int shadowRadius,
            Canvas canvas);
}
