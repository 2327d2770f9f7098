/*
 * Forwards view size and animation-update callbacks into one GlobalLightWithWarpingCanvasEffect,
 * writing straight into its warp mesh and shader.
 */
package app.lighteffect;

import ambient.AmbientUtils;

import app.animation3.UpdateListener;

import app.render.MeshWarpListener;

import com.vivo.systemlighteffect.globallight.GlobalLightWithWarpingCanvasEffect;

import mesh.warp.MeshWarpNode;

public final class WarpingLightCallback implements MeshWarpListener, UpdateListener {
    // kind = 1：更新着色器时间；其他值：更新扭曲网格的相位；用于区分回调逻辑。
    public final int kind;

    // 关联的 GlobalLightWithWarpingCanvasEffect 实例。
    public final GlobalLightWithWarpingCanvasEffect effect;

    public WarpingLightCallback(GlobalLightWithWarpingCanvasEffect graphicsEffect, int i) {
        this.kind = i;
        this.effect = graphicsEffect;
    }

    /**
     * Zeroing the offsets anchors the mesh at the view's top-left corner, and the viewport takes
     * the full new size, for example 1080 by 2400.
     */
    @Override
    public void onSizeChanged(int w, int h) {
        MeshWarpNode warpMesh = effect.warpMesh;
        warpMesh.offsetX = 0;
        warpMesh.offsetY = 0;
        warpMesh.viewportWidth = w;
        warpMesh.viewportHeight = h;
    }

    /**
     * Both branches use the incoming value unscaled, unlike kind 0 in LightEffectCallback.
     */
    @Override
    public void onUpdate(float time) {
        switch (this.kind) {
            case 1:
                AmbientUtils.setShaderTime(effect.shader, time);
                return;
            default:
                effect.warpMesh.progress = time;
                return;
        }
    }
}
