/*
 * Adds a rotating-style arc glow around an outer-grow edge light. One shader feeds a paint node
 * that is resized in update to reach 100 px past every side of the view. The effect is its own
 * update callback, and a saveLayer in draw extends by the same 100 px so the oversized node is not
 * clipped. An AmbientEffectAdapter task keyed 2000 drives it.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import ambientlight.AmbientEffectAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import app.animation3.AnimationTask;

import app.render.ChildNode;
import app.render.PaintNode;

import app.lighteffect.ShaderUniforms;

import lighteffect.Updatable;

import shader.effect.AreaShaderUniforms;

import shader.effect.EffectShader;

public class ArcOuterGrowEffect extends ColorPlateBasedOuterGrowLightEffect implements Updatable {
    public final EffectShader arcShader;

    public final PaintNode arcNode;

    public ArcOuterGrowEffect(Context context) {
        super(context, 201, 1.0F, 200.0F);

        arcShader = new EffectShader(this.context, 2131820546, 0);

        // 476 / 2 = 238 degrees, so the direction vector is (cos 238°, -sin 238°) ≈ (-0.53, 0.85).
        // The half angle passed next is 204 / 2 = 102.
        float direction = (float) Math.toRadians(476 / 2.0F);
        ShaderUniforms.setDirection(arcShader, (float) Math.cos(direction), (float) -Math.sin(direction));
        AreaShaderUniforms.setHalfAngle(arcShader, 204 / 2.0F);

        EffectShader shader = arcShader;
        shader.getClass();
        ShaderUniforms.setSize(shader, 30);

        Paint paint = new Paint();
        paint.setShader(arcShader);

        arcNode = new PaintNode(paint, 1);
        shader = arcShader;
        shader.getClass();
        // The arc shader starts at alpha 0.3 before the node joins the tree.
        ShaderUniforms.setAlpha(shader, 0.3F);
        addChild(arcNode);

        initDrawables();

        // Registering this as updateCallback is how update() below gets called.
        this.updateCallback = this;
        putEffect(2000, new AnimationTask(Integer.MAX_VALUE, new AmbientEffectAdapter(28, this)));
    }

    @Override
    public final void update() {
        ChildNode childNode = arcNode;
        // The node starts at -100 on both axes and is 200 wider and taller, which places a 100 px
        // margin on all four sides.
        childNode.left = -100.0f;
        childNode.top = -100.0f;

        float newWidth = width + 200.0F;
        float newHeight = height + 200.0F;

        childNode.width = newWidth;
        childNode.height = newHeight;

        EffectShader shader = arcShader;
        shader.getClass();
        // The center is taken in the enlarged node's own space. Example: a 1080 by 2400 view gives
        // a 1280 by 2600 node, centered at (640, 1300).
        AreaShaderUniforms.setCenter(shader, newWidth / 2.0F, newHeight / 2.0F);

        shader = arcShader;
        // The radius uses the view's own width, not the enlarged node's, so a 1080 wide view gives
        // 540.
        float radius = getWidth() / 2.0F;
        shader.getClass();
        ShaderUniforms.setRadiusValue(shader, radius);

        updateBounds();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The layer bounds grow by the same 100 px margin that update gives the arc node. If one
        // margin changes, the other must change with it, or the glow is clipped.
        canvas.saveLayer(getLeft() - 100.0F, getTop() - 100.0F, getRight() + 100.0F, getBottom() + 100.0F, null, 31);
        super.draw(canvas);
        canvas.restore();
    }
}
