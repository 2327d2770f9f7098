package com.vivo.systemlighteffect.base;

import android.content.Context;

/**
 * Base of the light effects that glow outward from an outline (outer grow): the light effect with the strength
 * (effectScale) its glow is built with.
 */
public abstract class BaseOuterGrowEffect extends BaseLightEffect {
    public float effectScale = 1.0f;

    public BaseOuterGrowEffect(Context context) {
        super(context);
    }
}
