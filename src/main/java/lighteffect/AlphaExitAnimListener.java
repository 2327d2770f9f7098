/*
 * Logs a debug line with the surface light effect's name when its alpha exit animation starts;
 * SurfaceEffectHandler.onEnd logs the matching end line.
 */
package lighteffect;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.StartListener;

public final class AlphaExitAnimListener implements StartListener {
    public final BaseSurfaceLightEffect effect;

    public AlphaExitAnimListener(BaseSurfaceLightEffect baseSurfaceLightEffect) {
        this.effect = baseSurfaceLightEffect;
    }

    @Override
    public final void onStart() {
        BaseSurfaceLightEffect baseSurfaceLightEffect = this.effect;
        com.bumptech.glide.e_2.logDebug("BaseSurfaceLightEffect", "alpha exit anim start; id:" + baseSurfaceLightEffect.name);
    }

}
