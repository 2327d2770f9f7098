/*
 * Surface light effect clipped to what is already drawn beneath it, with its ball shader scaled to
 * a reported shape width. The effect adds itself to segments as a PathSink; its quadTo uses the
 * width to set the ball renderer's scale and global position. The constructor raises the shader's
 * brightness to 1.7 and saturation to 1.4 when a shader exists. draw renders into a layer that
 * blendPaint composites with SRC_IN.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import graphics.pathnode.PathSink;

import shader.effect.AreaShaderUniforms;
import shader.effect.BallShader;

public class IconSurfaceLightEffect extends BaseSurfaceLightEffect implements PathSink {
    public final float scaleRatio;
    public final Paint blendPaint;

    public IconSurfaceLightEffect(Context context) {
        super(context, 101, 1f);
        this.scaleRatio = 1f;
        this.blendPaint = new Paint();
        this.initEffect();
        this.setRadius(4.0f);
        this.initAnimations();
        this.blendPaint.setBlendMode(BlendMode.SRC_IN);
        this.segments.add(this);
        BallShader shader = this.shader;
        if(shader != null) {
            AreaShaderUniforms.setBrightness(shader, 1.7f);
        }

        BallShader shader2 = this.shader;
        if(shader2 != null) {
            AreaShaderUniforms.setSaturation(shader2, 1.4f);
        }
    }

    @Override
    public final void quadTo(float x, float y, float shapeWidth, float shapeHeight) {
        float scale = this.scaleRatio;
        ViewHelper.logDebug("IconSurfaceLightEffect", "[setScaleRatio] width:" + shapeWidth + ", scaleRatio:" + scale);
        BallShader shader = this.shader;
        if(shader != null) {
            // Example: screenWidth 1080, shapeWidth 108 and scaleRatio 1 give a scale of 10. A
            // zero width would divide by zero.
            shader.ballRenderer.scale = this.screenWidth / (shapeWidth * scale);
            float negativeRadius = -this.maxRadius;
            // With scaleRatio 1, the first term is 0, so both coordinates become -maxRadius.
            AreaShaderUniforms.setGlobalPosition(shader, (scale - 1f) * shapeWidth / 2f + negativeRadius, negativeRadius);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // When the layer is restored, SRC_IN keeps the effect's pixels only where the destination
        // already has alpha.
        canvas.saveLayer(0f, 0f, this.getWidth(), this.getHeight(), this.blendPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
