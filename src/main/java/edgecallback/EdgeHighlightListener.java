package edgecallback;

import android.graphics.Canvas;

import com.vivo.systemlighteffect.edgelight.AmbientEdgeHLEffect;

import app.lighteffect.ShaderUniforms;
import app.render.DrawListener;
import app.render.RoundRectRender;

/**
 * Lays AmbientEdgeHLEffect's highlight node over the effect's outline before it draws: the node
 * takes the outline's bounds and corner radius, and its shader the area's size and radius, so the
 * highlight stroke (strokeWidth wide) follows the edge.
 */
public final class EdgeHighlightListener implements DrawListener {
    public final AmbientEdgeHLEffect effect;
    public final float strokeWidth;

    public EdgeHighlightListener(AmbientEdgeHLEffect effect, float strokeWidth) {
        this.effect = effect;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        AmbientEdgeHLEffect effect = this.effect;
        RoundRectRender node = effect.edgeNode;
        float width = effect.getWidth();
        float height = effect.getHeight();
        node.setPosition(effect.getLeft(), effect.getTop());
        node.setSize(width, height);
        node.radiusX = effect.radius;
        node.radiusY = effect.radius;
        ShaderUniforms.setResolution(effect.shader2, width, height);
        effect.shader2.setFloatUniform("uRadius", effect.radius);
    }
}
