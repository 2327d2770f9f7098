package app.lighteffect.listener;

import app.animation3.StepListener;
import app.render.MeshBuffer;
import app.albeza.ScreenUtils;

import com.vivo.systemlighteffect.edgelight.outergrow.TrailFlowOuterGrowEffect;

import lighteffect.Updatable;

import shader.effect.ShadowUniforms;
import shader.effect.TrailUniforms;

public final class TrailFlowOuterGrowListener implements Updatable, StepListener {
    public final int mode;
    public final TrailFlowOuterGrowEffect effect;

    public TrailFlowOuterGrowListener(TrailFlowOuterGrowEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;

    }

    /**
     * The mesh and shader lengths are applied only when vertices exist and trailLength is
     * positive. This also keeps the divisions below away from zero.
     */
    @Override
    public void update() {
        MeshBuffer data = effect.buildMesh(1,
                effect.baseDepth);
        effect.trailLength = data.depth;
        if (data.vertices != null && effect.trailLength > 0) {
            effect.headPaintNode.vertices = data.vertices;
            effect.headPaintNode.texCoords = data.texCoords;
            effect.headPaintNode.indices = data.indices;
            float percent;
            // percent is padFactor as a fraction of trailLength, capped at 0.9 only on device type
            // code 4. For example, padFactor 30 over trailLength 100 gives 0.3.
            if (ScreenUtils.getDeviceTypeCode() == 4) {
                percent = Math.min(0.9f, effect.padFactor / effect.trailLength);
            } else {
                percent = effect.padFactor / effect.trailLength;
            }
            TrailUniforms.setHeadProgress(effect.headShader, percent);
            effect.tailPaintNode.vertices = data.vertices;
            effect.tailPaintNode.texCoords = data.texCoords;
            effect.tailPaintNode.indices = data.indices;
            ShadowUniforms.setLength(effect.tailShader, percent);
        }
        effect.refreshBounds();

    }

    /**
     * The head moves by time/500 within [0, 1], and shadow alpha follows it. Modes 1 and 3 advance
     * the head, while mode 2 and the default retract it. Modes 3 and default also move
     * tailPosition by time/1000 × startFraction without a clamp, so a step of 16 with
     * startFraction 0.5 adds 0.008.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            case 3:
                effect.headPosition = Math.min(1.f,
                        effect.headPosition + time / 500.f);
                TrailUniforms.setHeadPosition(effect.headShader, effect.headPosition);
                ShadowUniforms.setShadowAlpha(effect.tailShader, effect.headPosition);
                effect.tailPosition += time / 1000.f * effect.startFraction;
                TrailUniforms.setHeadTailPosition(effect.headShader, effect.tailPosition);
                TrailUniforms.setTailPosition(effect.tailShader, effect.tailPosition);
                effect.requestDraw();
                return;
            case 1:
                effect.headPosition = Math.min(1.f,
                        effect.headPosition + time / 500.f);
                TrailUniforms.setHeadPosition(effect.headShader, effect.headPosition);
                ShadowUniforms.setShadowAlpha(effect.tailShader, effect.headPosition);
                effect.requestDraw();
                return;
            case 2:
                effect.headPosition = Math.max(0.f,
                        effect.headPosition - time / 500.f);
                TrailUniforms.setHeadPosition(effect.headShader, effect.headPosition);
                ShadowUniforms.setShadowAlpha(effect.tailShader, effect.headPosition);
                effect.requestDraw();
                return;
            default:
                float f = effect.headPosition;
                effect.headPosition = Math.max(0.f,
                        f - time / 500.f);
                TrailUniforms.setHeadPosition(effect.headShader, effect.headPosition);
                ShadowUniforms.setShadowAlpha(effect.tailShader, effect.headPosition);
                effect.tailPosition += time / 1000.f * effect.startFraction;
                TrailUniforms.setHeadTailPosition(effect.headShader, effect.tailPosition);
                TrailUniforms.setTailPosition(effect.tailShader, effect.tailPosition);
                effect.requestDraw();
        }
    }

}
