package shader.effect;

/**
 * Alpha bounds of the mask shader that the panel light's arcs are drawn with.
 */
public abstract class MaskShaderUniforms {
    public static void setMaxAlpha(EffectShader shader, float alpha) {
        shader.setFloatUniform("uMaxAlpha", alpha);
    }

    public static void setMinAlpha(EffectShader shader, float alpha) {
        shader.setFloatUniform("uMinAlpha", alpha);
    }
}
