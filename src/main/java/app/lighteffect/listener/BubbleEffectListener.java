/*
 * Fades a bubble light effect's alpha in or out on each animation step and pushes the new alpha
 * into its area shader before refreshing it. Layout updates only refresh the effect's bounds. The
 * mode fixed at construction picks the fade direction.
 */
package app.lighteffect.listener;

import app.animation3.StepListener;

import com.vivo.systemlighteffect.edgelight.outergrow.BubbleAmbientLightEffect;

import lighteffect.Updatable;

import shader.effect.AreaShaderUniforms;

public final class BubbleEffectListener implements Updatable, StepListener {
    public final int mode;
    public final BubbleAmbientLightEffect effect;

    public BubbleEffectListener(BubbleAmbientLightEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;
    }

    @Override
    public void update() {
        effect.updateBounds();
    }

    @Override
    public void onStep(int time) {
        // Mode 1 raises alpha toward 1 and every other mode lowers it toward 0, both at 1 per 500
        // time units. For example, 0.2 plus a step of 100 gives 0.4.
        switch (mode) {
            default:
                effect.alpha = Math.max(0,
                        effect.alpha - time / 500.f);
                AreaShaderUniforms.setAlpha(effect.resourceShader, effect.alpha);
                effect.refreshShader();
                break;
            case 1:
                effect.alpha = Math.min(1,
                        effect.alpha + time / 500.f);
                AreaShaderUniforms.setAlpha(effect.resourceShader, effect.alpha);
                effect.refreshShader();
                break;
        }
    }
}
