/*
 * Drives a surface light effect through layout, per-frame shading and alpha fades; the int effect
 * field picks the behaviour where methods differ. update sizes the edge drawable, paint node and
 * shader to the bounds grown by maxRadius on each side. It also rebuilds tempPath for drawClip and
 * places any outer glow renderer over the plain bounds. onStep fades alpha in when effect is 3 and
 * out otherwise, copying the value into the paint. onEnd stops loop group 2000 once the exit fade
 * finishes.
 */
package lighteffect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.EndListener;
import app.animation3.StepListener;
import app.animation3.UpdateListener;
import app.light.effects.GlowLightRenderer;
import app.render.ChildNode;
import app.render.DrawListener;
import app.render.RectNode;
import graphics.pathnode.PathSink;
import shader.effect.AreaShaderUniforms;
import shader.effect.BallShader;
import shader.effect.DiffusionUniforms;
import shader.effect.EffectShader;

import java.util.ArrayList;

public final class SurfaceEffectHandler implements DrawListener, Updatable, UpdateListener, StepListener, EndListener {
    /**
     * The value 3 selects the fade-in branch of onStep; drawClip clips the same way for every
     * value.
     */
    public final int effect;
    public final BaseSurfaceLightEffect type;

    public SurfaceEffectHandler(BaseSurfaceLightEffect baseSurfaceLightEffect, int i) {
        this.effect = i;
        this.type = baseSurfaceLightEffect;
    }

    @Override 
    public void update() {
        BaseSurfaceLightEffect baseSurfaceLightEffect = this.type;
        // With left 10, top 20, width 100, height 50 and maxRadius 8, the edge drawable sits at
        // (2, 12) and measures 116 by 66. The paint node and shader view size get the same
        // extents.
        baseSurfaceLightEffect.edgeDrawable.setPosition(baseSurfaceLightEffect.getLeft() - baseSurfaceLightEffect.maxRadius, baseSurfaceLightEffect.getTop() - baseSurfaceLightEffect.maxRadius);
        RectNode edgeDrawable = baseSurfaceLightEffect.edgeDrawable;
        float width = baseSurfaceLightEffect.getWidth();
        float edgeWidth = baseSurfaceLightEffect.maxRadius * 2.0f + width;
        float height = baseSurfaceLightEffect.getHeight();
        edgeDrawable.setSize(edgeWidth, baseSurfaceLightEffect.maxRadius * 2.0f + height);
        ChildNode childNode = baseSurfaceLightEffect.paintDrawable;
        float width2 = baseSurfaceLightEffect.getWidth();
        float nodeWidth = baseSurfaceLightEffect.maxRadius * 2.0f + width2;
        float height2 = baseSurfaceLightEffect.getHeight();
        float nodeHeight = baseSurfaceLightEffect.maxRadius * 2.0f + height2;
        childNode.width = nodeWidth;
        childNode.height = nodeHeight;
        BallShader shader = baseSurfaceLightEffect.shader;
        float width3 = baseSurfaceLightEffect.getWidth();
        float maxRadius = baseSurfaceLightEffect.maxRadius * 2.0f + width3;
        float height3 = baseSurfaceLightEffect.getHeight();
        float maxRadius2 = baseSurfaceLightEffect.maxRadius * 2.0f + height3;
        AreaShaderUniforms.setViewSize(shader, maxRadius, maxRadius2);
        // The viewport is the screen size cached by EffectCallback.onSizeChanged.
        baseSurfaceLightEffect.shader.updateViewport(baseSurfaceLightEffect.screenWidth, baseSurfaceLightEffect.screenHeight);
        baseSurfaceLightEffect.shader.updateFrame();
        // Rebuilt with inset 0 and then used as the clip in drawClip, so update must run before
        // the first draw that clips.
        baseSurfaceLightEffect.buildInsetPath(baseSurfaceLightEffect.tempPath, 0.0f);
        ArrayList<PathSink> arrayList = baseSurfaceLightEffect.segments;
        for (PathSink pathSink : arrayList) {
            pathSink.quadTo(baseSurfaceLightEffect.getLeft(), baseSurfaceLightEffect.getTop(), baseSurfaceLightEffect.getWidth(), baseSurfaceLightEffect.getHeight());
        }
        GlowLightRenderer glowLightRenderer = baseSurfaceLightEffect.outerGrow;
        // The glow renderer is optional. When present, it is not grown by maxRadius but covers
        // exactly the effect's left, top, width and height, with its diffusion position at (0, 0).
        if (glowLightRenderer != null) {
            EffectShader glowShader = glowLightRenderer.shader;
            DiffusionUniforms.setDiffusionPos(glowShader, 0.0f, 0.0f);
            GlowLightRenderer glowLightRenderer2 = baseSurfaceLightEffect.outerGrow;
            float width4 = baseSurfaceLightEffect.getWidth();
            float height4 = baseSurfaceLightEffect.getHeight();
            EffectShader glowShader2 = glowLightRenderer2.shader;
            AreaShaderUniforms.setDiffusionSize(glowShader2, width4, height4);
            ChildNode childNode2 = baseSurfaceLightEffect.outerGrow;
            float left = baseSurfaceLightEffect.getLeft();
            float top = baseSurfaceLightEffect.getTop();
            childNode2.left = left;
            childNode2.top = top;
            ChildNode childNode3 = baseSurfaceLightEffect.outerGrow;
            float width5 = baseSurfaceLightEffect.getWidth();
            float height5 = baseSurfaceLightEffect.getHeight();
            childNode3.width = width5;
            childNode3.height = height5;
        }
    }

    @Override 
    public void onUpdate(float f) {
        // Each tick only advances the shader frame; geometry waits for the next update.
        this.type.shader.updateFrame();
    }

    @Override 
    public void onEnd() {
        BaseSurfaceLightEffect baseSurfaceLightEffect = this.type;
        com.bumptech.glide.e_2.logDebug("BaseSurfaceLightEffect", "alpha exit anim end; id:" + baseSurfaceLightEffect.name);
        // The endless loop (group 2000) is stopped only after the exit fade has ended.
        baseSurfaceLightEffect.stopGroup(2000);
    }

    @Override 
    public void drawClip(Canvas canvas) {
        // Both branches clip to tempPath, so the mode changes nothing here.
        switch (this.effect) {
            case 0:
                canvas.clipPath(this.type.tempPath);
                return;
            default:
                canvas.clipPath(this.type.tempPath);
                return;
        }
    }

    @Override 
    public void onStep(int i) {
        switch (this.effect) {
            case 3:
                BaseSurfaceLightEffect baseSurfaceLightEffect = this.type;
                float f = baseSurfaceLightEffect.alpha;
                // Fade in: alpha rises by step/350 times strokeScale and is capped at 1. From 0.2
                // with step 70 and strokeScale 1, it becomes 0.4, and the paint alpha becomes
                // (int)(0.4 × 255) = 102.
                baseSurfaceLightEffect.alpha = Math.min(1.0f, (i / 350.0f) * baseSurfaceLightEffect.strokeScale + f);
                Paint paint = baseSurfaceLightEffect.paint;
                // Without a paint, only the alpha field changes.
                if (paint != null) {
                    paint.setAlpha((int) (baseSurfaceLightEffect.alpha * 255.0f));
                    return;
                }
                return;
            default:
                BaseSurfaceLightEffect baseSurfaceLightEffect2 = this.type;
                // Fade out: alpha falls by step/animation.duration times strokeScale and is
                // floored at 0; the float cast keeps the division fractional. From 1.0 with step
                // 100, duration 500 and strokeScale 1, it becomes 0.8, and the paint alpha becomes
                // 204.
                baseSurfaceLightEffect2.alpha = Math.max(0.0f, baseSurfaceLightEffect2.alpha - ((float) i / baseSurfaceLightEffect2.animation.duration) * baseSurfaceLightEffect2.strokeScale);
                Paint paint2 = baseSurfaceLightEffect2.paint;
                if (paint2 != null) {
                    paint2.setAlpha((int) (baseSurfaceLightEffect2.alpha * 255.0f));
                    return;
                }
                return;
        }
    }
}
