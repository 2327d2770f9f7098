package app.lighteffect.listener;

import android.graphics.Canvas;
import android.graphics.Path;

import app.animation3.EndListener;
import app.animation3.StepListener;
import app.render.CompatUtils;
import app.render.DrawListener;

import com.vivo.systemlighteffect.edgelight.outergrow.FullFlowOuterGrowVibrancyEffect;

import lighteffect.Updatable;

import shader.effect.AreaShaderUniforms;
import shader.effect.DiffusionUniforms;

public final class FullFlowOuterGrowVibrancyListener implements Updatable, StepListener, EndListener, DrawListener {
    public final int mode;
    public final FullFlowOuterGrowVibrancyEffect effect;

    public FullFlowOuterGrowVibrancyListener(FullFlowOuterGrowVibrancyEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;
    }

    @Override
    public void draw(Canvas canvas) {
        CompatUtils.clipOutPath(canvas, effect.outerPath);
    }

    /**
     * blurNode shares innerPath. When glowRenderer is null, only the paths are rebuilt.
     */
    @Override
    public void update() {
        effect.buildOutlinePath(effect.outerPath, 1.0f);
        Path rectPath = effect.innerPath;
        effect.buildInnerPath(rectPath);
        effect.blurNode.path = rectPath;
        if (effect.glowRenderer != null) {
            // The renderer is moved up and left by glowOffset and grown by glowSizeExtra. For
            // example, an area at (100, 100) with offset 10 and extra 20 gives left 90, top 90 and
            // width equal to area width plus 20.
            float l = effect.glowOffset;
            DiffusionUniforms.setDiffusionPos(effect.glowRenderer.uniforms, l, l);
            AreaShaderUniforms.setDiffusionSize(effect.glowRenderer.uniforms, effect.getAreaWidth(), effect.getAreaHeight());
            effect.glowRenderer.left = effect.getAreaLeft() - l;
            effect.glowRenderer.top = effect.getAreaTop() - l;
            effect.glowRenderer.width = effect.getAreaWidth() + effect.glowSizeExtra;
            effect.glowRenderer.height = effect.getAreaHeight() + effect.glowSizeExtra;
        }
    }

    /**
     * Mode 1 fades in over 350 time units and others fade out over 1000. Paint alpha is progress
     * times maxAlpha, truncated, so 0.5 × 255 gives 127. No redraw is requested here.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            default:
                effect.progress = Math.max(0f,
                        effect.progress - time / 1000.f);
                effect.blurNode.paint.setAlpha((int) (effect.progress * effect.maxAlpha));
                break;
            case 1:
                effect.progress = Math.min(1f,
                        effect.progress + time / 350.f);
                effect.blurNode.paint.setAlpha((int) (effect.progress * effect.maxAlpha));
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
