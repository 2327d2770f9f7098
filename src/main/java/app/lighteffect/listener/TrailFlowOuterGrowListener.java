package app.lighteffect.listener;

import app.animation3.StepListener;
import app.render.MeshBuffer;
import app.albeza.ScreenUtils;

import com.vivo.systemlighteffect.edgelight.outergrow.TrailFlowOuterGrowEffect;

import lighteffect.Updatable;

import shader.effect.ShadowUniforms;
import shader.TrailUniforms;

public final class TrailFlowOuterGrowListener implements Updatable, StepListener {
    public final int mode;
    public final TrailFlowOuterGrowEffect effect;

    public TrailFlowOuterGrowListener(TrailFlowOuterGrowEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;

    }

    /**
     * The mesh and shader lengths are applied only when vertices exist and the outline length
     * (kept in mCycleDuration) is positive. This also keeps the divisions below away from zero.
     */
    @Override
    public void update() {
        MeshBuffer data = effect.buildMesh(1,
                effect.mLayerPadding);
        effect.mCycleDuration = data.depth;
        if (data.vertices != null && effect.mCycleDuration > 0) {
            effect.mHeadShaderLayer.vertices = data.vertices;
            effect.mHeadShaderLayer.texCoords = data.texCoords;
            effect.mHeadShaderLayer.indices = data.indices;
            float percent;
            // percent is the head length as a fraction of the outline length, capped at 0.9 only on
            // device type code 4. For example, a head of 30 over an outline of 100 gives 0.3.
            if (ScreenUtils.getDeviceTypeCode() == 4) {
                percent = Math.min(0.9f, effect.mHeadLength / effect.mCycleDuration);
            } else {
                percent = effect.mHeadLength / effect.mCycleDuration;
            }
            ShadowUniforms.setShadowLength(effect.mHeadShader, percent);
            effect.mTailShaderLayer.vertices = data.vertices;
            effect.mTailShaderLayer.texCoords = data.texCoords;
            effect.mTailShaderLayer.indices = data.indices;
            ShadowUniforms.setShadowLength(effect.mTailShader, percent);
        }
        effect.updateBounds();

    }

    /**
     * The head moves by time/500 within [0, 1], and shadow alpha follows it. Modes 1 and 3 advance
     * the head, while mode 2 and the default retract it. Modes 3 and default also move
     * mHeadTailPosition by time/1000 × mTailRatio without a clamp, so a step of 16 with
     * mTailRatio 0.5 adds 0.008.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            case 3:
                effect.mHeadTailEnd = Math.min(1.f,
                        effect.mHeadTailEnd + time / 500.f);
                TrailUniforms.setHeadPosition(effect.mHeadShader, effect.mHeadTailEnd);
                ShadowUniforms.setShadowAlpha(effect.mTailShader, effect.mHeadTailEnd);
                effect.mHeadTailPosition += time / 1000.f * effect.mTailRatio;
                TrailUniforms.setHeadTailPosition(effect.mHeadShader, effect.mHeadTailPosition);
                TrailUniforms.setTailPosition(effect.mTailShader, effect.mHeadTailPosition);
                effect.refreshShader();
                return;
            case 1:
                effect.mHeadTailEnd = Math.min(1.f,
                        effect.mHeadTailEnd + time / 500.f);
                TrailUniforms.setHeadPosition(effect.mHeadShader, effect.mHeadTailEnd);
                ShadowUniforms.setShadowAlpha(effect.mTailShader, effect.mHeadTailEnd);
                effect.refreshShader();
                return;
            case 2:
                effect.mHeadTailEnd = Math.max(0.f,
                        effect.mHeadTailEnd - time / 500.f);
                TrailUniforms.setHeadPosition(effect.mHeadShader, effect.mHeadTailEnd);
                ShadowUniforms.setShadowAlpha(effect.mTailShader, effect.mHeadTailEnd);
                effect.refreshShader();
                return;
            default:
                float f = effect.mHeadTailEnd;
                effect.mHeadTailEnd = Math.max(0.f,
                        f - time / 500.f);
                TrailUniforms.setHeadPosition(effect.mHeadShader, effect.mHeadTailEnd);
                ShadowUniforms.setShadowAlpha(effect.mTailShader, effect.mHeadTailEnd);
                effect.mHeadTailPosition += time / 1000.f * effect.mTailRatio;
                TrailUniforms.setHeadTailPosition(effect.mHeadShader, effect.mHeadTailPosition);
                TrailUniforms.setTailPosition(effect.mTailShader, effect.mHeadTailPosition);
                effect.refreshShader();
        }
    }

}
