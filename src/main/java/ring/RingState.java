/*
 * Holds ring geometry that is refreshed on every draw, and draws rounded caps at given angles.
 */
package ring;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RingState {
    public float capLength;
    public int segments;
    public RingSpec spec;
    public float radius;
    public float strokeWidth;

    public final void drawCap(
            final Canvas canvas, final Paint paint, final float strokeWidth, final float capSize, final float angle) {
        // restore undoes the rotation, so each cap call starts from the same frame; the rect spans
        // the stroke radially around the current radius.
        canvas.save();
        canvas.rotate(angle);
        canvas.drawRoundRect(
                new RectF(radius - strokeWidth / 2.0F, capSize, radius + strokeWidth / 2.0F, -capSize),
                capSize, capSize, paint
        );
        canvas.restore();
    }
}
