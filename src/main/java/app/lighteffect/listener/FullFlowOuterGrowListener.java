/*
 * Drives a full-flow outer glow. Each animation step moves its alpha within [0, 1], applies it and
 * refreshes the shader, and the end of an animation can stop the effect. The mode fixed at
 * construction picks which of these the listener does.
 */
package app.lighteffect.listener;

import app.animation3.EndListener;
import app.animation3.StepListener;

import com.vivo.systemlighteffect.edgelight.outergrow.FullFlowOuterGrowEffect;

public final class FullFlowOuterGrowListener implements StepListener, EndListener {
    public final int mode;
    public final FullFlowOuterGrowEffect effect;

    public FullFlowOuterGrowListener(FullFlowOuterGrowEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;

    }

    @Override
    public void onStep(int time) {
        // Mode 0 fades in over 350 time units and mode 1 fades out over 1000, while other modes
        // only refresh. For example, 0.9 plus a step of 50 gives about 1.04, which is clamped to
        // 1.
        switch (mode) {
            case 0:
                effect.alpha = Math.min(1,
                        effect.alpha + time / 350.f);
                effect.applyAlpha(effect.alpha);
                effect.refreshShader();
                break;
            case 1:
                effect.alpha = Math.max(0,
                        effect.alpha - time / 1000.f);
                effect.applyAlpha(effect.alpha);
                effect.refreshShader();
                break;
            case 3:
                effect.refreshShader();
                break;
            default:
                effect.refreshShader();
                break;
        }
    }

    @Override
    public void onEnd() {
        // Only mode 2 stops the effect when its animation ends.
        switch (mode) {
            case 2:
                effect.stop();
                break;
            default:
                break;
        }
    }
}
