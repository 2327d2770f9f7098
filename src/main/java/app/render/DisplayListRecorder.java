/*
 * Records an adapter's scaled items into one RenderNode. The node's bounds are left, top, width
 * and height divided by scale, with each value cut to an int.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderNode;

import ambientlight.AmbientEffectAdapter;
import compat.ListViewHelper;

public final class DisplayListRecorder {
    public final RenderNode node;

    public float left;
    public float top;
    public float width;
    public float height;

    public float scale = 1.0f;

    public DisplayListRecorder() {
        Paint paint = new Paint();
        this.node = ListViewHelper.createRenderNode();

        // Every position in record is divided by 24.
        scale = 24.0f;
    }

    public final RenderNode record(AmbientEffectAdapter adapter) {
        // For example, left 240, top 480, width 720 and height 1200 give the bounds 10, 20, 40,
        // 70.
        int i = (int) (this.height / this.scale);
        int i2 = (int) (this.left / this.scale);
        int i3 = (int) (this.top / this.scale);
        int i4 = (int) (this.width / this.scale);

        ListViewHelper.setPosition(this.node, i2, i3, i4 + i2, i + i3);

        Canvas beginRecording = this.node.beginRecording();
        // Night mode is set to 0 on the recording canvas before the adapter draws.
        beginRecording.setNightMode(0);
        adapter.drawScaledItems(beginRecording);

        this.node.endRecording();
        return this.node;
    }

}
