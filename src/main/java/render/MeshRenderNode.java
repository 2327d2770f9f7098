package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.render.ChildNode;

/**
 * A layer drawn as a triangle mesh with the node's paint: vertices holds x, y pairs, texCoords the
 * matching u, v pairs its shader samples, and indices three vertices per triangle (as
 * BaseLightEffect.buildMesh makes them). Nothing is drawn until a mesh is set.
 */
public class MeshRenderNode extends ChildNode {
    public float[] vertices;
    public float[] texCoords;
    public short[] indices;

    public MeshRenderNode(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "drawMeshNode";
    }

    @Override
    public void draw(Canvas canvas) {
        float[] vertices = this.vertices;
        if (!visible || paint == null || vertices == null || vertices.length == 0) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        short[] indices = this.indices;
        canvas.drawVertices(Canvas.VertexMode.TRIANGLES, vertices.length, vertices, 0, this.texCoords, 0,
                null, 0, indices, 0, indices == null ? 0 : indices.length, paint);
    }
}
