/*
 * Draws its bounds as a rounded-rectangle path of the given radius using the public paint. The
 * path is rebuilt from the current bounds on every draw, so changes to bounds, radius or paint
 * show on the next draw.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.viewutils.ViewUtils;

import com.torviria.core.utils.G2RoundRectUtils;

public final class RoundRectDrawable extends Drawable {

    /**
     * Set by the owner before drawing; draw reads it directly each time.
     */
    public Paint paint;
    public float radius;

    @Override
    public void draw(Canvas canvas) {
        ViewUtils.setCanvasNightMode(canvas);
        Rect bounds = this.getBounds();
        canvas.drawPath(
                G2RoundRectUtils.buildG2RoundRectPath(
                        null,
                        bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom,
                        this.radius,
                        true,
                        true,
                        true,
                        true
                ),
                this.paint
        );
    }

    /**
     * Alpha requests are ignored; any change has to be made on paint itself.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    /**
     * Color filter requests are ignored in the same way.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Returns 0, which equals PixelFormat.UNKNOWN.
        return 0;
    }
}
