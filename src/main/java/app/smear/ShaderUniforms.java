/*
 * Static helpers that write one float, progress, and one float array, steps10, into a
 * RuntimeShader's uniforms by name.
 */
package app.smear;

import android.graphics.RuntimeShader;

public abstract class ShaderUniforms {
    public static void setProgress(RuntimeShader shader, float progress) {
        shader.setFloatUniform("progress", progress);
    }

    public static void setSteps10(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps10", steps);
    }
}
