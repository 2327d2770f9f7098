package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A layer that draws a circle of the given radius at the centre of its bounds, where its owner
 * centres the radial gradient it puts in the paint.
 */
public final class GradientRenderer extends ChildNode {
    public float radius;

    public GradientRenderer(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "drawGradientNode";
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || paint == null) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        canvas.drawCircle(left + width / 2.0f, top + height / 2.0f, radius, paint);
    }
}
