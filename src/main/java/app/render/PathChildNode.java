package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A layer that strokes or fills its path with its paint. The draw listener runs first and may
 * rebuild the path or change the paint for this frame.
 */
public class PathChildNode extends ChildNode {
    public final Path path = new Path();

    public PathChildNode(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "drawPathNode";
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || paint == null) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        canvas.drawPath(path, paint);
    }
}
