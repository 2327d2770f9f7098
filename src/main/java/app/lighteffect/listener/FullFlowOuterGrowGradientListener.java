package app.lighteffect.listener;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;

import app.animation3.EndListener;
import app.animation3.StepListener;
import app.render.CompatUtils;
import app.render.DrawListener;

import com.vivo.systemlighteffect.edgelight.outergrow.FullFlowOuterGrowGradientEffect;

import lighteffect.Updatable;

public final class FullFlowOuterGrowGradientListener implements Updatable, StepListener, EndListener, DrawListener {
    public final int mode;
    public final FullFlowOuterGrowGradientEffect effect;

    public FullFlowOuterGrowGradientListener(FullFlowOuterGrowGradientEffect effect, int mode) {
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
     * All three glow nodes share the single innerPath object, so rebuilding it updates each of
     * them. The gradients span x from 0 to effectWidth, so they are recreated on every layout to
     * follow width changes. Bounds are refreshed last, after the paths and shaders are in place.
     */
    @Override
    public void update() {
        effect.buildOutlinePath(effect.outerPath, 1.0f);
        Path rectPath = effect.innerPath;
        effect.buildInnerPath(rectPath);
        effect.innerGlowNode.path = rectPath;
        effect.middleGlowNode.path = rectPath;
        effect.outerGlowNode.path = rectPath;
        // CLAMP extends the edge colors beyond effectWidth instead of repeating the gradient.
        effect.innerGlowNode.paint.setShader(new LinearGradient(0, 0, effect.effectWidth, 0, FullFlowOuterGrowGradientEffect.GRADIENT_COLORS, FullFlowOuterGrowGradientEffect.GRADIENT_POSITIONS,
                Shader.TileMode.CLAMP));
        effect.middleGlowNode.paint.setShader(new LinearGradient(0, 0, effect.effectWidth, 0, FullFlowOuterGrowGradientEffect.GRADIENT_COLORS, FullFlowOuterGrowGradientEffect.GRADIENT_POSITIONS,
                Shader.TileMode.CLAMP));
        effect.outerGlowNode.paint.setShader(new LinearGradient(0, 0, effect.effectWidth, 0, FullFlowOuterGrowGradientEffect.GRADIENT_COLORS, FullFlowOuterGrowGradientEffect.GRADIENT_POSITIONS,
                Shader.TileMode.CLAMP));
        effect.refreshBounds();
    }

    /**
     * Mode 1 raises layer alpha over 350 time units and mode 2 lowers it over 1000, clamped to [0,
     * 1]. Every other mode only requests a redraw.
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
