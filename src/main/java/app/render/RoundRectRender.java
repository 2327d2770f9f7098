/*
 * A PaintNode that draws one rounded rect with its paint, turned by angle about the rect's centre.
 * When flipped is set, the rect starts at the origin and width and height act as its far corner.
 * Otherwise it starts at left and top. With useReflection, the node tries the canvas's
 * drawG2RoundRect through reflection. If that method is not found, or the lookup or call fails, it
 * uses Canvas.drawRoundRect instead.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.albeza.AlbeZaDebug;
import com.vivo.account.AccountHelper;

import java.lang.reflect.Method;

public final class RoundRectRender extends PaintNode {
    public boolean useReflection;
    public float radiusX;
    public float radiusY;
    /** Degrees the rect is turned about its centre (ValueUpdater turns an image-loading ring). */
    public float angle;
    public static Method drawRoundRectMethod;
    public RoundRectRender(Paint paint) {
        super(paint, 1);
        // Every node starts with reflection turned on.
        this.useReflection = true;
    }

    @Override
    public final String getName() {
        return "drawRoundRectNode";
    }

    @Override
    public final void draw(Canvas canvas) {
        // This return comes before save, so there is nothing to restore.
        if (!AlbeZaDebug.isDrawRoundRectEnabled()) return;
        int saveCount = canvas.save();
        // For example, with left 10, top 20, width 100 and height 50, the pivot is (60, 45). When
        // flipped, it is (50, 25).
        canvas.rotate(angle, (flipped ? 0.0f : left) + width / 2, (flipped ? 0.0f : top) + height / 2);
        if (this.useReflection) {
            try {
                // A null result is not stored, so the lookup runs again on the next draw.
                if (drawRoundRectMethod == null) {
                    // Canvas implementations may provide a G2-continuity rounded rect; looked up once and cached
                    drawRoundRectMethod = AccountHelper.findDeclaredMethod(
                            canvas.getClass(),
                            "drawG2RoundRect",
                            new Class[]{
                                    Float.TYPE,
                                    Float.TYPE,
                                    Float.TYPE,
                                    Float.TYPE,
                                    Float.TYPE,
                                    Float.TYPE,
                                    Paint.class
                            }
                    );
                }
                if (drawRoundRectMethod != null) {
                    drawRoundRectMethod.invoke(
                            canvas,
                            flipped ? 0.0f : left,
                            flipped ? 0.0f : top,
                            flipped ? width : left + width,
                            flipped ? height : top + height,
                            radiusX,
                            radiusY,
                            this.paint
                    );
                } else {
                    // Used when the canvas has no drawG2RoundRect.
                    canvas.drawRoundRect(
                            flipped ? 0.0f : left,
                            flipped ? 0.0f : top,
                            flipped ? width : left + width,
                            flipped ? height : top + height,
                            radiusX,
                            radiusY,
                            this.paint
                    );
                }
            } catch (Exception e) {
                // Failures in lookup or invocation are logged, and the standard drawRoundRect
                // draws the rect instead.
                com.bumptech.glide.e_2.logError("CanvasRender", "error: " + e);
                canvas.drawRoundRect(
                        flipped ? 0.0f : left,
                        flipped ? 0.0f : top,
                        flipped ? width : left + width,
                        flipped ? height : top + height,
                        radiusX,
                        radiusY,
                        this.paint
                );
            }
        } else {
            canvas.drawRoundRect(
                    flipped ? 0.0f : left,
                    flipped ? 0.0f : top,
                    flipped ? width : left + width,
                    flipped ? height : top + height,
                    radiusX,
                    radiusY,
                    this.paint
            );
        }
        // Undoes the rotation, so later drawing on this canvas is not turned.
        canvas.restoreToCount(saveCount);
    }
}
