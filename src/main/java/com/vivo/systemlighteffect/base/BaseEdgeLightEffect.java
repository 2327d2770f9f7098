package com.vivo.systemlighteffect.base;

import android.content.Context;

/**
 * Base of the light effects that run along an outline (edge lights).
 */
public abstract class BaseEdgeLightEffect extends BaseLightEffect {
    public BaseEdgeLightEffect(Context context) {
        super(context);
    }
}
