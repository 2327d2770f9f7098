package app.spring;

import app.animation3.UpdateListener;
import app.light.effects.GlowLightRenderer;

/**
 * The settle step of the glow's opening: after the first half-grow (to 0.5) it carries the
 * glow's progress and width scale on from 0.5 to 1 over its own run.
 */
public final class SpringAnimator implements UpdateListener {
    public final GlowLightRenderer renderer;

    public SpringAnimator(GlowLightRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onUpdate(float progress) {
        float value = 0.5f + progress * 0.5f;
        renderer.setShaderProgress(value);
        renderer.setShaderScale(value);
    }
}
