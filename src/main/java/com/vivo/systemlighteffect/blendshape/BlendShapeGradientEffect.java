/*
 * Builds a surface light effect whose outer glow starts collapsed and whose drawing is merged
 * behind whatever the canvas already holds. The constructor runs initEffect, initAnimations and
 * initOuterGrow in that order and then zeroes the glow, and draw wraps the inherited drawing in
 * one compositing layer.
 */
package com.vivo.systemlighteffect.blendshape;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.light.effects.GlowLightRenderer;

import action.ActionClickListener;

public class BlendShapeGradientEffect extends BaseSurfaceLightEffect {
    public final Paint blendPaint = new Paint();

    public BlendShapeGradientEffect(Context context) {
        super(context);

        initEffect();

        initAnimations();

        initOuterGrow(new ActionClickListener(1, this));

        GlowLightRenderer renderer = outerGrow;
        if (renderer != null) {
            // Scale and progress both start at zero, so the glow stays hidden until something
            // raises them. The block is skipped if initOuterGrow left outerGrow null.
            renderer.setShaderScale(0.0F);
            outerGrow.setShaderProgress(0.0F);
        }

        blendPaint.setBlendMode(BlendMode.DST_OVER);
    }

    @Override
    public final void draw(Canvas canvas) {
        // On restore() the layer is merged using blendPaint's DST_OVER mode, so the effect only
        // shows where the pixels already on the canvas are transparent or partly so.
        canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), blendPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
