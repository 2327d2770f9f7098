/*
 * Keeps a colour-plate edge light effect's drawables, shader and clip path in step with its
 * bounds, and advances its shader on each animation tick. update sizes everything to the bounds
 * grown by radius on each side and rebuilds tempPath. drawClip then clips the canvas to that path,
 * so update has to run before drawClip relies on it.
 */
package lighteffect;

import android.graphics.Canvas;

import com.vivo.systemlighteffect.base.ColorPlateBasedEdgeLightEffect;

import app.animation3.UpdateListener;
import app.render.ChildNode;
import app.render.DrawListener;
import app.render.RectNode;
import graphics.pathnode.PathSink;
import shader.effect.AreaShaderUniforms;
import shader.effect.BallShader;

import java.util.ArrayList;

public final class ColorPlateEdgeCallback implements UpdateListener, Updatable, DrawListener {
    public final ColorPlateBasedEdgeLightEffect effect;

    public ColorPlateEdgeCallback(ColorPlateBasedEdgeLightEffect colorPlateBasedEdgeLightEffect) {
        this.effect = colorPlateBasedEdgeLightEffect;
    }

    @Override 
    public void update() {
        ColorPlateBasedEdgeLightEffect colorPlateBasedEdgeLightEffect = this.effect;
        // Shifts the edge drawable up and left by radius. With left 10, top 20, width 100, height
        // 50 and radius 8, it sits at (2, 12) and is sized 116 by 66.
        colorPlateBasedEdgeLightEffect.edgeDrawable.setPosition(colorPlateBasedEdgeLightEffect.getLeft() - colorPlateBasedEdgeLightEffect.radius, colorPlateBasedEdgeLightEffect.getTop() - colorPlateBasedEdgeLightEffect.radius);
        RectNode edgeDrawable = colorPlateBasedEdgeLightEffect.edgeDrawable;
        float width = colorPlateBasedEdgeLightEffect.getWidth();
        float edgeWidth = colorPlateBasedEdgeLightEffect.radius * 2.0f + width;
        float height = colorPlateBasedEdgeLightEffect.getHeight();
        edgeDrawable.setSize(edgeWidth, colorPlateBasedEdgeLightEffect.radius * 2.0f + height);
        ChildNode childNode = colorPlateBasedEdgeLightEffect.paintDrawable;
        float width2 = colorPlateBasedEdgeLightEffect.getWidth();
        float nodeWidth = colorPlateBasedEdgeLightEffect.radius * 2.0f + width2;
        float height2 = colorPlateBasedEdgeLightEffect.getHeight();
        float nodeHeight = colorPlateBasedEdgeLightEffect.radius * 2.0f + height2;
        childNode.width = nodeWidth;
        childNode.height = nodeHeight;
        BallShader shader = colorPlateBasedEdgeLightEffect.shader;
        float width3 = colorPlateBasedEdgeLightEffect.getWidth();
        float radius = colorPlateBasedEdgeLightEffect.radius * 2.0f + width3;
        float height3 = colorPlateBasedEdgeLightEffect.getHeight();
        float radius2 = colorPlateBasedEdgeLightEffect.radius * 2.0f + height3;
        // The paint node and the shader's view size get the same grown extents as the edge
        // drawable.
        AreaShaderUniforms.setViewSize(shader, radius, radius2);
        // The viewport is the full screen size that EffectCallback.onSizeChanged reads from the
        // window bounds.
        colorPlateBasedEdgeLightEffect.shader.updateViewport(colorPlateBasedEdgeLightEffect.screenWidth, colorPlateBasedEdgeLightEffect.screenHeight);
        colorPlateBasedEdgeLightEffect.shader.updateFrame();
        // Rebuilt on every update with an inset of 0; drawClip clips to this path.
        colorPlateBasedEdgeLightEffect.buildInsetPath(colorPlateBasedEdgeLightEffect.tempPath, 0.0f);
        ArrayList<PathSink> arrayList = colorPlateBasedEdgeLightEffect.segments;
        // Each segment receives the effect's left, top, width and height.
        for (PathSink pathSink : arrayList) {
            pathSink.quadTo(colorPlateBasedEdgeLightEffect.getLeft(), colorPlateBasedEdgeLightEffect.getTop(), colorPlateBasedEdgeLightEffect.getWidth(), colorPlateBasedEdgeLightEffect.getHeight());
        }
    }

    @Override 
    public void drawClip(Canvas canvas) {
        canvas.clipPath(this.effect.tempPath);
    }

    @Override 
    public void onUpdate(float f) {
        // Each tick only advances the shader frame; geometry is left alone until the next update.
        this.effect.shader.updateFrame();
    }
}
