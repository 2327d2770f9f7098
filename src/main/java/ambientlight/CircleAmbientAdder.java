/*
 * Registers or updates a circle-shaped ambient node (type 1) under an effect id in the effect's
 * paramMap, then sets its gradient radius and places its renderer at (x, y). A new node starts
 * with its renderer hidden, gets its shader initialised and enables vibrancy only if the effect
 * has already started. An id already held by a node of another type is logged as an error and left
 * unchanged. When the global debug key is 1, HDR, duration, an extra radius in dp and the blur
 * radius are read from settings.
 */
package ambientlight;

import android.content.Context;
import android.os.Trace;

import ambient.AmbientEffectNode;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import app.render.ChildNode;
import app.albeza.ScreenUtils;
import app.ui.text.CommonUtils;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Creates or reuses a circular ambient effect node and applies its radius and position.
 */
public final class CircleAmbientAdder implements Consumer {
    public final float radius;
    public final float x;
    public final float y;
    public final int effectId;

    public CircleAmbientAdder(float f, float f2, float f3, int i) {
        this.effectId = i;
        this.radius = f;
        this.x = f2;
        this.y = f3;
    }

    @Override
    public final void accept(Object obj) {
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        int i = this.effectId;
        float f = this.radius;
        float f2 = this.x;
        float f3 = this.y;
        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "addCircleAmbientEffect effectId = " + i + ", radius = " + f + ", x = " + f2 + ", y = " + f3);
        Trace.beginSection("AmbientLightEffect.addCircleAmbientEffect");
        HashMap hashMap = ambientLightEffect.paramMap;
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode) hashMap.get(Integer.valueOf(i));
        Context context = ambientLightEffect.context3;
        // The node is put into paramMap before its setup, and under the same key later calls find
        // it as the reused node.
        if (ambientEffectNode == null) {
            AmbientEffectNode ambientEffectNode2 = new AmbientEffectNode(1, context);
            ambientEffectNode2.effectId = i;
            hashMap.put(Integer.valueOf(i), ambientEffectNode2);
            AmbientEffectNode ambientEffectNode3 = ambientEffectNode2;
            ambientEffectNode3.renderer.visible = false;
            ambientEffectNode3.initShader();
            if (ambientLightEffect.started) {
                ambientEffectNode3.enableVibrancyEffect();
            }
            ambientEffectNode = ambientEffectNode3;
        } else if (ambientEffectNode.type != 1) {
            com.bumptech.glide.e_2.logError("AmbientLightEffect", "addCircleAmbientEffect effectId is not circle");
            Trace.endSection();
            return;
        }
        ambientEffectNode.setGradientRadius(f);
        ChildNode childNode = ambientEffectNode.renderer;
        childNode.setPosition(f2, f3);
        if (CommonUtils.getGlobalInt(context, 0, "ambient_debug_key") == 1) {
            ambientEffectNode.setHdrRadio(CommonUtils.getGlobalFloat(context, "ambient_debug_hdr_key", 1.0f));
            ambientEffectNode.setDuration(CommonUtils.getGlobalInt(context, 200, "ambient_debug_animation_duration_radius_key"));
            // The debug radius is the requested radius plus a dp setting converted to pixels,
            // replacing the radius set above; with the setting at its default 0 it stays at f.
            ambientEffectNode.setGradientRadius(f + ScreenUtils.dpToPx(context, CommonUtils.getGlobalInt(context, 0, "ambient_debug_circle_d_key")));
            ambientEffectNode.setBlurRadius(CommonUtils.getGlobalInt(context, 100, "ambient_debug_radius_key"));
        }
        // The renderer ends detached from the effect, both for new and reused nodes; showing the
        // effect (AmbientShowHideAction mode 0) attaches it again.
        ambientLightEffect.removeChild(childNode);
        Trace.endSection();
    }
}
