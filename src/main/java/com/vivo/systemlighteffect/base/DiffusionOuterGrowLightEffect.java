/*
 * Stores effect type, scale and glow radius for outer glow subclasses, deriving outerRadius as
 * twice the glow radius.
 */
package com.vivo.systemlighteffect.base;

import android.content.Context;

import app.light.effects.GlowLightRenderer;

public abstract class DiffusionOuterGrowLightEffect extends BaseOuterGrowEffect {
    public GlowLightRenderer outerGrow;
    public final float glowRadius;
    public final float outerRadius;

    public DiffusionOuterGrowLightEffect(Context context, int effectType, float scale, float glowRadius) {
        super(context);
        this.effectType = effectType;
        this.scale = scale;
        this.glowRadius = glowRadius;
        this.outerRadius = glowRadius * 2.0F;
    }

}
