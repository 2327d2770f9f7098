/*
 * Static helpers that each write one named uniform into a BallShader, ResourceShader, LightShader
 * or EffectShader through setFloatUniform or setIntUniform. Some take their values from the
 * caller, while others write constants fixed here, such as the start, mid and end positions and
 * alphas on a ResourceShader. BallShader's constructor and updateFrame call several of them to
 * push the ball count, color filter values and per-frame color arrays. A value stays on the shader
 * until the next write of that name. On a ResourceShader, which is a RuntimeShader, a name its
 * source doesn't declare throws IllegalArgumentException.
 */
package shader.effect;

public abstract class AreaShaderUniforms {
    /**
     * BallShader.updateFrame passes its center array, three floats copied from the transition's
     * currentColor.
     */
    public static void setBackColor(BallShader shader, float[] fArr) {
        shader.setFloatUniform("uBackColor", fArr);
    }

    /**
     * BallShader.updateFrame passes vertexColors: three floats per ball, taken unscaled from the
     * transition's fromColors.
     */
    public static void setBallColor(BallShader shader, float[] fArr) {
        shader.setFloatUniform("uBallColor", fArr);
    }

    /**
     * Packs three floats per ball, with BallShader writing slots 3i to 3i+2, so the length must fit
     * the uniform array.
     */
    public static void setBallPosAndRadius(BallShader shader, float[] fArr) {
        shader.setFloatUniform("uBallPosAndR", fArr);
    }

    /**
     * Takes no value and writes the constant 1.0; setMidPosition and setEndPosition likewise write
     * 0.84 and 0.53, so callers can't vary any of the three.
     */
    public static void setStartPosition(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("startPos", 1.0f);
    }

    public static void setMidPosition(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("midPos", 0.84f);
    }

    public static void setEndPosition(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("endPos", 0.53f);
    }

    public static void setAlpha(ResourceShader resourceShader, float f) {
        resourceShader.setFloatUniform("uAlpha", f);
    }

    public static void setFeather(ResourceShader resourceShader, float f) {
        resourceShader.setFloatUniform("feather", f);
    }

    /**
     * Writes a fixed 0.9; setMidAlpha and setEndAlpha write 0.3 and 0.0.
     */
    public static void setStartAlpha(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("startAlpha", 0.9f);
    }

    public static void setMidAlpha(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("midAlpha", 0.3f);
    }

    public static void setEndAlpha(ResourceShader resourceShader) {
        resourceShader.setFloatUniform("endAlpha", 0.0f);
    }

    /**
     * Two-float uniform: f fills the first component and f2 the second.
     */
    public static void setShapeSize(ResourceShader resourceShader, float f, float f2) {
        resourceShader.setFloatUniform("size", f, f2);
    }

    /**
     * BallShader's constructor sets this and setSaturation once from its color filter; updateFrame
     * does not write them again.
     */
    public static void setBrightness(BallShader shader, float f) {
        shader.setFloatUniform("uBrightness", f);
    }

    public static void setSaturation(BallShader shader, float f) {
        shader.setFloatUniform("uSaturation", f);
    }

    public static void setGlobalPosition(BallShader shader, float f, float f2) {
        shader.setFloatUniform("uGlobalPos", f, f2);
    }

    public static void setViewSize(BallShader shader, float f, float f2) {
        shader.setFloatUniform("uViewSize", f, f2);
    }

    /**
     * Int uniform that BallShader's constructor sets to 0.
     */
    public static void setEnableSelfHardLight(BallShader shader, int i) {
        shader.setIntUniform("uEnableSelfHardLight", i);
    }

    public static void setActualBallNum(BallShader shader, int i) {
        // Tells the shader how many packed ball entries to read. BallShader passes 6 or 8.
        shader.setIntUniform("uActualBallNum", i);
    }

    /**
     * Accepts any LightShader, so it serves BallShader and EffectShader alike; it writes the int
     * 1.
     */
    public static void setEffectTypeDefault(lighteffect.LightShader shader) {
        shader.setIntUniform("uEffectType", 1);
    }

    public static void setHalfAngle(EffectShader shader, float f) {
        shader.setFloatUniform("uHalfAngle", f);
    }

    /**
     * Same name as DiffusionUniforms.setArea1Bottom and ShadowUniforms.setArea1Bottom, and
     * EffectShader.setGradient also writes it, so on one shader the last write wins.
     */
    public static void setArea1Bottom(EffectShader shader, float f) {
        shader.setFloatUniform("uArea1Bottom", f);
    }

    /**
     * Caller-supplied value; DiffusionUniforms writes a fixed 0.78 and ShadowUniforms a fixed 0.4
     * to this same name.
     */
    public static void setArea2BottomAlpha(EffectShader shader, float f) {
        shader.setFloatUniform("uArea2BottomAlpha", f);
    }

    /**
     * Same uSize name as DiffusionUniforms.setSize and ShadowUniforms.setSize; whichever runs last
     * before drawing sets the value.
     */
    public static void setGradientSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uSize", f, f2);
    }

    public static void setCenter(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uCenter", f, f2);
    }

    /**
     * Four floats in argument order, f first; ShadowUniforms.setColor writes the same uColor name.
     */
    public static void setColor(EffectShader shader, float f, float f2, float f3, float f4) {
        shader.setFloatUniform("uColor", f, f2, f3, f4);
    }

    /**
     * Writes 0.0, the same write as ShadowUniforms.resetArea1BottomAlpha.
     */
    public static void resetArea1BottomAlpha(EffectShader shader) {
        shader.setFloatUniform("uArea1BottomAlpha", 0.0f);
    }

    public static void setDiffusionWidthScale(EffectShader shader, float f) {
        shader.setFloatUniform("uDiffusionWidthScale", f);
    }

    public static void setDiffusionHeightScale(EffectShader shader, float f) {
        shader.setFloatUniform("uDiffusionHeightScale", f);
    }

    /**
     * Two-float uniform, set separately from the width and height scales above.
     */
    public static void setDiffusionSize(EffectShader shader, float f, float f2) {
        shader.setFloatUniform("uDiffusionSize", f, f2);
    }

    public static void setDiffusionInGradientWidth(EffectShader shader, float f) {
        shader.setFloatUniform("uDiffusionInGradientWidth", f);
    }
}
