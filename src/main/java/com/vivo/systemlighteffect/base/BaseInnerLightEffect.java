package com.vivo.systemlighteffect.base;

import android.content.Context;

/**
 * Base of the light effects that glow inward from an outline (inner glows).
 */
public abstract class BaseInnerLightEffect extends BaseLightEffect {
    public BaseInnerLightEffect(Context context) {
        super(context);
    }
}
