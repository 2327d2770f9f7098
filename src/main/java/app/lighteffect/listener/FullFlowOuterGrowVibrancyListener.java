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
        CompatUtils.clipOutPath(canvas, effect.mMask);
    }

    /**
     * The stroke takes a copy of the inset path built into mMaskTrace. When the outer glow is null,
     * only the paths are rebuilt.
     */
    @Override
    public void update() {
        effect.buildInsetPath(effect.mMask, 1.0f);
        Path rectPath = effect.mMaskTrace;
        effect.fillInsetPath(rectPath);
        effect.mStrokeRenderer.path.set(rectPath);
        if (effect.outerGrow != null) {
            // The renderer is moved up and left by glowRadius and grown by outerRadius (twice
            // glowRadius). For example, an area at (100, 100) with radius 10 gives left 90, top 90
            // and width equal to area width plus 20.
            float l = effect.glowRadius;
            DiffusionUniforms.setDiffusionPos(effect.outerGrow.shader, l, l);
            AreaShaderUniforms.setDiffusionSize(effect.outerGrow.shader, effect.getWidth(), effect.getHeight());
            effect.outerGrow.left = effect.getLeft() - l;
            effect.outerGrow.top = effect.getTop() - l;
            effect.outerGrow.width = effect.getWidth() + effect.outerRadius;
            effect.outerGrow.height = effect.getHeight() + effect.outerRadius;
        }
    }

    /**
     * Mode 1 fades in over 350 time units and others fade out over 1000. Paint alpha is mProgress
     * times mAlphaScale, truncated, so 0.5 × 255 gives 127. No redraw is requested here.
     */
    @Override
    public void onStep(int time) {
        switch (mode) {
            default:
                effect.mProgress = Math.max(0f,
                        effect.mProgress - time / 1000.f);
                effect.mStrokeRenderer.paint.setAlpha((int) (effect.mProgress * effect.mAlphaScale));
                break;
            case 1:
                effect.mProgress = Math.min(1f,
                        effect.mProgress + time / 350.f);
                effect.mStrokeRenderer.paint.setAlpha((int) (effect.mProgress * effect.mAlphaScale));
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
