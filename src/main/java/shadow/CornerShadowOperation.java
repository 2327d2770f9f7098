package shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Draws the soft shadow around one rounded corner as a radial-gradient wedge, inside or outside
 * the arc.
 */
public final class CornerShadowOperation extends DrawOperation {

    public final ArcPathOperation arcPath;

    public CornerShadowOperation(ArcPathOperation arcPath) {
        super();
        this.arcPath = arcPath;
    }

    @Override
    public final void draw(Matrix transform, i5.a indicatorPaints, int shadowRadius, Canvas canvas) {
        // Because drawing an arc requires an oval, we need to extract the corner rect here to draw
        // the corner arc.
        final float angle = arcPath.startAngle;
        final float sweepAngle = arcPath.sweepAngle;
        final RectF bounds = new RectF(arcPath.left, arcPath.top, arcPath.right, arcPath.bottom);
        // A negative sweep means the shadow lies inside the arc, so the bounds are not grown and
        // no clip is applied.
        final boolean drawInsideOfShadow = sweepAngle < 0;

        final Path arcShape = indicatorPaints.g;
        final int[] radialColors = i5.a.k;
        // The first color is transparent in both cases; the other three are filled in opposite
        // orders, so the gradient runs the other way for inner shadows.
        if (drawInsideOfShadow) {
            radialColors[0] = 0;
            radialColors[1] = indicatorPaints.f;
            radialColors[2] = indicatorPaints.e;
            radialColors[3] = indicatorPaints.d;
        } else {
            // Outline of the arc sector, used below to clip the overlap with the drawn panel
            arcShape.rewind();
            arcShape.moveTo(bounds.centerX(), bounds.centerY());
            arcShape.arcTo(bounds, angle, sweepAngle);
            arcShape.close();
            // Grow the oval by the shadow radius on every side so the gradient reaches past the
            // arc; the sector path above keeps the original bounds.
            float outset = -shadowRadius;
            bounds.inset(outset, outset);
            radialColors[0] = 0;
            radialColors[1] = indicatorPaints.d;
            radialColors[2] = indicatorPaints.e;
            radialColors[3] = indicatorPaints.f;
        }

        final float radius = bounds.width() / 2.0f;
        // A zero or negative width would divide by zero below and give an unusable gradient.
        if (radius <= 0f) {
            return;
        }
        // The fade starts one shadow radius inside the rim. Example: radius 20 and shadowRadius 5
        // give stops at 0.75 and 0.875.
        final float stopPosition = 1f - (shadowRadius / radius);
        final float[] radialGradientPositions = i5.a.l;
        radialGradientPositions[1] = stopPosition;
        radialGradientPositions[2] = stopPosition + ((1.0f - stopPosition) / 2f);
        final RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(),
                radius,
                radialColors, radialGradientPositions, Shader.TileMode.CLAMP);
        final Paint cornerPaint = indicatorPaints.b;
        cornerPaint.setShader(radialGradient);

        // Save the current canvas state to set it back later, apply the transform and
        // scale the canvas at the same time (to draw the shadow, this makes the corner radius shadow
        // dimensions look correct)
        canvas.save();
        canvas.concat(transform);
        // Width is non-zero here because of the radius check above.
        canvas.scale(1.0f, bounds.height() / bounds.width());

        // Clip out the area of overlap between the shadow arc and the drawn panel (otherwise the
        // alpha channels will be added and we get a visible edge). If we are drawing the inside
        // of the shadow, no clip is applied.
        if (!drawInsideOfShadow) {
            canvas.clipPath(arcShape, Region.Op.DIFFERENCE);
            canvas.drawPath(arcShape, indicatorPaints.h);
        }

        final RectF shadowPathBounds = bounds;
        final float startAngle = angle;
        // useCenter true fills the whole wedge back to the centre, not only the rim.
        canvas.drawArc(shadowPathBounds, startAngle, sweepAngle, true, cornerPaint);

        // Restore the original canvas state before scale, transform, and clip
        canvas.restore();
    }

}
