/*
 * Draws the base surface light through a fading mask. bubblePaint uses DST_IN, so drawing
 * bubbleSurface keeps what is already drawn only where the shader's alpha allows. draw wraps
 * super.draw in a layer the size of the surface, so the mask cuts only this effect's pixels and
 * not the canvas below. onSizeChanged sizes the surface to the width by the height minus
 * topOffset, with square corners, and passes that area and its fade bands to the shader.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.render.ChildNode;
import app.render.RoundRectRender;

import shader.effect.AreaShaderUniforms;
import shader.effect.EffectShader;

public class BubbleSurfaceLightEffect extends BaseSurfaceLightEffect {
    public float surfaceHeight;
    public final float fadeRatio = 0.6f;
    public final float fadeAlphaRatio = 0.24f;
    public final Paint bubblePaint;
    public final EffectShader bubbleShader;
    public final RoundRectRender bubbleSurface;

    public BubbleSurfaceLightEffect(Context context) {
        super(context, 201, 1.0f);
        this.initEffect();
        this.initAnimations();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.bubblePaint = new Paint(1);
        this.bubblePaint.setStyle(Paint.Style.FILL);
        this.bubblePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.bubbleShader = new EffectShader(context, 2131820554, 0);
        this.bubblePaint.setShader(this.bubbleShader);
        this.bubbleSurface = new RoundRectRender(this.bubblePaint);
        this.addChild(this.bubbleSurface);
    }

    @Override
    public final void draw(Canvas canvas) {
        ChildNode bubble = this.bubbleSurface;
        if(bubble != null) {
            // Without this layer, DST_IN would also erase content drawn under this effect; the
            // matching restore uses the same null check.
            canvas.saveLayer(0.0f, 0.0f, bubble.width, bubble.height, null);
        }

        super.draw(canvas);
        if(this.bubbleSurface != null) {
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float left = width;
        // Example: height 800 with topOffset 100 gives a 700-pixel surface.
        float top = height - this.topOffset;
        this.surfaceHeight = top;
        RoundRectRender surface = this.bubbleSurface;
        if(surface != null) {
            surface.width = left;
            surface.height = top;
            surface.radiusX = 0.0f;
            surface.radiusY = 0.0f;
        }

        EffectShader shader = this.bubbleShader;
        if(shader != null) {
            AreaShaderUniforms.setGradientSize(shader, left, top);
            EffectShader shader2 = this.bubbleShader;
            float surfaceHeight = this.surfaceHeight;
            // With fadeRatio 0.6, area 1 ends at 40% of the height: 280 for a 700-pixel surface.
            AreaShaderUniforms.setArea1Bottom(shader2, (1f - this.fadeRatio) * surfaceHeight);
            EffectShader shader3 = this.bubbleShader;
            AreaShaderUniforms.resetArea1BottomAlpha(shader3);
            // Area 2's bottom alpha is 0.24, set after area 1's bottom alpha is reset.
            AreaShaderUniforms.setArea2BottomAlpha(shader3, this.fadeAlphaRatio);
        }
    }
}
