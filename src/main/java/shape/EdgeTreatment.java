/*
 * Base for drawing an edge's shadow onto a canvas through a ShadowRenderer at a given elevation,
 * with a shared identity matrix and a per-instance transform.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import render.ShadowRenderer;

public abstract class EdgeTreatment {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix transform = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
