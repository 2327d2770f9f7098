/*
 * Render node built on a Paint whose draw forwards to an optional PathChildNode; getName returns
 * the name field, which starts as drawHLPathNode.
 */
package graphics.pathnode;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.render.ChildNode;
import app.render.MeshBuffer;
import app.render.PathChildNode;

public final class PaintPathNode extends ChildNode {
    public String name;

    public PathChildNode childNode = null;

    public PaintPathNode(final Paint paint) {
        super(paint);
        new MeshBuffer();
        name = "drawHLPathNode";
    }

    public final void setLevel(int level) {
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas) {
        PathChildNode pathChildNode = childNode;
        if (pathChildNode != null) {
            pathChildNode.draw(canvas);
        }
    }
}
