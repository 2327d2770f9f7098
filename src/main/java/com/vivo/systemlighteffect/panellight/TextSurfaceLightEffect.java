/*
 * Draws the base surface light effect into an offscreen layer that, on restore, keeps only the
 * pixels where the canvas already has content. It also fits the ball shader to a width reported
 * through the PathSink callback. The constructor sets up both paints, tunes the shader and adds
 * this object itself to segments. quadTo reads x2 as that width, and draw brackets the base
 * drawing between saveLayer and restore.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import graphics.pathnode.PathSink;

import paint.PaintHelper;

import shader.effect.AreaShaderUniforms;
import shader.effect.BallShader;

public class TextSurfaceLightEffect extends BaseSurfaceLightEffect
        implements PathSink {
    public final float scaleRatio = 1.0f;
    public final Paint maskPaint;
    public final Paint layerPaint;

    public TextSurfaceLightEffect(Context context) {
        super(context, 101, 1.0f);

        layerPaint = new Paint();
        maskPaint = new Paint();
        initEffect();

        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(0x0FFFFFFF);
        PaintHelper.configurePaint(maskPaint);
        maskPaint.setBlendMode(BlendMode.DARKEN);

        setRadius(4.0f);
        initAnimations();

        // SRC_IN on the layer paint makes restore composite the layer only where the destination
        // already has alpha, which clips the light to what lies underneath.
        layerPaint.setBlendMode(BlendMode.SRC_IN);
        segments.add(this);

        // 设置亮度和饱和度
        BallShader shader = this.shader;
        if (shader != null) {
            AreaShaderUniforms.setBrightness(shader, 1.5f);
        }
        shader = this.shader;
        if (shader != null) {
            AreaShaderUniforms.setSaturation(shader, 1.5f);
        }
        useLayer = false;
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        e_2.logDebug("TextSurfaceLightEffect", "[setScaleRatio] width:" + x2 + ", scaleRatio:" + this.scaleRatio);
        BallShader shader = this.shader;
        if (shader != null) {
            // Maps the reported width to the screen: with screenWidth 1080 and x2 540 the scale is
            // 2. Because scaleRatio is 1, the x term below reduces to -maxRadius, the same as y.
            shader.ballRenderer.scale = screenWidth / (x2 * this.scaleRatio);
            float offset = -maxRadius;
            AreaShaderUniforms.setGlobalPosition(
                    shader, (this.scaleRatio - 1.0f) * x2 / 2.0f + offset, offset);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.saveLayer(0.0f, 0.0f, this.getWidth(), this.getHeight(), this.layerPaint);
        super.draw(canvas);
        // The faint white rectangle (alpha 0x0F, DARKEN) is drawn inside the layer, so it is
        // clipped together with the light on restore.
        canvas.drawRect(0.0f, 0.0f, this.getWidth(), this.getHeight(), this.maskPaint);
        canvas.restore();
    }
}
