/*
 * Builds a trailing edge glow from two ResourceShader mesh layers: a head layer (variant 4) and a
 * tail layer (variant 3). Their position uniforms are seeded from mHeadTailEnd and
 * mHeadTailPosition, which both start at 0. The edge drawable's paint gets HDR info 2.0, and the
 * tail's paint and shader both get 1.4. TrailFlowOuterGrowListener selector 0 is the update
 * callback. Selectors 1 and 3 drive the Integer.MAX_VALUE tasks under 1001 and 2001, and selectors
 * 2 and 4 drive the 500 tasks under 1002 and 2002. draw skips all output until the effect is
 * visible and mHeadTailEnd is above 0.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.animation3.AnimationTask;
import app.lighteffect.listener.TrailFlowOuterGrowListener;
import render.MeshRenderNode;
import app.ui.text.UiUtils2;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import shader.effect.ResourceShader;
import shader.effect.ShadowUniforms;
import shader.TrailUniforms;

public class TrailFlowOuterGrowEffect extends ColorPlateBasedOuterGrowLightEffect {
    public final float mHeadLength;
    public float mCycleDuration;
    public final float mTailRatio;
    public final float mLayerPadding;
    public ResourceShader mHeadShader;
    public MeshRenderNode mHeadShaderLayer;
    public float mHeadTailEnd;
    public float mHeadTailPosition;
    public ResourceShader mTailShader;
    public MeshRenderNode mTailShaderLayer;
    public final Paint mTailShaderPaint;

    public TrailFlowOuterGrowEffect(Context context) {
        super(context, 301, 1.0f, 200.0f);
        this.mHeadShader = null;
        this.mHeadShaderLayer = null;
        this.mTailShader = null;
        this.mTailShaderLayer = null;
        this.mHeadTailEnd = 0.0f;
        this.mHeadTailPosition = 0.0f;
        this.mHeadLength = 1200.0f;
        this.mCycleDuration = 2000.0f;
        this.mTailRatio = 0.2f;
        this.mLayerPadding = 47.0f;
        // Each array holds two (x, y) control points, first pair then second. tailStartRange gives
        // (1.0, 0.0) and (1.0, 1.0), tailRange gives (1.0, 0.0) twice, and highlightRange gives
        // (1.0, 0.52) and (1.0, 1.0).
        float[] tailStartRange = {1.0f, 0.0f, 1.0f, 1.0f};
        float[] tailRange = {1.0f, 0.0f, 1.0f, 0.0f};
        float[] highlightRange = {1.0f, 0.52f, 1.0f, 1.0f};
        ResourceShader shader = new ResourceShader(this.context, 4);
        // Both values are 0 at this point, so the head starts at position 0.
        TrailUniforms.setHeadPosition(shader, this.mHeadTailEnd);
        TrailUniforms.setHeadTailPosition(shader, this.mHeadTailPosition);
        TrailUniforms.setHeadStartCP(shader, tailStartRange[0], tailStartRange[1]);
        TrailUniforms.setHeadEndCP(shader, tailStartRange[2], tailStartRange[3]);
        TrailUniforms.setTailStartCP(shader, tailRange[0], tailRange[1]);
        TrailUniforms.setTailEndCP(shader, tailRange[2], tailRange[3]);
        TrailUniforms.setFadeStartCP(shader, highlightRange[0], highlightRange[1]);
        TrailUniforms.setFadeEndCP(shader, highlightRange[2], highlightRange[3]);
        this.mHeadShader = shader;
        Paint headPaint = new Paint();
        headPaint.setShader(this.mHeadShader);
        this.mHeadShaderLayer = new MeshRenderNode(headPaint);
        addChild(this.mHeadShaderLayer);
        // initDrawables runs before edgeDrawable is used on the next two lines.
        initDrawables();
        UiUtils2.setPaintHdrInfo(this.edgeDrawable.paint, true, 2.0f);
        this.edgeDrawable.setCornerRadius(20.0f);
        ResourceShader shader2 = new ResourceShader(this.context, 3);
        // The shadow alpha is seeded from mHeadTailEnd, so it starts at 0.
        ShadowUniforms.setShadowAlpha(shader2, this.mHeadTailEnd);
        int shadowColor = -1;
        // -1 is 0xFFFFFFFF, opaque white. Each channel is 255 / 255, so the shadow color passed is
        // (1, 1, 1, 1).
        ShadowUniforms.setShadowColor(shader2, ((float) Color.red(shadowColor)) / 255.0f, ((float) Color.green(shadowColor)) / 255.0f, ((float) Color.blue(shadowColor)) / 255.0f, ((float) Color.alpha(shadowColor)) / 255.0f);
        TrailUniforms.setTailPosition(shader2, this.mHeadTailPosition);
        // The vertical indent reuses tailStartRange, so it gets (1.0, 0.0) and (1.0, 1.0), the
        // same control points as the head start and end.
        ShadowUniforms.setShadowVerIndentCP1(shader2, tailStartRange[0], tailStartRange[1]);
        ShadowUniforms.setShadowVerIndentCP2(shader2, tailStartRange[2], tailStartRange[3]);
        TrailUniforms.setTailCP(shader2, tailRange[0], tailRange[1]);
        TrailUniforms.setTailCP2(shader2, tailRange[2], tailRange[3]);
        TrailUniforms.setFadeCP(shader2, highlightRange[0], highlightRange[1]);
        TrailUniforms.setFadeCP2(shader2, highlightRange[2], highlightRange[3]);
        TrailUniforms.setAlphaScale(shader2, 0.7f);
        TrailUniforms.setScale(shader2, 1.0f);
        this.mTailShader = shader2;
        this.mTailShaderPaint = new Paint();
        this.mTailShaderPaint.setShader(this.mTailShader);
        this.mTailShaderLayer = new MeshRenderNode(this.mTailShaderPaint);
        addChild(this.mTailShaderLayer);
        // HDR info goes on both the paint and the shader, with the same 1.4.
        UiUtils2.setPaintHdrInfo(this.mTailShaderPaint, true, 1.4f);
        UiUtils2.setShaderHdrInfo(this.mTailShader, 1.4f);
        this.updateCallback = new TrailFlowOuterGrowListener(this, 0);
        putEffect(1001, new AnimationTask(Integer.MAX_VALUE, new TrailFlowOuterGrowListener(this, 1)));
        putEffect(1002, new AnimationTask(500, new TrailFlowOuterGrowListener(this, 2)));
        putEffect(2001, new AnimationTask(Integer.MAX_VALUE, new TrailFlowOuterGrowListener(this, 3)));
        putEffect(2002, new AnimationTask(500, new TrailFlowOuterGrowListener(this, 4)));
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn while the effect is hidden or mHeadTailEnd is at or below 0, which is
        // its starting value. Written as !(x <= 0), the test also lets NaN through.
        if (this.visible && !(this.mHeadTailEnd <= 0.0f)) {
            // The 47 margin is the same value as mLayerPadding but is written as a literal here,
            // so keep the two in step.
            canvas.saveLayer(getLeft() - 47.0f, getTop() - 47.0f, getRight() + 47.0f, getBottom() + 47.0f, null, 31);
            super.draw(canvas);
            canvas.restore();
        }
    }
}
