/*
 * Keeps a path-based full-flow outer glow in step with layout and animation. update rebuilds the
 * inset outline and the shared glow path, draw clips the canvas with that outline, and each step
 * fades the glow layers and refreshes the shader. The mode fixed at construction chooses the fade
 * direction and whether the end of an animation stops the effect.
 */
package app.lighteffect.listener;

import android.graphics.Canvas;
import android.graphics.Path;

import app.animation3.EndListener;
import app.animation3.StepListener;
import app.render.CompatUtils;
import app.render.DrawListener;

import com.vivo.systemlighteffect.edgelight.outergrow.FullFlowOuterGrowPathEffect;

import lighteffect.Updatable;

public final class FullFlowOuterGrowPathListener implements Updatable, StepListener, EndListener, DrawListener {
    public final int mode;
    public final FullFlowOuterGrowPathEffect effect;

    public FullFlowOuterGrowPathListener(FullFlowOuterGrowPathEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;
    }

    @Override
    public void draw(Canvas canvas) {
        CompatUtils.clipOutPath(canvas, effect.path1);
    }

    /**
     * The outline is built 1px inset. The three glow nodes take a copy of the one inset path built
     * into path2. Bounds are refreshed only after the paths are set.
     */
    @Override
    public void update() {
        effect.buildInsetPath(effect.path1, 1.0f);
        Path rectPath = effect.path2;
        effect.fillInsetPath(rectPath);
        effect.layer1.path.set(rectPath);
        effect.layer2.path.set(rectPath);
        effect.layer3.path.set(rectPath);
        effect.updateBounds();
    }

    @Override
    public void onStep(int time) {
        // Mode 1 fades in over 350 time units and mode 2 fades out over 1000, while mode 4 and the
        // default only refresh. For example, a step of 100 in mode 2 lowers 0.5 to 0.4.
        switch (mode) {
            case 1:
                effect.progress = Math.min(1f,
                        effect.progress + time / 350.f);
                effect.setLayerAlpha(effect.progress);
                effect.refreshShader();
                break;
            case 2:
                effect.progress = Math.max(0f,
                        effect.progress - time / 1000.f);
                effect.setLayerAlpha(effect.progress);
                effect.refreshShader();
                break;
            case 4:
                effect.refreshShader();
                break;
            default:
                effect.refreshShader();
                break;
        }
    }

    @Override
    public void onEnd() {
        // Only mode 3 stops the effect when its animation ends.
        switch (mode) {
            case 3:
                effect.stop();
                break;
            default:
                break;
        }
    }
}
