/*
 * Checks a set of colours, per-colour alphas and gradient stops for one effect node, then writes
 * them into the node in the form its type uses. accept looks the node up in the
 * AmbientLightEffect's paramMap by effectId and rejects bad arrays with an info log. It then
 * derives alphaScale and either sets a flat paint colour, rebuilds a RadialGradient shader or
 * fills per-colour RGBA floats. Last, it calls applyInitialState with the node's duration.
 */
package ambientlight;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import ambient.AmbientEffectNode;
import ambient.BaseItemBuilder;
import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import app.render.ChildNode;
import effects.ShaderEffects;

import java.util.Arrays;
import java.util.function.Consumer;

public final class SetColorsConsumer implements Consumer {
    /**
     * Read by the same index as colors, so entry i is the alpha of colors[i].
     */
    public final float[] alphas;
    public final int[] colors;
    public final float[] gradientPositions;
    public final int effectId;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        AmbientEffectNode ambientEffectNode;
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        int effectId = this.effectId;
        int[] colors = this.colors;
        float[] alphas = this.alphas;
        float[] positions = this.gradientPositions;
        ambientLightEffect.getClass();
        e_2.logDebug("AmbientLightEffect", "setColors effectId=" + effectId + " colors=" + Arrays.toString(colors) + " alphas=" + Arrays.toString(alphas) + " gradientPositions=" + Arrays.toString(positions));
        if ((ambientEffectNode = (AmbientEffectNode) ambientLightEffect.paramMap.get(effectId)) == null) {
            return;
        }
        // All three arrays must be non-null and of equal length, because the loops below index
        // alphas[i] alongside colors[i]; a mismatch logs and leaves the node untouched.
        if (colors == null || alphas == null || positions == null || colors.length != alphas.length || positions.length != alphas.length) {
            e_2.logInfo("AmbientEffectNode", "setColorsAndAlphas colors or alphas is null 或者数组长度不一致");
            return;
        }
        // At most 10 colours are accepted; an 11-entry set is dropped whole, not cut down.
        if (colors.length > 10) {
            e_2.logInfo("AmbientEffectNode", "setColorsAndAlphas colors 长度超过10");
            return;
        }
        e_2.logDebug("AmbientEffectNode", "setColors colors=" + Arrays.toString(colors) + " alphas=" + Arrays.toString(alphas) + " gradientPositions=" + Arrays.toString(positions));
        // alphaScale ends as the largest alpha: for alphas {0.2, 0.8, 0.5} it starts at 0.2, rises
        // to 0.8, then stays at 0.8.
        if (alphas.length > 0) {
            ambientEffectNode.alphaScale = alphas[0];
            for (int i = 1; i < alphas.length; i++) {
                float current = ambientEffectNode.alphaScale;
                float alpha = alphas[i];
                if (current < alpha) {
                    ambientEffectNode.alphaScale = alpha;
                }
            }
        }
        // The caller's positions array is stored by reference, so later changes the caller makes
        // to it show through the node.
        ambientEffectNode.mGradientSteps = positions;
        Paint paint = ambientEffectNode.paint;
        int type = ambientEffectNode.type;
        if (type == 1) {
            paint.setColor(colors[0]);
        } else if (type == 4) {
            ambientEffectNode.mColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                // Scaling truncates the alpha: 0.5 gives (int) 127.5 = 127, joined with the
                // colour's own RGB.
                ambientEffectNode.mColors[i] = Color.argb((int) (alphas[i] * 255.0f), Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
            }
            ambientEffectNode.colorStart = colors[0];
            ambientEffectNode.colorEnd = colors[colors.length - 1];
            ChildNode center = ambientEffectNode.renderer;
            int[] nodeColors = ambientEffectNode.mColors;
            // Positions serve as the gradient stops, matched one-to-one with nodeColors around the
            // renderer's centre.
            RadialGradient radialGradient = new RadialGradient(center.left + center.width / 2.0f, center.top + center.height / 2.0f, ambientEffectNode.gradientRadius, nodeColors, positions, Shader.TileMode.CLAMP);
            ambientEffectNode.mResultingShader = radialGradient;
            paint.setShader(radialGradient);
        } else {
            // Other types get each colour as normalised {r, g, b, a} floats, so pure red with
            // alpha 0.4 becomes {1.0, 0.0, 0.0, 0.4}; these reach the shader here only if its
            // current shader is a runtime shader.
            ambientEffectNode.mGradientColors = new float[colors.length][];
            for (int i = 0; i < colors.length; i++) {
                ambientEffectNode.mGradientColors[i] = new float[]{Color.red(colors[i]) / 255.0f, Color.green(colors[i]) / 255.0f, Color.blue(colors[i]) / 255.0f, alphas[i]};
            }
            if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                ambientEffectNode.applyGradientColors(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader));
            }
        }
        // Runs for every node type once the checks pass.
        ambientEffectNode.applyInitialState(ambientEffectNode.duration);
    }

    public SetColorsConsumer(int effectId, int[] colors, float[] alphas, float[] gradientPositions) {
        this.effectId = effectId;
        this.colors = colors;
        this.alphas = alphas;
        this.gradientPositions = gradientPositions;
    }
}
