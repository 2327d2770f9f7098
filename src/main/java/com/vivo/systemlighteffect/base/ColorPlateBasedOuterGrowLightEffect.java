/*
 * Outer glow effect whose shader-painted rectangle reaches past the frame by glowRadius on every
 * side. initDrawables must run before updateBounds or refreshShader, which use edgeDrawable,
 * paintDrawable and shader without null checks. initOuterGrow is optional, and updateBounds
 * touches outerGrow only when it exists. updateBounds copies the enlarged frame into the node, the
 * paint node, the shader uniforms and the glow renderer, then advances the shader frame.
 */
package com.vivo.systemlighteffect.base;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Paint;

import app.animation3.EndListener;

import app.light.effects.GlowLightRenderer;

import app.render.PaintNode;
import app.render.RectNode;

import shader.effect.BallShader;
import shader.effect.DiffusionUniforms;
import shader.effect.AreaShaderUniforms;

public abstract class ColorPlateBasedOuterGrowLightEffect extends BaseOuterGrowEffect {
    /** 加载并绘制描边层 */
    public RectNode edgeDrawable;
    public PaintNode paintDrawable;
    public GlowLightRenderer outerGrow;
    public BallShader shader;
    public Paint paint;
    public final float glowRadius;
    public final float outerRadius;

    public ColorPlateBasedOuterGrowLightEffect(Context context, int effectType, float scale, float glowRadius) {
        super(context);
        this.edgeDrawable = null;
        this.paintDrawable = null;
        this.shader = null;
        this.paint = null;
        this.effectType = effectType;
        this.scale = scale;
        this.glowRadius = glowRadius;
        // Twice glowRadius because the area grows by glowRadius on both opposite sides.
        this.outerRadius = glowRadius * 2.0F;
    }

    public final void refreshShader() {
        this.shader.updateFrame();
    }

    public final void updateBounds() {
        // With glowRadius 20 and a frame at left 0, top 100, 1080 by 2300, the node sits at (-20,
        // 80) with size 1120 by 2340.
        edgeDrawable.setPosition(getLeft()  - this.glowRadius, getTop() - this.glowRadius);
        edgeDrawable.setSize(getWidth() + this.outerRadius, getHeight() + this.outerRadius);

        paintDrawable.width = getWidth() + this.outerRadius;
        paintDrawable.height = getHeight() + this.outerRadius;

        AreaShaderUniforms.setViewSize(shader, getWidth() + this.outerRadius, getHeight() + this.outerRadius);
        shader.updateViewport(screenWidth, screenHeight); // 更新屏幕尺寸

        // The diffusion position (glowRadius, glowRadius) is where the frame's top-left lies
        // inside the enlarged area, and the diffusion size is the frame's own size.
        if (outerGrow != null) {
            // 设置扩散位置
            DiffusionUniforms.setDiffusionPos(outerGrow.shader, glowRadius, glowRadius);
            // 设置扩散尺寸
            AreaShaderUniforms.setDiffusionSize(outerGrow.shader, getWidth(), getHeight());

            outerGrow.left = getLeft() - this.glowRadius;
            outerGrow.top = getTop() - this.glowRadius;
            outerGrow.width = getWidth() + this.outerRadius;
            outerGrow.height = getHeight() + this.outerRadius;
        }

        shader.updateFrame();
    }

    public final void initOuterGrow(EndListener listener) {
        // 外圈类型动画初始化
        outerGrow = new GlowLightRenderer(context);
        outerGrow.setShaderScale(1);
        outerGrow.setShaderProgress(1);
        AreaShaderUniforms.setEffectTypeDefault(outerGrow.shader);
        addChild(outerGrow);
        outerGrow.startAnimation(this, listener);
    }

    public final void initDrawables() {
        shader = new BallShader(context, effectType, scale);
        paint = new Paint();
        paint.setShader(shader);
        paintDrawable = new PaintNode(paint, 1);

        float baseWidth = 16F;
        float radius = 39;
        edgeDrawable = new RectNode(baseWidth, radius);
        edgeDrawable.setBlend(-this.glowRadius,  -this.glowRadius, BlendMode.SRC_IN);
        addChild(edgeDrawable);
        edgeDrawable.setPaintNode(paintDrawable);
    }

}
