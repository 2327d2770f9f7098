package ambient;

import android.graphics.RuntimeShader;

/**
 * Shader steps that the global light effects' update callbacks share.
 */
public final class AmbientUtils {
    private AmbientUtils() {
    }

    /** The animation time, read by both global light shaders as iTime. */
    public static void setShaderTime(RuntimeShader shader, float time) {
        shader.setFloatUniform("iTime", time);
    }
}
