/*
 * Draws a straight shadow band along one edge, from the origin to linePath's end point. The canvas
 * transform is copied and moved to the origin, then rotated to the edge's angle. A rectangle as
 * long as the edge and shadowRadius deep is filled with a linear gradient across its depth. Its
 * colors come from fields d, e and f of the given i5.a, written into the shared static array
 * i5.a.i.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends DrawOperation {

    public final LinePathOperation linePath;
    public final float originX;
    public final float originY;

    public EdgeShadowOperation(LinePathOperation linePath, float originX, float originY) {
        super();
        this.linePath = linePath;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void draw(Matrix transform, i5.a indicatorPaints, int shadowRadius, Canvas canvas) {
        // Edge length from the origin to the line end; (0,0) to (3,4) gives 5.
        final float edgeShadowLength =
                (float) Math.hypot(linePath.endY - originY, linePath.endX - originX);

        final RectF bounds = new RectF(0, 0, edgeShadowLength, 0);
        // Make a duplicate of the canvas transform matrix before we mutate it with the edge shadow
        // transform
        final Matrix concatTransform = new Matrix(transform);
        // With pre-concatenation the rect is rotated first and then moved to the origin, so it
        // turns around its own start point.
        concatTransform.preTranslate(originX, originY);
        concatTransform.preRotate(getAngle());

        // Extend the bounds by the shadow radius on the outer side of the edge
        bounds.bottom += (float) shadowRadius;
        // Growing bottom by r and shifting up by r places the rect between y -r and 0; r 8 gives
        // top -8 and bottom 0.
        bounds.offset(0, -shadowRadius);
        final int[] gradientColors = i5.a.i;
        gradientColors[0] = indicatorPaints.f;
        gradientColors[1] = indicatorPaints.e;
        gradientColors[2] = indicatorPaints.d;
        final Paint shadowPaint = indicatorPaints.c;
        LinearGradient gradient = new LinearGradient(
                bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                gradientColors,
                i5.a.j, Shader.TileMode.CLAMP);
        shadowPaint.setShader(gradient);

        canvas.save();
        canvas.concat(concatTransform);
        canvas.drawRect(bounds, shadowPaint);
        canvas.restore();
    }

    /**
     * Takes atan of dy over dx, so the result lies between -90 and 90 degrees; dx 1, dy 1 gives
     * 45.
     */
    public final float getAngle() {
        return (float) Math.toDegrees(
                Math.atan((linePath.endY - originY) / (linePath.endX - originX)));
    }
}
