/*
 * Surface light effect that switches its ball shader to colour plate 301 and lays a translucent
 * grey, DARKEN-blended rounded rectangle over it. The constructor sets up the effect and radius,
 * changes the colour mode, builds the inner surface and adds itself to segments as a PathSink.
 * quadTo scales the ball renderer from a reported width. draw wraps rendering in a layer the size
 * of the inner surface. onSizeChanged fits that surface below topOffset with the effect's corner
 * radius.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.activity.result.LogFormatter;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.render.ChildNode;
import app.render.RoundRectRender;

import graphics.pathnode.PathSink;

import paint.PaintHelper;

import shader.effect.AreaShaderUniforms;
import shader.effect.BallShader;

import app.ball.shader.BallColorManager;
import app.ball.shader.ColorFilter2;

public class InnerBubbleSurfaceLightEffect extends BaseSurfaceLightEffect implements PathSink {
    public final float scaleRatio;
    public final Paint innerPaint;
    public final RoundRectRender innerSurface;

    public InnerBubbleSurfaceLightEffect(Context context) {
        super(context, 301, 1f);
        this.scaleRatio = 1f;
        this.initEffect();
        this.initAnimations();
        this.setRadius(4f);
        this.innerPaint = new Paint(1);
        this.innerPaint.setStyle(Paint.Style.FILL);
        // Switch the light color mode to 301
        ViewHelper.logDebug("BaseSurfaceLightEffect", "[setColorMode] mode: 301");
        ViewHelper.logDebug("BaseLightEffect", "setColorMode mode:301 id:" + System.identityHashCode(this));
        this.effectType = 301;
        BallShader shader = this.shader;
        if(shader != null) {
            BallColorManager manager = shader.ballRenderer;
            if(manager != null) {
                // The plate must change first, because the saturation and brightness copied next
                // are read from the renderer's colour filter afterwards.
                manager.changeColorPlate(301, false);
                ColorFilter2 config = shader.ballRenderer.colorFilter;
                AreaShaderUniforms.setSaturation(shader, config.saturation);
                AreaShaderUniforms.setBrightness(shader, config.brightness);
            }
            // The shader is refreshed only when one exists; without a shader, the effect type (its
            // colour mode) still changes.
            this.shader.updateFrame();
            // The frame refresh and the update callback both run only when a shader exists.
            this.updateCallback.update();
        }
        this.setRadius(4.0f);
        // The colour is a packed ARGB int with a low alpha byte, so the fill is translucent.
        this.innerPaint.setColor(0x1A9D9D9D);
        PaintHelper.configurePaint(this.innerPaint);
        // DARKEN keeps the darker of the grey fill and the pixels beneath it, channel by channel.
        this.innerPaint.setBlendMode(BlendMode.DARKEN);
        this.innerSurface = new RoundRectRender(this.innerPaint);
        this.addChild(this.innerSurface);
        this.segments.add(this);
    }

    @Override
    public final void quadTo(float x, float y, float width, float height) {
        ViewHelper.logDebug("InnerBubbleSurfaceLightEffect", LogFormatter.buildFloatMessage("[onShapeChanged] left:", x, ", top:", y, ", width:").append(width).append(", height:").append(height).toString());
        float scale = this.scaleRatio;
        ViewHelper.logDebug("InnerBubbleSurfaceLightEffect", "[setScaleRatio] width:" + width + ", scaleRatio:" + scale);
        BallShader shader = this.shader;
        if(shader != null) {
            // Same mapping as the icon effect: screenWidth 1080 over width 216 gives a scale of 5;
            // a zero width divides by zero.
            shader.ballRenderer.scale = this.screenWidth / (width * scale);
            float negativeRadius = -this.maxRadius;
            // With scaleRatio 1, the position is (-maxRadius, -maxRadius).
            AreaShaderUniforms.setGlobalPosition(shader, (scale - 1f) * width / 2f + negativeRadius, negativeRadius);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        ChildNode inner = this.innerSurface;
        if(inner != null) {
            // The layer covers only the inner surface's area; the matching restore uses the same
            // null check.
            canvas.saveLayer(0f, 0f, inner.width, inner.height, null);
        }

        super.draw(canvas);
        if(this.innerSurface != null) {
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ViewHelper.logDebug("InnerBubbleSurfaceLightEffect", LogFormatter.buildMessage("[onSizeChanged] w:", width, ", h:", height, ", oldw:").append(oldWidth).append(", oldh:").append(oldHeight).toString());
        float left = width;
        float top = height - this.topOffset;
        RoundRectRender surface = this.innerSurface;
        if(surface != null) {
            surface.width = left;
            surface.height = top;
            // Unlike the bubble and mask surfaces, which use square corners, this one takes the
            // effect's cornerRadius for both axes.
            surface.radiusY = surface.radiusX = this.cornerRadius;
        }
    }
}
