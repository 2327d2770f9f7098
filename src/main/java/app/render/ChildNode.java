package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One layer of a render node: a paint, a position and size in the parent's coordinates, an optional
 * draw listener that runs before the layer paints itself (to update its paint, path or shader), and
 * an optional size listener that the parent tells its new size.
 */
public abstract class ChildNode {
    public Paint paint;
    public float left;
    public float top;
    public float width;
    public float height;
    public boolean visible = true;
    public DrawListener listener;
    public MeshWarpListener sizeListener;

    public ChildNode(Paint paint) {
        this.paint = paint;
    }

    /** The name of the node's trace section. */
    public String getName() {
        return "childNode";
    }

    public final String getTraceName() {
        return getName();
    }

    public void setPosition(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public abstract void draw(Canvas canvas);
}
