/*
 * Resizes and repositions one effect node of an AmbientLightEffect, then has the effect run its
 * pending action. accept finds the node in paramMap by effectId. For node types 1 and 4 it sets
 * the size, the gradient radius and the renderer's position. Other types are left as they were.
 */
package ambientlight;

import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.bumptech.glide.e_2;
import ambient.AmbientEffectNode;

import java.util.function.Consumer;

public final class SizePositionConsumer implements Consumer {
    public final float centerX;
    public final float centerY;
    public final int effectId;
    public final float height;
    /**
     * radius is the one value left out of the debug log in accept.
     */
    public final float radius;
    public final float width;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int effectId = this.effectId;
        float width = this.width;
        float height = this.height;
        float centerX = this.centerX;
        float centerY = this.centerY;
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        ambientLightEffect.getClass();
        e_2.logDebug("AmbientLightEffect", "updateAmbientLightSizeAndPosition" + effectId + ",effectWidth=" + width + ",effectHeight=" + height + ",centerX=" + centerX + ",centerY=" + centerY);
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode) ambientLightEffect.paramMap.get(effectId);
        // With no node, it returns before runPendingAction().
        if (ambientEffectNode == null) {
            return;
        }
        int type = ambientEffectNode.type;
        // Any other type skips the geometry but still reaches runPendingAction(), so the pending
        // action runs even though nothing moved.
        if (type == 1 || type == 4) {
            ambientEffectNode.setSize(width, height);
            ambientEffectNode.setGradientRadius(this.radius);
            ambientEffectNode.renderer.setPosition(centerX, centerY);
        }
        ambientLightEffect.runPendingAction();
    }

    public SizePositionConsumer(int effectId, float width, float height, float radius, float centerX, float centerY) {
        this.effectId = effectId;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
