package edgecallback;

import com.vivo.systemlighteffect.edgelight.TrailFlowInnerGlowEffect;

import app.animation3.StepListener;
import app.render.MeshBuffer;
import lighteffect.Updatable;
import render.MeshRenderNode;
import shader.effect.ShadowUniforms;

/**
 * TrailFlowInnerGlowEffect's callbacks. Mode 0 (the effect's update) builds the glow band, fadeWidth
 * wide inside the outline, into the flow node's mesh and gives the shader the band's length and
 * width. Mode 1 fades the glow in over 500 ms, mode 3 fades it out over 500 ms, and mode 2 moves the
 * trail round the outline once every outerSize ms.
 */
public final class TrailFlowListener implements Updatable, StepListener {
    public final TrailFlowInnerGlowEffect effect;
    public final int mode;

    public TrailFlowListener(TrailFlowInnerGlowEffect effect, int mode) {
        this.effect = effect;
        this.mode = mode;
    }

    @Override
    public void update() {
        TrailFlowInnerGlowEffect effect = this.effect;
        MeshBuffer mesh = effect.buildMesh(effect.fadeWidth, 0.0f);
        if (mesh.vertices == null) {
            return;
        }
        MeshRenderNode node = effect.flowNode;
        node.vertices = mesh.vertices;
        node.texCoords = mesh.texCoords;
        node.indices = mesh.indices;
        ShadowUniforms.setSize(effect.shader, mesh.depth, effect.fadeWidth);
    }

    @Override
    public void onStep(int elapsedTime) {
        TrailFlowInnerGlowEffect effect = this.effect;
        switch (mode) {
            case 1:
                effect.alpha = Math.min(1.0f, effect.alpha + elapsedTime / 500.0f);
                ShadowUniforms.setAlpha(effect.shader, effect.alpha);
                return;
            case 2:
                effect.position = (effect.position + elapsedTime / effect.outerSize) % 1.0f;
                ShadowUniforms.setPos(effect.shader, effect.position);
                return;
            default:
                effect.alpha = Math.max(0.0f, effect.alpha - elapsedTime / 500.0f);
                ShadowUniforms.setAlpha(effect.shader, effect.alpha);
                return;
        }
    }
}
