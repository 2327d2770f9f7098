/*
 * Registers or updates a rounded-rectangle ambient node (type 2) under an effect id, then applies
 * size, corner radii and position. A new node has its shader initialised, vibrancy enabled only if
 * the effect has started, and its renderer hidden; an id held by a node of another type is logged
 * as an error and skipped. The corner radii go into the node's flow fields and, when the renderer
 * is a RoundRectRender, also into its radiusX and radiusY. As with the circle variant, the
 * renderer is detached from the effect at the end.
 */
package ambientlight;

import android.content.Context;
import android.os.Trace;

import ambient.AmbientEffectNode;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import app.render.ChildNode;
import app.render.RoundRectRender;
import app.albeza.ScreenUtils;
import app.ui.text.CommonUtils;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Creates or reuses a rounded-rect ambient effect node with matching geometry.
 */
public final class RoundRectAmbientAdder implements Consumer {
    public final int effectId;
    public final float width;
    public final float height;
    /**
     * centerX, centerY, posX and posY are passed unchanged, in that order, as setPosition's four
     * arguments.
     */
    public final float centerX;
    public final float centerY;
    public final float posX;
    public final float posY;
    public final float roundX;
    public final float roundY;

    public RoundRectAmbientAdder(int i, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        this.effectId = i;
        this.width = f;
        this.height = f2;
        this.centerX = f3;
        this.centerY = f4;
        this.posX = f5;
        this.posY = f6;
        this.roundX = f7;
        this.roundY = f8;
    }

    @Override
    public final void accept(Object obj) {
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        int i = this.effectId;
        float f = this.width;
        float f2 = this.height;
        float f3 = this.centerX;
        float f4 = this.centerY;
        float f5 = this.posX;
        float f6 = this.posY;
        float f7 = this.roundX;
        float f8 = this.roundY;
        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "addRoundRectAmbientEffect effectId = " + i + ", effectWidth = " + f + ", effectHeight = " + f2 + ", centerX = " + f3 + ", centerY = " + f4 + ", posX =" + f5 + ", posY = " + f6 + ", roundX = " + f7 + ", roundY = " + f8);
        Trace.beginSection("AmbientLightEffect.addRoundRectAmbientEffect");
        HashMap hashMap = ambientLightEffect.paramMap;
        AmbientEffectNode ambientEffectNode = (AmbientEffectNode) hashMap.get(Integer.valueOf(i));
        Context context = ambientLightEffect.context3;
        if (ambientEffectNode == null) {
            AmbientEffectNode ambientEffectNode2 = new AmbientEffectNode(2, context);
            ambientEffectNode2.effectId = i;
            hashMap.put(Integer.valueOf(i), ambientEffectNode2);
            AmbientEffectNode ambientEffectNode3 = ambientEffectNode2;
            ambientEffectNode3.initShader();
            if (ambientLightEffect.started) {
                ambientEffectNode3.enableVibrancyEffect();
            }
            ambientEffectNode3.renderer.visible = false;
            ambientEffectNode = ambientEffectNode3;
        } else if (ambientEffectNode.type != 2) {
            com.bumptech.glide.e_2.logError("AmbientLightEffect", "addRoundRectAmbientEffect effectId is not rect");
            Trace.endSection();
            return;
        }
        ambientEffectNode.setSize(f, f2);
        ambientEffectNode.flowX = f7;
        ambientEffectNode.flowY = f8;
        ChildNode childNode = ambientEffectNode.renderer;
        // Other renderer types keep their own radii; only the node's flow fields change for them.
        if (childNode instanceof RoundRectRender) {
            RoundRectRender roundRectRender = (RoundRectRender) childNode;
            roundRectRender.radiusX = f7;
            roundRectRender.radiusY = f8;
        }
        // Position is applied after size, the same order the debug branch below repeats.
        ambientEffectNode.setPosition(f3, f4, f5, f6);
        // The debug-only size offsets in dp change the size, so setPosition runs again to lay out
        // with the new size. HDR, duration (default 200) and blur (default 100) also come from
        // global settings.
        if (CommonUtils.getGlobalInt(context, 0, "ambient_debug_key") == 1) {
            ambientEffectNode.setHdrRadio(CommonUtils.getGlobalFloat(context, "ambient_debug_hdr_key", 1.0f));
            ambientEffectNode.setDuration(CommonUtils.getGlobalInt(context, 200, "ambient_debug_animation_duration_radius_key"));
            ambientEffectNode.setSize(f + ScreenUtils.dpToPx(context, CommonUtils.getGlobalInt(context, 0, "ambient_debug_react_width_d_radius_key")), f2 + ScreenUtils.dpToPx(context, CommonUtils.getGlobalInt(context, 0, "ambient_debug_react_height_d_radius_key")));
            ambientEffectNode.setBlurRadius(CommonUtils.getGlobalInt(context, 100, "ambient_debug_radius_key"));
            ambientEffectNode.setPosition(f3, f4, f5, f6);
        }
        // Detached in both the new and reused cases; the show path in AmbientShowHideAction
        // attaches it again.
        ambientLightEffect.removeChild(ambientEffectNode.renderer);
        Trace.endSection();
    }
}
