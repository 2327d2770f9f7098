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
     * The mesh is built from glowSize with padding as the offset. When it has no vertices, both
     * nodes keep their previous mesh. Otherwise both nodes share the same arrays.
     */
    @Override
    public void update() {
        float offset = effect.padding;
        MeshBuffer data = effect.buildMesh(effect.glowSize, offset);
        if (data.vertices != null) {
            effect.glowMesh.vertices = data.vertices;
            effect.glowMesh.texCoords = data.texCoords;
            effect.glowMesh.indices = data.indices;
            effect.meshNode.vertices = data.vertices;
            effect.meshNode.texCoords = data.texCoords;
            effect.meshNode.indices = data.indices;
        }
        effect.refreshBounds();
    }


    /**
     * Mode 1 raises phase over 500 time units and advances shader time. Other modes lower phase
     * without advancing shader time.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            default:
                effect.phase = Math.max(0f,
                        effect.phase - time / 500.f);
                DiffusionUniforms.setWaveAlpha(effect.shaderNode, effect.phase);
                effect.requestDraw();
                break;
            case 1:
                effect.phase = Math.min(1f,
                        effect.phase + time / 500.f);
                DiffusionUniforms.setWaveAlpha(effect.shaderNode, effect.phase);
                effect.shaderNode.update(time);
                effect.requestDraw();
                break;
        }

    }
}
