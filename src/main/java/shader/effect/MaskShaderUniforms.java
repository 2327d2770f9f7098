package shader.effect;

/**
 * Alpha bounds of the mask shader that the panel light's arcs are drawn with.
 */
public abstract class MaskShaderUniforms {
    public static void setMaxAlpha(ThemedDialog shader, float alpha) {
        shader.setFloatUniform("uMaxAlpha", alpha);
    }

    public static void setMinAlpha(ThemedDialog shader, float alpha) {
        shader.setFloatUniform("uMinAlpha", alpha);
    }
}
