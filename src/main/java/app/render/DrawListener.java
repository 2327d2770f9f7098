package app.render;

import android.graphics.Canvas;

/**
 * Prepares or paints a render node's canvas before the node draws: BaseRenderNode.draw and the
 * child nodes call onDraw first. Listeners name the hook by what they do: drawClip when they clip
 * the canvas to the node's outline, draw when they clip out or set up the node's path; onDraw
 * reaches whichever one a listener overrides.
 */
public interface DrawListener {
    default void onDraw(Canvas canvas) {
        drawClip(canvas);
    }

    default void drawClip(Canvas canvas) {
        draw(canvas);
    }

    default void draw(Canvas canvas) {
    }
}
