package painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a shape into the given bounds with the given paint (a blur background's outline, for
 * example).
 */
public interface ShapePainter {
    void paint(Canvas canvas, Paint paint, RectF bounds);
}
