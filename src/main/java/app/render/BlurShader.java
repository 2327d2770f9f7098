/*
 * Two runtime shaders for a blur done in passes. The horizontalBlur field samples along x. The
 * BlurShader itself samples along y, then scales brightness by hdrRatio, clamps it, and applies
 * uAlpha. Both take the input shader, radius, texSize and offset and weight arrays, and both add a
 * small noise to the RGB channels.
 */
package app.render;

import android.graphics.RuntimeShader;

import effects.ShaderEffects;

public final class BlurShader extends RuntimeShader {
    /**
     * Sums weight[0] times the centre sample with weight[i] times the samples at plus and minus
     * offset[i] along x, for i from 1 to radius minus 1. Only the first 60 of the 100 array slots
     * are used. Samples outside texSize are skipped and their weights left out of sum, which keeps
     * edge pixels normalized. With radius 3, the sum covers the centre plus two samples on each
     * side, five in all. With radius 0, sum stays 0 and the input colour passes through unchanged.
     * Noise then shifts RGB by up to 0.35/255 either way.
     */
    public final RuntimeShader horizontalBlur = new RuntimeShader("""
            uniform shader inputShader;
            uniform int radius;
            const int MAX_BLUR_RADIUS = 100;
            const int MAX_USED_BLUR_RADIUS = 60;
            uniform float2 texSize;
            uniform float offset[MAX_BLUR_RADIUS];
            uniform float weight[MAX_BLUR_RADIUS];
            
            bool isBeyondEdge(float2 coord) {
               if (coord.x < 0 || coord.x > texSize.x || coord.y < 0 || coord.y > texSize.y) {
                   return true;
               }
               return false;
            }
            float noise(float2 st) {
               return fract(sin(dot(st.xy, float2(12.9898, 78.233))) * 43758.5453);
            }
            float4 main(float2 fragCoord) {
                float sum = 0.0;
                float4 finalColor = inputShader.eval(fragCoord);
                if (radius > 0) {
                    finalColor.rgba *= weight[0];
                    sum += weight[0];
                }
                for (int i = 1; i < MAX_USED_BLUR_RADIUS; i++) {
                    if (i < radius) {
                       if (!isBeyondEdge(fragCoord + float2(offset[i], 0.0))) {
                           finalColor.rgba += inputShader.eval(fragCoord + float2(offset[i], 0.0)).rgba * weight[i];
                           sum += weight[i];
                       }
                       if (!isBeyondEdge(fragCoord - float2(offset[i], 0.0))) {
                           finalColor.rgba += inputShader.eval(fragCoord - float2(offset[i], 0.0)).rgba * weight[i];
                           sum += weight[i];
                       }
                    }
                }
                if (sum > 0.0) finalColor.rgba /= sum;
                float n = noise(fragCoord/texSize);
                finalColor.rgb = mix(finalColor.rgb - float3(0.35/255.), finalColor.rgb + float3(0.35/255.), n);
                return finalColor;
            }
            """);

    public BlurShader() {
        // Uses the same weighting as the horizontal pass, but offsets go along y. Afterwards RGB
        // is multiplied by hdrRatio and clamped to 0 to 1, and all four channels are scaled by
        // uAlpha only when uAlpha is above 0. A uAlpha of 0 leaves the colour as it is.
        super("""
                uniform shader inputShader;
                uniform int radius;
                const int MAX_BLUR_RADIUS = 100;
                const int MAX_USED_BLUR_RADIUS = 60;
                uniform float2 texSize;
                uniform float offset[MAX_BLUR_RADIUS];
                uniform float weight[MAX_BLUR_RADIUS];
                uniform float uAlpha;
                uniform float hdrRatio;
                
                bool isBeyondEdge(float2 coord) {
                   if (coord.x < 0 || coord.x > texSize.x || coord.y < 0 || coord.y > texSize.y) {
                       return true;
                   }
                   return false;
                }
                float noise(float2 st) {
                   return fract(sin(dot(st.xy, float2(12.9898, 78.233))) * 43758.5453);
                }
                
                vec3 processLinearBrightness(vec3 srcColor, float hdrRatio) {
                    vec3 adjustedColor = srcColor * hdrRatio;
                    return clamp(adjustedColor, 0.0, 1.0);
                }
                
                float4 main(float2 fragCoord) {
                    float sum = 0.0;
                    float4 finalColor = inputShader.eval(fragCoord);
                    if (radius > 0) {
                        finalColor.rgba *= weight[0];
                        sum += weight[0];
                    }
                    for (int i = 1; i < MAX_USED_BLUR_RADIUS; i++) {
                        if (i < radius) {
                           if (!isBeyondEdge(fragCoord + float2(0.0, offset[i]))) {
                               finalColor.rgba += inputShader.eval(fragCoord + float2(0.0, offset[i])).rgba * weight[i];
                               sum += weight[i];
                           }
                           if (!isBeyondEdge(fragCoord - float2(0.0, offset[i]))) {
                               finalColor.rgba += inputShader.eval(fragCoord - float2(0.0, offset[i])).rgba * weight[i];
                               sum += weight[i];
                           }
                        }
                    }
                    if (sum > 0.0) finalColor.rgba /= sum;
                    float n = noise(fragCoord/texSize);
                    finalColor.rgb =  mix(finalColor.rgb - float3(0.35/255.), finalColor.rgb + float3(0.35/255.), n);
                    finalColor.rgb = processLinearBrightness(finalColor.rgb, hdrRatio);
                    if (uAlpha > 0.) finalColor *= uAlpha;
                    return finalColor;
                }""");
        // hdrRatio starts at 1, so brightness is clamped but not scaled until another ratio is
        // set.
        ShaderEffects.setEffectHdrRatio(this, 1.0f);
    }

}
