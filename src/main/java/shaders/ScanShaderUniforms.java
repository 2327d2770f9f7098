package shaders;

import android.graphics.RuntimeShader;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Uniform setters of the scan-light shader: the scanned area, the width and glow of the scan line, its alpha, and
 * the keyframe arrays (positions, offsets, weights) of the wave bands.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class ScanShaderUniforms {
    private ScanShaderUniforms() {
    }

    public static void setScanSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("uScanSize", width, height);
    }

    public static void setScanWidth(RuntimeShader shader, float width) {
        shader.setFloatUniform("uScanWidth", width);
    }

    public static void setGlowStrength(RuntimeShader shader, float strength) {
        shader.setFloatUniform("uGlowStrength", strength);
    }

    public static void setAlpha(RuntimeShader shader, float alpha) {
        shader.setFloatUniform("uAlpha", alpha);
    }

    /** Puts the scan back to the start of its travel. */
    public static void resetOffset(RuntimeShader shader, float offset) {
        shader.setFloatUniform("uOffset", offset);
    }

    public static void setPositions(RuntimeShader shader, float[] positions) {
        shader.setFloatUniform("uPositions", positions);
    }

    public static void setOffsets(RuntimeShader shader, float[] offsets) {
        shader.setFloatUniform("uOffsets", offsets);
    }

    public static void setWeights(RuntimeShader shader, float[] weights) {
        shader.setFloatUniform("uWeights", weights);
    }
}
