/*
 * Applies a new width, height and centre to the ambient node stored under one effect id, choosing
 * the layout step by the node's type. Types 1 and 4 size the node and put the renderer at the
 * centre point; type 2 sizes it and passes half the new size as setPosition's last two arguments;
 * type 3 also sets shader mode 5 and places the renderer at the centre minus half the node's size.
 * Any other type changes no geometry, but a found node still triggers runPendingAction.
 */
package ambientlight;

import ambient.AmbientEffectNode;
import ambient.BaseItemBuilder;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import effects.ShaderEffects;
import app.render.ChildNode;

import java.util.function.Consumer;

/**
 * Updates geometry for an existing ambient effect node given new size and center.
 */
public final class AmbientSizeUpdater implements Consumer {
    public final int effectId;
    public final float width;
    public final float height;
    public final float centerX;
    public final float centerY;

    public AmbientSizeUpdater(int i, float f, float f2, float f3, float f4) {
        this.effectId = i;
        this.width = f;
        this.height = f2;
        this.centerX = f3;
        this.centerY = f4;
    }

    @Override
    public final void accept(Object obj) {
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        int i = this.effectId;
        float f = this.width;
        float f2 = this.height;
        float f3 = this.centerX;
        float f4 = this.centerY;
        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "updateAmbientLightSizeAndPosition" + i + ",effectWidth=" + f + ",effectHeight=" + f2 + ",centerX=" + f3 + ",centerY=" + f4);
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode) ambientLightEffect.paramMap.get(Integer.valueOf(i));
        // An unknown id is ignored without running the pending action.
        if (ambientEffectNode != null) {
            ChildNode childNode = ambientEffectNode.renderer;
            int i2 = ambientEffectNode.type;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4) {
                            ambientEffectNode.setSize(f, f2);
                            childNode.setPosition(f3, f4);
                        }
                    } else {
                        ambientEffectNode.setSize(f, f2);
                        // The field is set to 5 in every case, but the shader itself is updated
                        // only when the resulting shader is a runtime shader.
                        ambientEffectNode.mShaderType = 5;
                        if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                            BaseItemBuilder.setShaderMode(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), ambientEffectNode.mShaderType);
                        }
                        // Reads the node's width and height fields: centre (500, 300) with width
                        // 200 and height 100 gives offset (400, 250).
                        ambientEffectNode.mOffsetX = f3 - (ambientEffectNode.width / 2.0f);
                        ambientEffectNode.mOffsetY = f4 - (ambientEffectNode.height / 2.0f);
                        childNode.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                    }
                } else {
                    ambientEffectNode.setSize(f, f2);
                    ambientEffectNode.setPosition(f3, f4, f / 2.0f, f2 / 2.0f);
                }
            } else {
                ambientEffectNode.setSize(f, f2);
                childNode.setPosition(f3, f4);
            }
            ambientLightEffect.runPendingAction();
        }
    }
}
