/*
 * Static helpers that each write one named uniform, or the uInputSrc child shader, onto a
 * RuntimeShader or an EffectShader, so callers such as LightEffectCallback.onSizeChanged can push
 * values without repeating uniform names. Each name must match a uniform declared in the target
 * shader's source, with the same type and component count; RuntimeShader rejects an unknown name
 * with IllegalArgumentException. Most helpers pass their argument straight through, but a few
 * write a fixed constant instead.
 */
package app.lighteffect;

import android.graphics.RuntimeShader;
import android.graphics.Shader;

import shader.effect.EffectShader;

/**
 * 着色器 Uniform 辅助类
 * 提供了丰富的 setStartAngle、setTime 等方法简化对 RuntimeShader 参数的设置
 */
public abstract class ShaderUniforms {
    public static void setBlurRadiusFactor(RuntimeShader shader, float f) {
        shader.setFloatUniform("blurRadiusFactor", f);
    }

    /**
     * Takes no value: every call writes the same two-component constant, so the start point cannot
     * be varied through this helper.
     */
    public static void setStartPoint(RuntimeShader shader) {
        shader.setFloatUniform("startPoint", 1.0f, 0.33f);
    }

    public static void setSpeed(RuntimeShader shader, float f) {
        shader.setFloatUniform("speed", f);
    }

    public static void setAnimaValue(RuntimeShader shader, float f) {
        shader.setFloatUniform("uAnimaValue", f);
    }

    public static void setBitmapSize(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("uBitmapSizeSrc", f, f2);
    }

    public static void setViewportSize(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("iResolution", f, f2);
    }

    public static void setResolution(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("uResolution", f, f2);
    }

    /**
     * Always writes 0.4, so callers needing another opacity must set uOpacity themselves.
     */
    public static void setOpacity(EffectShader shader) {
        shader.setFloatUniform("uOpacity", 0.4f);
    }

    public static void setInputShader(RuntimeShader shader, Shader shader2) {
        shader.setInputShader("uInputSrc", shader2);
    }

    /**
     * Builds a shader that stretches the input image over the drawing area. It computes uv =
     * fragCoord / uResolution and then samples uInputSrc at uv * uBitmapSizeSrc. With uResolution
     * (200,100) and uBitmapSizeSrc (400,200), fragCoord (100,50) gives uv (0.5,0.5) and samples
     * the bitmap at (200,100). Its inputs are filled by setInputShader, setBitmapSize and
     * setResolution.
     */
    public static RuntimeShader createSourceShader() {
        return new RuntimeShader(
            "uniform shader uInputSrc;\n" +
            "uniform vec2 uBitmapSizeSrc;\n" +
            "uniform float uAnimaValue;\n" +
            "uniform vec2 uResolution;\n" +
            "vec4 textureSrc(float2 uv) {\n" +
            "    return uInputSrc.eval(uv*uBitmapSizeSrc.xy).rgba;\n" +
            "}\n" +
            "\n" +
            "half4 main(in float2 fragCoord) {\n" +
            "    vec2 uv = fragCoord.xy / uResolution.xy;\n" +
            "    vec4 color = textureSrc(uv);\n" +
            "    return color;\n" +
            "}");
    }

    /**
     * The array length must match the declared size of the colors uniform, and likewise for
     * positions below.
     */
    public static void setColors(RuntimeShader shader, float[] fArr) {
        shader.setFloatUniform("colors", fArr);
    }

    public static void setPositions(RuntimeShader shader, float[] fArr) {
        shader.setFloatUniform("positions", fArr);
    }

    /**
     * Takes no value: outAmplitude is always set back to zero.
     */
    public static void resetOutAmplitude(RuntimeShader shader) {
        shader.setFloatUniform("outAmplitude", 0.0f);
    }

    public static void setColor(EffectShader shader, float[] colors) {
        shader.setFloatUniform("color", colors);
    }

    public static void setInsideRadius(EffectShader shader, float radius) {
        shader.setFloatUniform("insideRadius", radius);
    }

    public static void setOuterRadius(EffectShader shader, float radius) {
        shader.setFloatUniform("outerRadius", radius);
    }

    public static void setDisplacementSpeed(EffectShader shader, float speed) {
        shader.setFloatUniform("displacementSpeed", speed);
    }

    public static void setViewportSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("iResolution", f, f2);
    }

    public static void setTime(EffectShader shader, float time) {
        shader.setFloatUniform("iTime", time);
    }

    public static void setSize(EffectShader shader, float size) {
        shader.setFloatUniform("uSize", size);
    }

    public static void setAlpha(EffectShader shader, float value) {
        shader.setFloatUniform("uAlpha", value);
    }

    public static void setBrightness(EffectShader shader, float value) {
        shader.setFloatUniform("brightness", value);
    }

    public static void setCenter(EffectShader shader, float x, float y) {
        shader.setFloatUniform("uCenter", x, y);
    }

    public static void setDirection(EffectShader shader, float x, float y) {
        shader.setFloatUniform("uDir", x, y);
    }

    public static void setRadius(EffectShader shader, float value) {
        shader.setFloatUniform("uRadius", value);
    }

    public static void setStartAngle(EffectShader shader, float angle) {
        shader.setFloatUniform("uStartAngle", angle);
    }

    /**
     * The sweep is fixed at 180, so callers cannot choose another angle through this helper.
     */
    public static void setSweepAngle(EffectShader shader) {
        shader.setFloatUniform("uSweepAngle", 180.0f);
    }

    public static void setStrokeWidth(EffectShader shader, float width) {
        shader.setFloatUniform("uStrokeWidth", width);
    }

    /**
     * Writes through setIntUniform, so the shader must declare isArcMoving with an int type for
     * this call to be accepted.
     */
    public static void setArcMoving(EffectShader shader, int isMoving) {
        shader.setIntUniform("isArcMoving", isMoving);
    }

    /**
     * Writes the same uRadius uniform as setRadius, so the two helpers are interchangeable.
     */
    public static void setRadiusValue(EffectShader shader, float radius) {
        shader.setFloatUniform("uRadius", radius);
    }
}
