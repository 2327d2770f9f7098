/*
 * Draws an outer glow as a mesh whose band runs from startWidth to endWidth around the view and is
 * filled by a diffusion shader. The constructor runs initLayout, initShader and initDrawables in
 * that order, then registers itself as the update callback along with FullFlowOuterGrowListener
 * instances in modes 0 to 5. Subclasses override the layout and shader hooks, and draw widens its
 * layer by endWidth so the band is not clipped.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import app.animation3.AnimationTask;

import app.lighteffect.listener.FullFlowOuterGrowListener;

import app.render.MeshBuffer;
import render.MeshRenderNode;

import lighteffect.Updatable;

import shader.effect.DiffusionUniforms;

import shader.effect.EffectShader;

public class FullFlowOuterGrowEffect extends ColorPlateBasedOuterGrowLightEffect implements Updatable {
    /**
     * Field initializers run before the constructor body, so initLayout overrides can replace
     * these defaults.
     */
    public float startWidth = 2.0F;

    public float endWidth = 50.0F;

    public final float maxAlpha;

    public EffectShader shader3 = null;

    public MeshRenderNode meshNode = null;

    public float alpha;

    public FullFlowOuterGrowEffect(Context context) {
        super(context, 301, 1.0F, 200.0F);
        this.maxAlpha = 100.0F;
        this.alpha = 0.0F;

        // These hooks are overridable and run inside this constructor, so an override cannot rely
        // on subclass fields that have initializers, since those have not run yet.
        initLayout();

        initShader();

        initDrawables();

        this.updateCallback = this;
        // PathInterpolator(0.33, 0, 0.67, 1) is a symmetric ease-in-out curve. The 1002 task takes
        // two listeners, modes 1 and 2, and the 2000 and 1003 tasks take Integer.MAX_VALUE.
        this.putEffect(1001, new AnimationTask(new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F), new FullFlowOuterGrowListener(this, 0)));
        this.putEffect(1002, new AnimationTask(new FullFlowOuterGrowListener(this, 1), new FullFlowOuterGrowListener(this, 2)));
        this.putEffect(2000, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowListener(this, 3)));
        this.putEffect(1003, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowListener(this, 4)));

        this.initOuterGrow(new FullFlowOuterGrowListener(this, 5));
    }

    public void initLayout() {

    }

    public void initShader() {
        this.shader3 = new EffectShader(this.context, 6);
        Paint paint = new Paint();
        paint.setShader(shader3);
        this.meshNode = new MeshRenderNode(paint);
        this.applyAlpha(this.alpha);
        this.addChild(this.meshNode);
    }

    public void applyAlpha(float value) {
        EffectShader shader = this.shader3;
        // maxAlpha is 100, so value 255 gives a uniform of 100 / 255 ≈ 0.39, and value 0 gives 0.
        float alpha = maxAlpha * value / 255.0F;

        // Throws NullPointerException if shader3 is null, so this must not run before initShader
        // has created it.
        shader.getClass();
        DiffusionUniforms.setAlpha(shader, alpha);
    }

    @Override
    public void update() {
        MeshBuffer meshBuffer = this.buildMesh(startWidth, endWidth);
        float[] vertices = meshBuffer.vertices;
        // If buildMesh returns no vertices, the node keeps its previous mesh.
        if (vertices != null) {
            MeshRenderNode node = this.meshNode;
            node.vertices = vertices;
            node.texCoords = meshBuffer.texCoords;
            node.indices = meshBuffer.indices;
        }

        this.updateBounds();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The layer reaches endWidth past every side, matching the outer edge of the band. With
        // the default of 50, a view at (0, 0, 1080, 2400) gets a layer from (-50, -50) to (1130,
        // 2450).
        canvas.saveLayer(this.getLeft() - this.endWidth, this.getTop() - this.endWidth, this.getRight() + this.endWidth, this.getBottom() + this.endWidth, null, 31);
        super.draw(canvas);
        canvas.restore();
    }
}
