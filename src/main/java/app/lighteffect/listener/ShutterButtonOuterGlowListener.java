package app.lighteffect.listener;

import app.animation3.UpdateListener;

import com.vivo.systemlighteffect.edgelight.outergrow.ShutterButtonOuterGlowEffect;

import shader.effect.DiffusionUniforms;

public final class ShutterButtonOuterGlowListener implements UpdateListener {
    public final int mode;
    public final ShutterButtonOuterGlowEffect effect;
    public final float[] values;

    public ShutterButtonOuterGlowListener(ShutterButtonOuterGlowEffect effect, float[] values , int mode) {
        this.mode = mode;
        this.effect = effect;
        this.values = values;
    }

    /**
     * values[0] holds the previous value, so each update applies only the change since the last
     * call, scaled by threshold. Mode 0 lowers scale to a floor of 0.5 and other modes raise it to
     * at most 1. For example, going from 0.2 to 0.3 with threshold 2 moves scale by 0.2.
     */
    @Override
    public final void onUpdate(float value) {
        switch (mode) {
            case 0:
                effect.animScale = Math.max(0.f, effect.animScale - (value - this.values[0]) * 0.0f);
                effect.scale = Math.max(0.5f, effect.scale - (value - this.values[0]) * effect.threshold);
                this.values[0] = value;
                effect.strokeNode.setScale(effect.animScale);
                // Alpha is scale × minAlpha × 255, truncated to an int.
                effect.strokeNode.paint.setAlpha((int) (effect.scale * effect.minAlpha * 255));

                DiffusionUniforms.setWaveAlpha(effect.flowNode, effect.scale * effect.strokeWidth);
                return;
            default:
                effect.animScale = Math.min(0.f, effect.animScale + (value - this.values[0]) * 0.0f);
                effect.scale = Math.min(1.f, effect.scale + (value - this.values[0]) * effect.threshold);
                this.values[0] = value;
                effect.strokeNode.setScale(effect.animScale);
                effect.strokeNode.paint.setAlpha((int) (effect.scale * effect.minAlpha * 255));

                DiffusionUniforms.setWaveAlpha(effect.flowNode, effect.scale * effect.strokeWidth);
                return;
        }
    }
}
