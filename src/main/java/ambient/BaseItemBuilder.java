/*
 * Static helpers that create a RuntimeShader from AGSL source text and set its uniforms by name,
 * so callers never spell a uniform name themselves. A caller builds the shader once, resets it,
 * turns off its in-shader blur, then sets the size, alpha, direction, colour count and the colour
 * and step arrays. Every setter writes straight into the shader it is given, so the last value set
 * before drawing is the one used.
 */
package ambient;

import android.graphics.RuntimeShader;
import android.graphics.Shader;

/**
 * Uniform setters for the ambient gradient shader, for 2 to 6 colour stops (ShaderEffects holds
 * 7 to 10). Each uniform name must match a declaration in the shader source, or RuntimeShader
 * throws IllegalArgumentException.
 */
public final class BaseItemBuilder {
    /**
     * Only static helpers; no instance is made.
     */
    private BaseItemBuilder() {
    }

    /**
     * The argument is the shader program text itself, not a resource id; if it fails to compile,
     * the RuntimeShader constructor throws here.
     */
    public static RuntimeShader createShaderFromResource(String source) {
        return new RuntimeShader(source);
    }

    /**
     * A plain cast: any other kind of shader throws ClassCastException here.
     */
    public static RuntimeShader toRuntimeShader(Shader shader) {
        return (RuntimeShader) shader;
    }

    /**
     * Puts a new shader back to the node's starting state: fully opaque and direction 0.
     */
    public static void resetShader(RuntimeShader shader) {
        shader.setFloatUniform("uAlpha", 1.0f);
        shader.setIntUniform("direction", 0);
    }

    /**
     * Leaves the shader unblurred: the node blurs through its paint's BlurMaskFilter.
     */
    public static void prepareShader(RuntimeShader shader) {
        shader.setFloatUniform("blurRadius", 0.0f);
    }

    public static void setShaderAlpha(RuntimeShader shader, float alpha) {
        shader.setFloatUniform("uAlpha", alpha);
    }

    public static void setShaderSize(RuntimeShader shader, float width, float height) {
        // Both sizes go into one two-component uniform, e.g. (1080, 240) for a node 1080 wide and
        // 240 high.
        shader.setFloatUniform("uSize", width, height);
    }

    /**
     * resetShader sets this to 0; any other value is passed to the shader unchecked.
     */
    public static void setShaderMode(RuntimeShader shader, int direction) {
        shader.setIntUniform("direction", direction);
    }

    public static void setShaderColorCount(RuntimeShader shader, int count) {
        shader.setIntUniform("colorCount", count);
    }

    public static void setShaderColors2(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("colors2", colors);
    }

    public static void setShaderSteps2(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps2", steps);
    }

    public static void setShaderColors3(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("colors3", colors);
    }

    public static void setShaderSteps3(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps3", steps);
    }

    public static void setShaderColors4(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("colors4", colors);
    }

    public static void setShaderSteps4(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps4", steps);
    }

    public static void setShaderColors5(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("colors5", colors);
    }

    public static void setShaderSteps5(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps5", steps);
    }

    public static void setShaderColors6(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("colors6", colors);
    }

    public static void setShaderSteps6(RuntimeShader shader, float[] steps) {
        shader.setFloatUniform("steps6", steps);
    }
}
