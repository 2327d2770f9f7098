/*
 * Static setters that each write one named uniform into an EffectShader or a WaveShader. Some pass
 * through caller values; others write constants fixed here: the area alphas 0.78, 0.5 and 0.3, the
 * height offset 12.0 and the expand flag. WaveShader.update uses setStartPos, setEndPos and
 * setActive when a wave starts and setWavePos on each active step, while EffectShader.setGradient
 * uses setNotExpanded and the area bottom setters. WaveShader is a RuntimeShader, so a name its
 * source doesn't declare throws IllegalArgumentException there.
 */
package shader.effect;

/**
 * Setters for EffectShader and WaveShader. Names such as uAlpha, uSize and uArea1Bottom are shared
 * with other helper classes, so the last call before drawing wins.
 */
public abstract class DiffusionUniforms {
    public static void setGradientWidth(EffectShader shader, float f) {
        shader.setFloatUniform("uGradientWidth", f);
    }

    /**
     * setFadeAlpha and setAlpha make the identical write to uAlpha, so either may be used.
     */
    public static void setFadeAlpha(EffectShader shader, float f) {
        shader.setFloatUniform("uAlpha", f);
    }

    public static void setAlpha(EffectShader shader, float f) {
        shader.setFloatUniform("uAlpha", f);
    }

    /**
     * Two-float position: f fills the first component and f2 the second.
     */
    public static void setDiffusionPos(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uDiffusionPos", f, f2);
    }

    /**
     * WaveShader.update calls this on each active step, with a value moving from startPos toward
     * endPos plus the three wave lengths.
     */
    public static void setWavePos(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uWavePos", f);
    }

    /**
     * WaveShader.update calls this and setEndPos when a wave starts, using its startPos and endPos
     * fields (0.3 and 0.8 by default).
     */
    public static void setStartPos(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uStartPos", f);
    }

    public static void setEndPos(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uEndPos", f);
    }

    /**
     * WaveShader.update writes 1.0 when a wave starts and 0.0 once it has run its duration.
     */
    public static void setActive(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uActive", f);
    }

    public static void setDiffCP1(WaveShader waveShader, float f, float f2) {
        waveShader.setFloatUniform("uDifCP1", f, f2);
    }

    public static void setDiffCP2(WaveShader waveShader, float f, float f2) {
        waveShader.setFloatUniform("uDifCP2", f, f2);
    }

    public static void setHighlightCP1(WaveShader waveShader, float f, float f2) {
        waveShader.setFloatUniform("uHlCP1", f, f2);
    }

    public static void setHighlightCP2(WaveShader waveShader, float f, float f2) {
        waveShader.setFloatUniform("uHlCP2", f, f2);
    }

    public static void setWaveAlpha(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uAlpha", f);
    }

    /**
     * The caller supplies the full name; WaveShader's setAmplitude and setWaveLength pass
     * uAmplitude0 to uAmplitude2 and uWaveLength0 to uWaveLength2.
     */
    public static void setFloatUniformByName(WaveShader waveShader, String str, float f) {
        waveShader.setFloatUniform(str, f);
    }

    /**
     * Writes a fixed 12.0 and takes no value.
     */
    public static void setHeightOffset(WaveShader waveShader) {
        waveShader.setFloatUniform("uHeightOffset", 12.0f);
    }

    public static void setFlowWidth(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uFlowWidth", f);
    }

    public static void setHighlightWaveAmplitude(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uHighlightWaveAmplitude", f);
    }

    public static void setDiffusionEnable(WaveShader waveShader, float f) {
        waveShader.setFloatUniform("uDiffusionEnable", f);
    }

    /**
     * The array is passed whole, as one uniform.
     */
    public static void setGradientDir(EffectShader shader, float[] fArr) {
        shader.setFloatUniform("uGradientDir", fArr);
    }

    /**
     * Int uniform; ShadowUniforms.setGradientTypeDefault writes 0 to the same name.
     */
    public static void setGradientType(EffectShader shader, int i) {
        shader.setIntUniform("uGradientType", i);
    }

    public static void setBlankWidth(EffectShader shader, float f) {
        shader.setFloatUniform("uBlankWidth", f);
    }

    public static void setExpanded(EffectShader shader) {
        // Int flag, 1 when expanded and 0 when not. EffectShader.setGradient sets 0.
        shader.setIntUniform("uIsExpand", 1);
    }

    public static void setNotExpanded(EffectShader shader) {
        shader.setIntUniform("uIsExpand", 0);
    }

    /**
     * EffectShader.setGradient passes its f2 here.
     */
    public static void setArea1Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea1Bottom", f);
    }

    /**
     * EffectShader.setGradient passes f2 + f3 here.
     */
    public static void setArea2Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea2Bottom", f);
    }

    /**
     * Fixed 0.78; AreaShaderUniforms.setArea2BottomAlpha takes a caller value instead, and
     * ShadowUniforms writes 0.4 to this name.
     */
    public static void setArea2BottomAlphaDefault(EffectShader shader) {
        shader.setFloatUniform("uArea2BottomAlpha", 0.78f);
    }

    /**
     * EffectShader.setGradient passes a point between the area-2 bottom and its f, placed by f4.
     */
    public static void setArea3Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea3Bottom", f);
    }

    /**
     * Fixed 0.5 here and 0.3 in setArea4BottomAlphaDefault; neither takes a value.
     */
    public static void setArea3BottomAlphaDefault(EffectShader shader) {
        shader.setFloatUniform("uArea3BottomAlpha", 0.5f);
    }

    public static void setArea4BottomAlphaDefault(EffectShader shader) {
        shader.setFloatUniform("uArea4BottomAlpha", 0.3f);
    }

    public static void setSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uSize", f, f2);
    }
}
