/*
 * Blurs recorded content in two passes at reduced resolution. render draws the adapter's items
 * into contentNode, which carries the effect built from horizontalShader, then draws that node
 * into blurNode, which carries the effect built from the BlurShader, so the output goes through
 * both effects in turn. setRadius computes normalised Gaussian weights and sample offsets and
 * pushes them with a sample count to both shaders; setSize pushes the scaled texture size; each
 * then rebuilds the effects. Callers set left and top directly before render.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.os.SystemClock;

import ambientlight.AmbientEffectAdapter;

import d1.ConfigurationCompat;

import e1.ListViewHelper;

import effects.ShaderEffects;

public final class BlurRenderer {

    public float width;

    public float height;

    public float left;

    public float top;

    public float scale = 1.0f;

    public final RuntimeShader horizontalShader;

    public final BlurShader blurShader;

    public final BlurShader verticalShader;

    public RenderEffect horizontalEffect;

    public RenderEffect verticalEffect;

    public final RenderNode contentNode;

    public final RenderNode blurNode;

    public BlurRenderer(float scale) {
        new Paint();
        this.blurShader = new BlurShader();
        // Both passes share one BlurShader: one pass uses the object itself and the other its
        // horizontalBlur field.
        this.verticalShader = this.blurShader;
        this.horizontalShader = this.verticalShader.horizontalBlur;
        this.contentNode = ListViewHelper.createNode();
        this.blurNode = ListViewHelper.createEmptyNode();
        this.scale = scale;
    }

    public final RenderNode render(AmbientEffectAdapter ambientEffectAdapter) {
        // Dividing by scale records at reduced resolution, e.g. width 1080 with scale 4 gives a
        // 270-pixel node; the casts truncate toward zero.
        int scaledWidth = (int) (this.width / this.scale);
        int scaledHeight = (int) (this.height / this.scale);
        int scaledLeft = (int) (this.left / this.scale);
        int scaledTop = (int) (this.top / this.scale);
        if (this.horizontalEffect == null) {
            updateRenderEffects();
        }
        ListViewHelper.setSize(this.contentNode, scaledWidth, scaledHeight);
        Canvas contentCanvas = this.contentNode.beginRecording();
        contentCanvas.setNightMode(0);
        ambientEffectAdapter.drawScaledItems(contentCanvas);
        this.contentNode.endRecording();
        // blurNode sits at the scaled left and top and draws contentNode, so contentNode's effect
        // applies first and blurNode's effect works on that result.
        ListViewHelper.setPosition(this.blurNode, scaledLeft, scaledTop, scaledLeft + scaledWidth, scaledTop + scaledHeight);
        Canvas blurCanvas = this.blurNode.beginRecording();
        blurCanvas.setNightMode(0);
        blurCanvas.drawRenderNode(this.contentNode);
        this.blurNode.endRecording();
        return this.blurNode;
    }

    public final void updateRenderEffects() {
        RuntimeShader shader;
        if (this.verticalShader == null || (shader = this.horizontalShader) == null) {
            return;
        }
        this.horizontalEffect = ShaderEffects.createEffect(shader);
        this.verticalEffect = ShaderEffects.createEffect(this.verticalShader);
        ConfigurationCompat.setRenderEffect(this.contentNode, this.horizontalEffect);
        ConfigurationCompat.setRenderEffect(this.blurNode, this.verticalEffect);
        SystemClock.elapsedRealtime();
    }

    // Computes Gaussian weights and merges neighbouring taps into pairs sampled at weighted offsets.
    public final void setRadius(float radius) {
        // A radius of zero or less keeps the previous uniforms and only rebuilds the effects. The
        // 100-entry arrays need a radius below 100, since weights[size] is written.
        if (radius > 0.0f) {
            int size = (int) radius;
            float fraction = radius - size;
            // count is the number of merged samples, centre plus size/2 merged entries plus the
            // outer tap: radius 4 and radius 5 both give 4.
            int count = (size / 2) + 2;
            float[] weights = new float[100];
            float[] offsets = new float[100];
            // The constant factor on every weight cancels out after normalisation, so only the
            // exponential shape matters.
            float sigma = radius * 0.4f;
            float gaussFactor = 1.0f / (2.5066283f * sigma);
            float exponentFactor = 1.0f / ((2.0f * sigma) * sigma);
            float sum = 0.0f;
            for (int k = 0; k < size; k++) {
                float weight = gaussFactor * ((float) Math.exp((-(k * k)) * exponentFactor));
                weights[k] = weight;
                // Taps other than the centre count twice because the kernel is mirrored on both
                // sides.
                sum += weight + (k == 0 ? 0.0f : weight);
            }
            // The outermost tap is scaled by the fractional part: radius 4.5 gives it half its
            // Gaussian weight, radius 4.0 gives it zero.
            float lastWeight = ((float) Math.exp((-(size * size)) * exponentFactor)) * gaussFactor * fraction;
            weights[size] = lastWeight;
            float lastSum = lastWeight + (size != 0 ? lastWeight : 0.0f);
            float normalizer = 1.0f / (sum + lastSum);
            for (int k = 0; k <= size; k++) {
                weights[k] = weights[k] * normalizer;
            }
            offsets[0] = 0.0f;
            int parity = size % 2;
            // Odd size, e.g. 5: taps 1+2 and 3+4 become entries 1 and 2, tap 5 becomes entry 3.
            // Entry p is written only after taps 2p-1 and 2p are read, so the arrays are reused in
            // place.
            if (parity == 1) {
                int pair = 1;
                while (pair <= size / 2) {
                    int first = (pair * 2) - 1;
                    int second = first + 1;
                    float firstWeight = weights[first];
                    float secondWeight = weights[second];
                    float pairWeight = firstWeight + secondWeight;
                    // The merged offset is the weighted mean of the two distances: weights 0.2 and
                    // 0.1 at taps 1 and 2 give 1.333.
                    offsets[pair] = ((first * firstWeight) + (second * secondWeight)) / pairWeight;
                    weights[pair] = pairWeight;
                    pair++;
                }
                weights[pair] = weights[size];
                offsets[pair] = size;
            } else {
                // Even size, e.g. 4: taps 1+2 become entry 1, tap 3 stays single as entry 2 and
                // tap 4 becomes entry 3.
                int pair = 1;
                while (pair <= (size / 2) - 1) {
                    int first = (pair * 2) - 1;
                    int second = first + 1;
                    float firstWeight = weights[first];
                    float secondWeight = weights[second];
                    float pairWeight = firstWeight + secondWeight;
                    offsets[pair] = ((first * firstWeight) + (second * secondWeight)) / pairWeight;
                    weights[pair] = pairWeight;
                    pair++;
                }
                int single = (pair * 2) - 1;
                offsets[pair] = single;
                weights[pair] = weights[single];
                int last = pair + 1;
                offsets[last] = size;
                weights[last] = weights[size];
            }
            ShaderEffects.setShaderRadius(this.blurShader.horizontalBlur, count);
            ShaderEffects.setShaderOffset(this.blurShader.horizontalBlur, offsets);
            ShaderEffects.setShaderWeight(this.blurShader.horizontalBlur, weights);
            ShaderEffects.setEffectRadius(this.blurShader, count);
            ShaderEffects.setEffectOffset(this.blurShader, offsets);
            ShaderEffects.setEffectWeight(this.blurShader, weights);
        }
        updateRenderEffects();
    }

    /**
     * The full-resolution size is stored for render, but the shaders get the scaled size that
     * matches the node render records.
     */
    public final void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        float scaledWidth = width / this.scale;
        float scaledHeight = height / this.scale;
        ShaderEffects.setShaderTexSize(this.blurShader.horizontalBlur, new float[]{scaledWidth, scaledHeight});
        ShaderEffects.setEffectTexSize(this.blurShader, new float[]{scaledWidth, scaledHeight});
        updateRenderEffects();
    }
}
