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
     * call, scaled by mScaleRatio. Mode 0 lowers scale to a floor of 0.5 and other modes raise it to
     * at most 1. For example, going from 0.2 to 0.3 with a ratio of 2 moves scale by 0.2.
     */
    @Override
    public final void onUpdate(float value) {
        switch (mode) {
            case 0:
                effect.mAnimScale = Math.max(0.f, effect.mAnimScale - (value - this.values[0]) * 0.0f);
                effect.scale = Math.max(0.5f, effect.scale - (value - this.values[0]) * effect.mScaleRatio);
                this.values[0] = value;
                effect.mStrokeRenderer.setScale(effect.mAnimScale);
                // Alpha is scale × mStrokeAlphaRatio × 255, truncated to an int.
                effect.mStrokeRenderer.paint.setAlpha((int) (effect.scale * effect.mStrokeAlphaRatio * 255));

                DiffusionUniforms.setWaveAlpha(effect.flowNode, effect.scale * effect.mWaveAlpha);
                return;
            default:
                effect.mAnimScale = Math.min(1.f, effect.mAnimScale + (value - this.values[0]) * 0.0f);
                effect.scale = Math.min(1.f, effect.scale + (value - this.values[0]) * effect.mScaleRatio);
                this.values[0] = value;
                effect.mStrokeRenderer.setScale(effect.mAnimScale);
                effect.mStrokeRenderer.paint.setAlpha((int) (effect.scale * effect.mStrokeAlphaRatio * 255));

                DiffusionUniforms.setWaveAlpha(effect.flowNode, effect.scale * effect.mWaveAlpha);
                return;
        }
    }
}
