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

    /**
     * Removes the outline path from the clip so that drawing stays outside it.
     */
    @Override
    public void draw(Canvas canvas) {
        CompatUtils.clipOutPath(canvas, effect.outerPath);
    }

    /**
     * The outline is built at scale 1.0. The three glow nodes share the single innerPath object,
     * so one rebuild updates them all. Bounds are refreshed only after the paths are set.
     */
    @Override
    public void update() {
        effect.buildOutlinePath(effect.outerPath, 1.0f);
        Path rectPath = effect.innerPath;
        effect.buildInnerPath(rectPath);
        effect.innerGlowNode.path = rectPath;
        effect.middleGlowNode.path = rectPath;
        effect.outerGlowNode.path = rectPath;
        effect.refreshBounds();
    }

    /**
     * Mode 1 raises layer alpha over 350 time units and mode 2 lowers it over 1000, clamped to [0,
     * 1]. Other modes only redraw.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            case 1:
                effect.layerAlpha = Math.min(1f,
                        effect.layerAlpha + time / 350.f);
                effect.setLayerAlpha(effect.layerAlpha);
                effect.requestDraw();
                break;
            case 2:
                effect.layerAlpha = Math.max(0f,
                        effect.layerAlpha - time / 1000.f);
                effect.setLayerAlpha(effect.layerAlpha);
                effect.requestDraw();
                break;
            case 4:
                effect.requestDraw();
                break;
            default:
                effect.requestDraw();
                break;
        }
    }

    /**
     * Only mode 3 stops the effect when the animation ends.
     */
    @Override
    public void onEnd() {
        switch (mode) {
            case 3:
                effect.stop();
                break;
            default:
                break;
        }
    }
}
