/*
 * Forwards view size and animation progress into the effect's meshWarp node. A size change puts
 * the viewport origin at 0, 0 and sets its width and height to the new size, and each update
 * stores the progress value as given.
 */
package mesh.warp;

import com.vivo.systemlighteffect.meshwarp.MeshWarpingEffect;

import app.animation3.UpdateListener;
import app.render.MeshWarpListener;

public final class MeshWarpEffectBinder implements MeshWarpListener, UpdateListener {
    public final MeshWarpingEffect effect;

    public MeshWarpEffectBinder(MeshWarpingEffect paramMeshWarpingEffect) {
        this.effect = paramMeshWarpingEffect;
    }

    @Override
    public void onSizeChanged(int paramInt1, int paramInt2) {
        MeshWarpNode childNode = this.effect.meshWarp;
        childNode.viewportLeft = 0.0F;
        childNode.viewportTop = 0.0F;
        childNode.viewportWidth = paramInt1;
        childNode.viewportHeight = paramInt2;
    }

    @Override
    public void onUpdate(float paramFloat) {
        this.effect.meshWarp.progress = paramFloat;
    }
}
