/*
 * Surface light effect built with the values 301 and 1f. After the base effect and animation
 * setup, it runs the outer-grow setup with a null argument.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

public class CardSurfaceLightEffect extends BaseSurfaceLightEffect {
    public CardSurfaceLightEffect(Context context) {
        super(context, 301, 1f);
        this.initEffect();
        this.initAnimations();
        this.initOuterGrow(null);
    }
}
