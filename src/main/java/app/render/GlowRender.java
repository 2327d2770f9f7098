package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;

/**
 * A glow: its child nodes drawn blurred by blurRadius. They are recorded at 1/scale of the node's
 * size into a render node with a blur effect, which is drawn scaled back up; a canvas that is not
 * hardware accelerated (or a system before Android 12) gets the children drawn sharp.
 */
public final class GlowRender extends ChildNode {
    public final float scale;
    public final float blurRadius;
    public final ArrayList<ChildNode> children = new ArrayList<>();
    private RenderNode node;

    public GlowRender(float scale, float blurRadius) {
        super(new Paint(Paint.ANTI_ALIAS_FLAG));
        this.scale = scale <= 0f ? 1f : scale;
        this.blurRadius = blurRadius;
    }

    public void addChild(ChildNode child) {
        children.add(child);
    }

    private void drawChildren(Canvas canvas) {
        for (ChildNode child : children) {
            child.draw(canvas);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !canvas.isHardwareAccelerated() || width <= 0 || height <= 0) {
            drawChildren(canvas);
            return;
        }
        if (node == null) {
            node = new RenderNode("GlowRender");
            node.setRenderEffect(RenderEffect.createBlurEffect(blurRadius / scale, blurRadius / scale,
                    Shader.TileMode.DECAL));
        }
        node.setPosition(0, 0, (int) Math.ceil(width / scale), (int) Math.ceil(height / scale));
        Canvas recording = node.beginRecording();
        recording.scale(1f / scale, 1f / scale);
        recording.translate(-left, -top);
        drawChildren(recording);
        node.endRecording();
        int save = canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawRenderNode(node);
        canvas.restoreToCount(save);
    }
}
