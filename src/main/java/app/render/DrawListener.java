package app.render;

import android.graphics.Canvas;

/**
 * Paints a render node's own layer: BaseRenderNode.draw calls it before the node's children.
 */
public interface DrawListener {
    void onDraw(Canvas canvas);
}
