package app.cache;

import app.animation3.UpdateListener;
import app.light.effects.GlowLightRenderer;
import shader.effect.AreaShaderUniforms;

/**
 * The first quarter second of a GlowLightRenderer's start animation: the glow's inner gradient
 * widens from nothing to the renderer's base width. MultiTargetCallback takes it on from there
 * towards maxSize.
 */
public final class ViewCache implements UpdateListener {
    public final Object target;

    public ViewCache(Object target) {
        this.target = target;
    }

    @Override
    public void onUpdate(float progress) {
        GlowLightRenderer renderer = (GlowLightRenderer) this.target;
        AreaShaderUniforms.setDiffusionInGradientWidth(renderer.shader, renderer.baseWidth * progress);
    }
}
