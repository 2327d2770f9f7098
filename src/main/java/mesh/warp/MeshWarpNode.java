package mesh.warp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.render.ChildNode;

/**
 * The warped layer of MeshWarpingEffect and GlobalLightWithWarpingCanvasEffect: its bitmap drawn
 * over a meshWidth x meshHeight grid that spans the viewport, moved by offsetX/offsetY. meshData
 * is the warp data the effect was given; the layout of its header is not in the project, so no
 * parser reads it and the grid is drawn unwarped. Its size listener (MeshWarpEffectBinder,
 * WarpingLightCallback) sets the viewport from the effect's size; progress is the effect's
 * animation progress.
 */
public final class MeshWarpNode extends ChildNode {
    public final Bitmap bitmap;
    public final byte[] meshData;
    public float offsetX;
    public float offsetY;
    public int meshWidth;
    public int meshHeight;
    public float pivotX;
    public float pivotY;
    public float viewportLeft;
    public float viewportTop;
    public float viewportWidth;
    public float viewportHeight;
    public float progress;

    public MeshWarpNode(Bitmap bitmap, Paint paint, byte[] meshData) {
        super(paint);
        this.bitmap = bitmap;
        this.meshData = meshData;
    }

    @Override
    public String getName() {
        return "meshWarpNode";
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible || bitmap == null || meshWidth <= 0 || meshHeight <= 0
                || viewportWidth <= 0 || viewportHeight <= 0) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        float[] vertices = new float[(meshWidth + 1) * (meshHeight + 1) * 2];
        int index = 0;
        for (int row = 0; row <= meshHeight; row++) {
            for (int column = 0; column <= meshWidth; column++) {
                vertices[index++] = viewportLeft + offsetX + viewportWidth * column / meshWidth;
                vertices[index++] = viewportTop + offsetY + viewportHeight * row / meshHeight;
            }
        }
        canvas.drawBitmapMesh(bitmap, meshWidth, meshHeight, vertices, 0, null, 0, paint);
    }
}
