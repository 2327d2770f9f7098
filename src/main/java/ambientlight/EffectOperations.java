/*
 * Setter contract shared by the light drawables: each call returns a MultiLightEffectDrawable,
 * which is the receiver when the call applies to its effect type and null from
 * BaseEffectDrawable's stubs. Some operations serve only ambient effects and others only border
 * effects, so a null result marks a call the receiver does not handle.
 */
package ambientlight;

public interface EffectOperations {
    MultiLightEffectDrawable initAmbient();

    MultiLightEffectDrawable setGradient(int typeId, int[] colors, float[] alphas, float[] ratios);

    MultiLightEffectDrawable setBlurRadius(int typeId, float radius);

    MultiLightEffectDrawable setMode(int mode);

    MultiLightEffectDrawable setColors(int[] color, float[] ratios);

    MultiLightEffectDrawable setSize(int width, int height);

    MultiLightEffectDrawable setOffset(int offset);

    MultiLightEffectDrawable setEnabled();

    MultiLightEffectDrawable setRenderMode();

    MultiLightEffectDrawable setAmbientLight(int typeId, float x, float y, float z, float width, float height, float intensity, float alpha, float blend);

    MultiLightEffectDrawable setHighlight(int typeId, float highlightX, float highlightY, float intensity, float alpha);

    MultiLightEffectDrawable setEdgeLight();

    MultiLightEffectDrawable setLightStyle();

    MultiLightEffectDrawable setMaskMode();

    MultiLightEffectDrawable setOffsetMode(int mode);

    MultiLightEffectDrawable setShadowMode();

    MultiLightEffectDrawable setPosition(float x, float y);

    MultiLightEffectDrawable setStrokeWidth(float width);
}
