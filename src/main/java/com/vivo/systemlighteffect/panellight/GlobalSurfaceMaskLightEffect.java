/*
 * Draws this surface light's children through a shadow-shader mask. maskPaint uses DST_IN, so the
 * mask surface, added last, keeps earlier children only where the shader's alpha allows.
 * drawChildren puts the children in a layer the size of the mask, so the masking stays inside that
 * layer. onSizeChanged logs the sizes, fits the mask to the width by the height minus topOffset
 * with square corners, and sets the shader's size, gradient type, alphas and two band bottoms.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.activity.result.LogFormatter;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.render.ChildNode;
import app.render.RoundRectRender;

import shader.effect.EffectShader;
import shader.effect.ShadowUniforms;

public class GlobalSurfaceMaskLightEffect extends BaseSurfaceLightEffect {
    public float maskHeight;
    public final Paint maskPaint;
    public final EffectShader maskShader;
    public final RoundRectRender maskSurface;

    public GlobalSurfaceMaskLightEffect(Context context) {
        super(context, 101, 1f);
        this.initEffect();
        // The radius is 50 here, compared with 4 in the icon and inner-bubble effects.
        this.setRadius(50.0f);
        this.initAnimations();
        this.maskPaint = new Paint(1);
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.maskShader = new EffectShader(context, 2131820598, 0);
        this.maskPaint.setShader(this.maskShader);
        this.maskSurface = new RoundRectRender(this.maskPaint);
        this.addChild(this.maskSurface);
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        ChildNode mask = this.maskSurface;
        if(mask != null) {
            // The layer covers only the mask's area, from (0, 0) to its width and height; children
            // outside it are clipped.
            canvas.saveLayer(0f, 0f, mask.width, mask.height, null);
        }

        super.drawChildren(canvas);
        if(this.maskSurface != null) {
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        StringBuilder builder = LogFormatter.buildMessage("[onSizeChanged] w:", width, ", h:", height, ", oldw:");
        LogFormatter.appendMessage(builder, oldWidth, ", oldh:", oldHeight, ", Padding: [0, ");
        ViewHelper.logDebug("GlobalSurfaceMaskLightEffect", builder.append(this.topOffset).append(", 0, 0]").toString());
        float left = width;
        float top = height - this.topOffset;
        // maskHeight holds the height below topOffset that the band positions below are based on.
        this.maskHeight = top;
        RoundRectRender surface = this.maskSurface;
        if(surface != null) {
            surface.width = left;
            surface.height = top;
            surface.radiusX = 0.0f;
            surface.radiusY = 0.0f;
        }

        EffectShader shader = this.maskShader;
        if(shader != null) {
            ShadowUniforms.setSize(shader, left, top);
            ShadowUniforms.setGradientTypeDefault(this.maskShader);
            EffectShader shader3 = this.maskShader;
            // Area 1's bottom alpha is reset before area 2's default alpha is applied.
            ShadowUniforms.resetArea1BottomAlpha(shader3);
            ShadowUniforms.setArea2BottomAlphaDefault(shader3);
            EffectShader shader2 = this.maskShader;
            float maskHeight = this.maskHeight;
            // Area 1 ends at 32% of the mask height: 320 for a 1000-pixel mask.
            float area1Bottom = 0.32f * maskHeight;
            ShadowUniforms.setArea1Bottom(shader2, area1Bottom);
            // Area 2 ends at 0.68h + 0.32h, the full height; for 1000 pixels the bands end at 320
            // and 1000.
            ShadowUniforms.setArea2Bottom(shader2, maskHeight * 0.68f + area1Bottom);
        }
    }
}
