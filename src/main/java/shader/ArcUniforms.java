/*
 * Wraps each uniform of the arc shader in a named static setter, so callers never spell uniform
 * names; every call writes straight into the RuntimeShader it is given.
 */
package shader;

import android.graphics.RuntimeShader;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Uniform setters of the arc-sweep shader: the area the arc spans, its start and sweep angles, width, opacity,
 * and the colour, parameter and shape arrays.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class ArcUniforms {
    /**
     * Only static setters, so no instance is ever needed.
     */
    private ArcUniforms() {
    }

    /**
     * Both sizes go into one two-component uniform, so the shader must declare uArcRange with two
     * floats.
     */
    public static void setArcRange(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("uArcRange", width, height);
    }

    public static void setStartAngle(RuntimeShader shader, float angle) {
        shader.setFloatUniform("uStartAngle", angle);
    }

    public static void setSweepAngle(RuntimeShader shader, float angle) {
        shader.setFloatUniform("uSweepAngle", angle);
    }

    public static void setArcWidth(RuntimeShader shader, float width) {
        shader.setFloatUniform("uArcWidth", width);
    }

    public static void setArcOpacity(RuntimeShader shader, float opacity) {
        shader.setFloatUniform("uArcOpacity", opacity);
    }

    /**
     * RuntimeShader rejects an array whose length differs from the size the shader declares; the
     * same holds for the params and shape arrays below.
     */
    public static void setArcColors(RuntimeShader shader, float[] colors) {
        shader.setFloatUniform("uArcColors", colors);
    }

    public static void setArcParams(RuntimeShader shader, float[] params) {
        shader.setFloatUniform("uArcParams", params);
    }

    public static void setArcShape(RuntimeShader shader, float[] shape) {
        shader.setFloatUniform("uArcShape", shape);
    }
}
