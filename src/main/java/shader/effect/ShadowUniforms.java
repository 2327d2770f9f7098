/*
 * Static setters that write named uniforms to EffectShader, ResourceShader and WaveShader objects,
 * several of them as fixed constants: gradient type 0, area-2 alpha 0.4, shadow size 0.1 and
 * intensity 0.3. Names repeat within this class (uSize, uColor) and across AreaShaderUniforms and
 * DiffusionUniforms, so on any one shader the last write before drawing wins. Setters aimed at
 * different shader objects never overwrite each other, even where names match. ResourceShader and
 * WaveShader are RuntimeShaders, which throw IllegalArgumentException for a name their source
 * doesn't declare.
 */
package shader.effect;

public abstract class ShadowUniforms {
    /**
     * setSize and setFrameSize are interchangeable: both write uSize with f first, then f2.
     */
    public static void setSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uSize", f, f2);
    }

    /**
     * setColor and setGradientColor make the identical four-float write to uColor, in argument
     * order.
     */
    public static void setColor(EffectShader shader, float f, float f2, float f3, float f4) {
        shader.setFloatUniform("uColor", f, f2, f3, f4);
    }

    public static void setAngle(EffectShader shader, float f) {
        shader.setFloatUniform("uAngle", f);
    }

    /**
     * Writes int 0, while DiffusionUniforms.setGradientType takes any int for the same name.
     */
    public static void setGradientTypeDefault(EffectShader shader) {
        shader.setIntUniform("uGradientType", 0);
    }

    public static void setRatio(EffectShader shader, float f) {
        shader.setFloatUniform("uRatio", f);
    }

    /**
     * Writes uLength, the same name setShadowLength writes on a ResourceShader.
     */
    public static void setGradientLength(EffectShader shader, float f) {
        shader.setFloatUniform("uLength", f);
    }

    public static void setGradientColor(EffectShader shader, float f, float f2, float f3, float f4) {
        shader.setFloatUniform("uColor", f, f2, f3, f4);
    }

    public static void setGradientRatio(EffectShader shader, float f) {
        shader.setFloatUniform("uGradientRatio", f);
    }

    public static void setFrameSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uSize", f, f2);
    }

    public static void setArea1Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea1Bottom", f);
    }

    public static void setArea2Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea2Bottom", f);
    }

    /**
     * Fixed 0.4, where DiffusionUniforms writes 0.78 to the same name.
     */
    public static void setArea2BottomAlphaDefault(EffectShader shader) {
        shader.setFloatUniform("uArea2BottomAlpha", 0.4f);
    }

    /**
     * Same 0.0 write as AreaShaderUniforms.resetArea1BottomAlpha.
     */
    public static void resetArea1BottomAlpha(EffectShader shader) {
        shader.setFloatUniform("uArea1BottomAlpha", 0.0f);
    }

    public static void setAlpha(EffectShader shader, float f) {
        shader.setFloatUniform("uAlpha", f);
    }

    public static void setPos(EffectShader shader, float f) {
        shader.setFloatUniform("uPos", f);
    }

    /**
     * Each CP1 or CP2 setter here writes one two-float control point, f first, then f2.
     */
    public static void setVerCP1(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uVerCP1", f, f2);
    }

    public static void setVerCP2(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uVerCP2", f, f2);
    }

    public static void setHorCP1(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uHorCP1", f, f2);
    }

    public static void setHorCP2(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uHorCP2", f, f2);
    }

    public static void setVerIndentCP1(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uVerIndentCP1", f, f2);
    }

    public static void setVerIndentCP2(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uVerIndentCP2", f, f2);
    }

    /**
     * Fixed 0.1 here and 0.3 in setShadowIntensity; neither takes a value.
     */
    public static void setShadowSize(ResourceShader resourceShader) {
       resourceShader.setFloatUniform("uShadowSize", 0.1f);
    }

    public static void setShadowIntensity(ResourceShader resourceShader) {
       resourceShader.setFloatUniform("uShadowIntensity", 0.3f);
    }

    public static void setShadowVerIndentCP1(ResourceShader resourceShader, float f, float f2) {
       // Same uniform names as setVerIndentCP1 and setVerIndentCP2, but set on a ResourceShader,
       // not a EffectShader.
       resourceShader.setFloatUniform("uVerIndentCP1", f, f2);
    }

    public static void setShadowVerIndentCP2(ResourceShader resourceShader, float f, float f2) {
       resourceShader.setFloatUniform("uVerIndentCP2", f, f2);
    }

    /**
     * Four floats in argument order, written to the ResourceShader's uColor.
     */
    public static void setShadowColor(ResourceShader resourceShader, float f, float f2, float f3, float f4) {
       resourceShader.setFloatUniform("uColor", f, f2, f3, f4);
    }

    public static void setShadowAlpha(ResourceShader resourceShader, float f) {
       resourceShader.setFloatUniform("uAlpha", f);
    }

    public static void setShadowLength(ResourceShader resourceShader, float f) {
       resourceShader.setFloatUniform("uLength", f);
    }

    /**
     * Takes a WaveShader, not an EffectShader.
     */
    public static void setDiffusionHeight(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uDiffusionHeight", f);
    }

    /**
     * WaveShader.update passes either 0 or 1 at random or its clockWise field converted to float.
     */
    public static void setClockWise(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uClockWise", f);
    }
}
