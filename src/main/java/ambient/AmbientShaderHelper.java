package ambient;

import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.os.Build;

/**
 * The runtime-shader steps of the global light effects (GlobalLightCanvasEffect and
 * GlobalLightWithWarpingCanvasEffect): the shader is built from the AGSL source of their raw
 * resource, the picture it lights is bound as its input, and the tint, phase and contrast of the
 * light are set by name. The names match the uniforms of res/raw/global_light_shader_apex.txt.
 */
public final class AmbientShaderHelper {
    private AmbientShaderHelper() {
    }

    /** The picture is sampled with linear filtering, so the light over it stays smooth when scaled. */
    public static void initBitmapShader(BitmapShader bitmapShader) {
        bitmapShader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
    }

    /** Runtime shaders exist from Android 13 on; below that the effects cannot be built. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            throw new UnsupportedOperationException("RuntimeShader needs Android 13, this is API " + Build.VERSION.SDK_INT);
        }
    }

    public static RuntimeShader createRuntimeShader(String source) {
        return new RuntimeShader(source);
    }

    /** The picture the light is drawn over, sampled by the shader as uInputSrc. */
    public static void bindBitmapShader(RuntimeShader shader, BitmapShader bitmapShader) {
        shader.setInputShader("uInputSrc", bitmapShader);
    }

    /** The light's tint as red, green, blue and alpha from 0 to 1. */
    public static void setTint(RuntimeShader shader, float[] rgba) {
        shader.setFloatUniform("tint", rgba);
    }

    /** How far the light blobs have turned, in turns. */
    public static void setPhase(RuntimeShader shader, float phase) {
        shader.setFloatUniform("phase", phase);
    }

    /** 1 keeps the light as it is; more pushes its bright and dark parts apart. */
    public static void setContrast(RuntimeShader shader, float contrast) {
        shader.setFloatUniform("contrast", contrast);
    }
}
