/*
 * Surface light effect with the base class's default settings; the constructor only runs the base
 * effect and animation setup.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

public class ButtonSurfaceLightEffect extends BaseSurfaceLightEffect {
    public ButtonSurfaceLightEffect(Context context) {
        super(context);
        this.initEffect();
        this.initAnimations();
    }
}
