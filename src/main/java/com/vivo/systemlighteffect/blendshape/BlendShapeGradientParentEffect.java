/*
 * Sets up the same effect, animation and outer-glow sequence as the blend-shape gradient effect,
 * but hands initOuterGrow a MultiTargetCallback bound to this. It has no compositing layer, and it
 * zeroes the glow's shader scale and progress so the glow starts hidden.
 */
package com.vivo.systemlighteffect.blendshape;

import android.content.Context;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.conversation.MultiTargetCallback;

import app.light.effects.GlowLightRenderer;

public class BlendShapeGradientParentEffect extends BaseSurfaceLightEffect {

    public BlendShapeGradientParentEffect(Context context) {
        super(context);

        initEffect();

        initAnimations();

        initOuterGrow(new MultiTargetCallback(this));


        GlowLightRenderer renderer = outerGrow;
        if (renderer != null) {
            renderer.setShaderScale(0.0F);
            outerGrow.setShaderProgress(0.0F);
        }

    }
}
