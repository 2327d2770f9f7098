/*
 * Applies a blur radius to one effect node of an AmbientLightEffect, finding the node in its
 * paramMap by effectId. The constructor fixes radius, id and mode, and accept, when handed the
 * effect, picks a branch by mode. When the id has no entry, no node is changed.
 */
package ambientlight;

import android.content.Context;

import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.bumptech.glide.e_2;
import app.ui.text.CommonUtils;
import ambient.AmbientEffectNode;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Mode 0 only stores the value in the node's blurRadius field, for the paint that initShader builds next. Any other mode calls setBlurRadius.
 */
public final class BlurRadiusConsumer implements Consumer {
    public final float blurRadius;
    public final int effectId;
    /**
     * Only 0 is tested; every other value, negative ones included, takes the logging path that
     * calls setBlurRadius.
     */
    public final int mode;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        float blurRadius = this.blurRadius;
        int effectId = this.effectId;
        switch (mode) {
            case 0:
                AmbientEffectNode ambientEffectNode = (AmbientEffectNode) ((AmbientLightEffect) obj).paramMap.get(effectId);
                if (ambientEffectNode != null) {
                    ambientEffectNode.blurRadius = blurRadius;
                    return;
                }
                return;
            default:
                HashMap hashMap = ((AmbientLightEffect) obj).paramMap;
                AmbientEffectNode ambientEffectNode2 = (AmbientEffectNode) hashMap.get(effectId);
                if (ambientEffectNode2 != null) {
                    StringBuilder builder = new StringBuilder("setBlurRadius effectId = ").append(effectId).append(", blurRadius = ");
                    builder.append(blurRadius);
                    e_2.logDebug("AmbientLightEffect", builder.toString());
                    ambientEffectNode2.setBlurRadius(blurRadius);
                }
                // The context and debug settings are read even when no node was found, but the
                // override below needs a node.
                Context context = ((AmbientLightEffect) obj).context;
                // When the debug key reads 1, a second setBlurRadius replaces the requested radius
                // with the debug radius setting, 100 by default, so a request for 12.5f ends at
                // 100; mode 0 never gets this override.
                if (CommonUtils.getGlobalInt(context, 0, "ambient_debug_key") == 1 && ambientEffectNode2 != null) {
                    ambientEffectNode2.setBlurRadius(CommonUtils.getGlobalInt(context, 100, "ambient_debug_radius_key"));
                    return;
                }
                return;
        }
    }

    public BlurRadiusConsumer(float blurRadius, int effectId, int mode) {
        this.mode = mode;
        this.effectId = effectId;
        this.blurRadius = blurRadius;
    }
}
