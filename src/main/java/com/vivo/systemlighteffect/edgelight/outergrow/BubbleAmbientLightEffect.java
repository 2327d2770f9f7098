/*
 * Draws an outer-grow light with a rounded-rect child filled by a resource shader, whose position
 * and alpha uniforms are set in the constructor. The child and the shader's shape size follow the
 * view in onSizeChanged. The inherited edge drawable gets its RGB brightened by a color matrix and
 * a 40 px blur. BubbleEffectListener instances in modes 0 to 2 act as the update callback and as
 * the tasks keyed 1001 and 1002.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import app.animation3.AnimationTask;

import app.render.ChildNode;
import app.render.RoundRectRender;

import app.lighteffect.listener.BubbleEffectListener;

import shader.effect.AreaShaderUniforms;

import shader.effect.ResourceShader;

@Deprecated
public class BubbleAmbientLightEffect extends ColorPlateBasedOuterGrowLightEffect {
    public ResourceShader resourceShader;

    public RoundRectRender roundRectNode;

    public float alpha;

    public BubbleAmbientLightEffect(Context context) {
        super(context, 101, 1.0F, 100.0F);

        this.resourceShader = null;
        this.roundRectNode = null;
        this.alpha = 0.0F;

        // Alpha starts at zero, so the shader is invisible until a listener raises it.
        this.resourceShader = new ResourceShader(this.context, 0);
        AreaShaderUniforms.setAlpha(this.resourceShader, this.alpha);

        ResourceShader shader = this.resourceShader;
        shader.getClass();

        AreaShaderUniforms.setStartPosition(shader);
        AreaShaderUniforms.setMidPosition(shader);
        AreaShaderUniforms.setEndPosition(shader);

        AreaShaderUniforms.setStartAlpha(shader);
        AreaShaderUniforms.setMidAlpha(shader);
        AreaShaderUniforms.setEndAlpha(shader);

        Paint paint = new Paint();
        paint.setShader(resourceShader);

        this.roundRectNode = new RoundRectRender(paint);
        this.addChild(this.roundRectNode);

        this.initDrawables();

        // edgeDrawable only exists after initDrawables, so this step must follow it.
        Paint paint1 = this.edgeDrawable.paint;
        if (paint1 != null) {
            // The 4 by 5 matrix multiplies red, green and blue by 1.4 and keeps alpha, with no
            // offsets. Example: a channel value of 100 becomes 140, and 200 would be 280, clamped
            // to 255.
            paint1.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F})));
        }

        // Unlike the paint, the drawable is used here without a null check, so initDrawables must
        // have created it.
        this.edgeDrawable.setBlurRadius(40.0F);

        // Mode 0 handles frame updates. Modes 1 and 2 back the two animation tasks, built with
        // Integer.MAX_VALUE and 500 respectively.
        this.updateCallback = new BubbleEffectListener(this, 0);

        this.putEffect(1001, new AnimationTask(Integer.MAX_VALUE, new BubbleEffectListener(this, 1)));
        this.putEffect(1002, new AnimationTask(500, new BubbleEffectListener(this, 2)));
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        // With zero offsets the layer matches the view's bounds exactly, so children are
        // composited together and anything drawn past the edge is cut off.
        canvas.saveLayer(this.getLeft() - 0.0F, this.getTop() - 0.0F, this.getRight() + 0.0F, this.getBottom() + 0.0F, null, 31);
        super.drawChildren(canvas);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        ChildNode node = this.roundRectNode;
        // The null checks matter if this runs before the constructor has assigned the node and
        // shader, such as during the superclass constructor. Without them, such a call would
        // throw.
        if (node != null) {
            node.width = width;
            node.height = height;
        }

        ResourceShader shader = this.resourceShader;
        if (shader != null) {
            AreaShaderUniforms.setShapeSize(shader, width, height);
        }
    }
}
