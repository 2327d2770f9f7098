/*
 * Masks the base surface effect with a moon-shaped light. A full-size node paints a shader with
 * DST_IN inside a layer that draw opens, so only this effect's own pixels are cut. onSizeChanged
 * resizes the node to the view and sends the shader its frame size, rotation and two ratios.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.vivo.systemlighteffect.R;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.render.PaintNode;

import shader.effect.ShadowUniforms;
import shader.effect.EffectShader;

public class MoonButtonSurfaceLightEffect extends BaseSurfaceLightEffect {
    public final PaintNode moonNode;
    public final Paint moonPaint;
    public final EffectShader moonShader;
    /**
     * In degrees; onSizeChanged subtracts 270 and converts to radians, so 225 becomes -45 degrees,
     * about -0.785 radians.
     */
    public final float moonAngle;
    public final float moonScaleX;
    public final float moonScaleY;
    public MoonButtonSurfaceLightEffect(Context context) {
        super(context);
        this.moonAngle = 225f;
        this.moonScaleX = 0.8f;
        this.moonScaleY = 1.1f;
        // initEffect runs before the moon node is built, so the node is added after the base
        // children.
        initEffect();
        moonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        moonPaint.setStyle(Paint.Style.FILL);
        moonPaint.setBlendMode(BlendMode.DST_IN);
        moonShader = new EffectShader(context, R.raw.fs_panel_moonbutton_moonlighteras, 0);
        moonPaint.setShader(moonShader);
        moonNode = new PaintNode(moonPaint, 1);
        addChild(moonNode);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (moonNode != null) {
            // The layer is bounded by the moon node; restore composites it, which keeps the DST_IN
            // mask off the content underneath.
            canvas.saveLayer(0, 0, moonNode.width, moonNode.height, null);
        }

        super.draw(canvas);

        if (moonNode != null) {
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (moonNode != null) {
            moonNode.width = w;
            moonNode.height = h;
        }

        if (moonShader != null) {
            ShadowUniforms.setFrameSize(moonShader, w, h);
            ShadowUniforms.setAngle(moonShader, (float) Math.toRadians(moonAngle  - 270));
            ShadowUniforms.setGradientRatio(moonShader, moonScaleX);
            ShadowUniforms.setRatio(moonShader, moonScaleY);
        }
    }
}
