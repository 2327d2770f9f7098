package app.lighteffect.listener;

import app.animation3.StepListener;
import app.render.MeshBuffer;

import com.vivo.systemlighteffect.edgelight.outergrow.FullRandomFlowOuterGrowEffect;

import lighteffect.Updatable;

import shader.effect.DiffusionUniforms;

public final class FullRandomFlowOuterGrowListener implements Updatable, StepListener {
    public final int mode;
    public final FullRandomFlowOuterGrowEffect effect;

    public FullRandomFlowOuterGrowListener(FullRandomFlowOuterGrowEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;
    }

    /**
     * The mesh is built from the shadow size inward and the 200 px wave amplitude outward. When
     * it has no vertices, both nodes keep their previous mesh. Otherwise both nodes share the same arrays.
     */
    @Override
    public void update() {
        float offset = effect.SHADOW_WAVE_AMPLITUDE;
        MeshBuffer data = effect.buildMesh(effect.mShadowSizeSquared, offset);
        if (data.vertices != null) {
            effect.mMeshLayer.vertices = data.vertices;
            effect.mMeshLayer.texCoords = data.texCoords;
            effect.mMeshLayer.indices = data.indices;
            effect.mShaderLayer.vertices = data.vertices;
            effect.mShaderLayer.texCoords = data.texCoords;
            effect.mShaderLayer.indices = data.indices;
        }
        effect.updateBounds();
    }


    /**
     * Mode 1 raises mPhase over 500 time units and advances shader time. Other modes lower mPhase
     * without advancing shader time.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            default:
                effect.mPhase = Math.max(0f,
                        effect.mPhase - time / 500.f);
                DiffusionUniforms.setWaveAlpha(effect.mShader, effect.mPhase);
                effect.refreshShader();
                break;
            case 1:
                effect.mPhase = Math.min(1f,
                        effect.mPhase + time / 500.f);
                DiffusionUniforms.setWaveAlpha(effect.mShader, effect.mPhase);
                effect.mShader.update(time);
                effect.refreshShader();
                break;
        }

    }
}
