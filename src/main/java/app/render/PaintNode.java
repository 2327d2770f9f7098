package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A layer that fills its bounds with its paint (usually a shader). When flipped the bounds start at
 * the canvas origin instead of at left/top. mode is the kind of node its maker gave.
 */
public class PaintNode extends ChildNode {
    public final int mode;
    public boolean flipped;

    public PaintNode(Paint paint, int mode) {
        super(paint);
        this.mode = mode;
    }

    @Override
    public String getName() {
        return "drawPaintNode";
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || paint == null) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        if (flipped) {
            canvas.drawRect(0.0f, 0.0f, width, height, paint);
        } else {
            canvas.drawRect(left, top, left + width, top + height, paint);
        }
    }
}
