/*
 * Static helpers for the platform RuntimeShader and RenderEffect APIs and for registering back
 * callbacks. Most of them set one named uniform on a RuntimeShader or a BlurShader. The name has
 * to match a uniform that the shader declares, and RuntimeShader throws IllegalArgumentException
 * when the name is unknown or the array has the wrong size. createTransitionShader builds a
 * two-input wipe, and createEffect wraps a shader as a RenderEffect whose content is bound to the
 * input named inputShader.
 */
package effects;

import navigation.BackCallback;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.render.BlurShader;

public abstract class ShaderEffects {
  public static OnBackInvokedCallback asBackCallback(Object obj) {
    // The cast fails with ClassCastException when obj is not an OnBackInvokedCallback.
    return (OnBackInvokedCallback) obj;
  }

  public static boolean isRuntimeShader(Object shader) {
    return shader instanceof RuntimeShader;
  }

  /**
   * Blends two inputs by height, with uAnimaValue as the progress t. uv runs from 0 to 1 over
   * uResolution, and each input is sampled at uv times its own bitmap size, so bitmaps of
   * different sizes both fill the frame. Rows are first moved up by sin(t·π)·0.1·(uv.y+0.1); at
   * t=0.5 and uv.y=0.5 that gives 0.44. Then source rows above t are fully shown and rows below
   * t−0.5 show only the destination; at t=0.6 those are uv.y>0.6 and uv.y<0.1.
   */
  public static RuntimeShader createTransitionShader() {
    return new RuntimeShader("""
            uniform shader uInputSrc;
            uniform shader uInputDst;
            uniform vec2 uBitmapSizeSrc;
            uniform vec2 uBitmapSizeDst;
            uniform float uAnimaValue;
            uniform vec2 uResolution;

            const float PI = 3.1415926535897932384626433832795;

            vec4 textureSrc(float2 uv) {
                return uInputSrc.eval(uv*uBitmapSizeSrc.xy).rgba;
            }

            vec4 textureDst(float2 uv) {
                return uInputDst.eval(uv*uBitmapSizeDst.xy).rgba;
            }

            half4 main(in float2 fragCoord) {
                vec2 uv = fragCoord.xy / uResolution.xy;
                uv.y -= sin(uAnimaValue*PI) * 0.1 * (uv.y + 0.1);
                float a1 = 1. - smoothstep(uAnimaValue - 0.2, uAnimaValue, uv.y);
                float a2 = 1. - smoothstep(uAnimaValue - 0.5, uAnimaValue - 0.3, uv.y);
                // return textureSrc(uv) * (1.0 - uAnimaValue)  + textureDst(uv) * uAnimaValue;
                return textureSrc(uv) * (1.0 - a1)  + textureDst(uv) * a2;
            }""");
  }

  public static void setShaderColors10(RuntimeShader shader, float[] colors) {
    shader.setFloatUniform("colors10", colors);
  }

  public static void setShaderSteps9(RuntimeShader shader, float[] steps) {
    shader.setFloatUniform("steps9", steps);
  }

  /**
   * Writes the same weight uniform as setShaderWeight, on a BlurShader instead of a RuntimeShader;
   * setEffectOffset, setEffectRadius and setEffectTexSize below pair with their setShader versions
   * in the same way.
   */
  public static void setEffectWeight(BlurShader shader, float[] weight) {
    shader.setFloatUniform("weight", weight);
  }

  public static void setShaderWeight(RuntimeShader shader, float[] weight) {
    shader.setFloatUniform("weight", weight);
  }

  public static void setShaderOffset(RuntimeShader shader, float[] value) {
    shader.setFloatUniform("offset", value);
  }

  public static void setEffectOffset(BlurShader shader, float[] value) {
    shader.setFloatUniform("offset", value);
  }

  /**
   * Uses setIntUniform, so in the shader radius must be declared as an int and not as a float.
   */
  public static void setShaderRadius(RuntimeShader shader, int radius) {
    shader.setIntUniform("radius", radius);
  }

  public static void setEffectRadius(BlurShader shader, int radius) {
    shader.setIntUniform("radius", radius);
  }

  public static void setShaderTexSize(RuntimeShader shader, float[] value) {
    shader.setFloatUniform("texSize", value);
  }

  public static void setEffectTexSize(BlurShader shader, float[] value) {
    shader.setFloatUniform("texSize", value);
  }

  public static void setEffectHdrRatio(BlurShader shader, float ratio) {
    shader.setFloatUniform("hdrRatio", ratio);
  }

  public static RenderEffect createEffect(RuntimeShader shader) {
    // The view's content reaches the shader through its uniform shader named inputShader; a shader
    // that does not declare that name cannot be used here.
    return RenderEffect.createRuntimeShaderEffect(shader, "inputShader");
  }

  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
    // The first argument is the dispatcher's priority parameter. BackCallback has to be an
    // OnBackInvokedCallback for this call to compile.
    dispatcher.registerOnBackInvokedCallback(1000000, callback);
  }

  public static void setShaderColors7(RuntimeShader shader, float[] colors) {
    shader.setFloatUniform("colors7", colors);
  }

  public static void setShaderSteps7(RuntimeShader shader, float[] steps) {
    shader.setFloatUniform("steps7", steps);
  }

  public static void setShaderColors8(RuntimeShader shader, float[] colors) {
    shader.setFloatUniform("colors8", colors);
  }

  public static void setShaderSteps8(RuntimeShader shader, float[] steps) {
    shader.setFloatUniform("steps8", steps);
  }

  public static void setShaderColors9(RuntimeShader shader, float[] colors) {
    shader.setFloatUniform("colors9", colors);
  }
}
