/*
 * Wraps each uniform of the trail-flow shaders in a named static setter that writes straight into
 * the given RuntimeShader. The values take effect only at the next draw that uses the shader, so a
 * caller can set any subset of them in any order before drawing.
 */
package shader;

import android.graphics.RuntimeShader;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Uniform setters of the trail-flow shaders: where head and tail of the trail are along the outline, the Bezier
 * control points of how they fade in and out, and the overall scale and alpha.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class TrailUniforms {
    private TrailUniforms() {
    }

    /**
     * Head, head-tail and tail positions are each a single float uniform along the outline; the
     * shader reads them together when it draws.
     */
    public static void setHeadPosition(RuntimeShader shader, float position) {
        shader.setFloatUniform("uHeadPosition", position);
    }

    public static void setHeadTailPosition(RuntimeShader shader, float position) {
        shader.setFloatUniform("uHeadTailPosition", position);
    }

    public static void setTailPosition(RuntimeShader shader, float position) {
        shader.setFloatUniform("uTailPosition", position);
    }

    /**
     * Each control-point setter packs x and y into one two-component uniform, so the shader must
     * declare it with two floats or RuntimeShader rejects the call.
     */
    public static void setHeadStartCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uHeadStartCP", x, y);
    }

    public static void setHeadEndCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uHeadEndCP", x, y);
    }

    public static void setTailStartCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uTailStartCP", x, y);
    }

    public static void setTailEndCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uTailEndCP", x, y);
    }

    public static void setFadeStartCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uFadeStartCP", x, y);
    }

    public static void setFadeEndCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uFadeEndCP", x, y);
    }

    /**
     * setTailCP and setTailCP2, like setFadeCP and setFadeCP2, fill two separate uniforms; neither
     * call touches the other.
     */
    public static void setTailCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uTailCP", x, y);
    }

    public static void setTailCP2(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uTailCP2", x, y);
    }

    public static void setFadeCP(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uFadeCP", x, y);
    }

    public static void setFadeCP2(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("uFadeCP2", x, y);
    }

    /**
     * One float for the overall scale; setAlphaScale below writes another single float, the
     * overall alpha.
     */
    public static void setScale(RuntimeShader shader, float scale) {
        shader.setFloatUniform("uScale", scale);
    }

    public static void setAlphaScale(RuntimeShader shader, float alphaScale) {
        shader.setFloatUniform("uAlphaScale", alphaScale);
    }
}
