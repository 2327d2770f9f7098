/*
 * Builds an edge glow from two mesh layers. One is shaded by ResourceShader variant 2 with
 * shadow-size and shadow-intensity uniforms. The other uses a WaveShader set up for flow,
 * highlight and diffusion. Only the wave layer is registered as a child. drawChildren draws the
 * other mesh straight onto the canvas, then draws the registered children inside a layer padded by
 * 200. FullRandomFlowOuterGrowListener selectors 0, 1 and 2 serve as the update callback, the
 * Integer.MAX_VALUE task under 1001, and the 500 task under 1002.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import motion.ActivityHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation3.AnimationTask;
import app.lighteffect.listener.FullRandomFlowOuterGrowListener;
import render.MeshRenderNode;
import app.albeza.DeviceUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import shader.effect.DiffusionUniforms;
import shader.effect.ResourceShader;
import shader.effect.ShadowUniforms;
import shader.effect.WaveShader;

public class FullRandomFlowOuterGrowEffect extends ColorPlateBasedOuterGrowLightEffect {
    public final float SHADOW_WAVE_AMPLITUDE;
    public MeshRenderNode mMeshLayer;
    public float mPhase;
    public final float mShadowSizeSquared;
    public WaveShader mShader;
    public MeshRenderNode mShaderLayer;
    public ResourceShader mShaderSource;

    public FullRandomFlowOuterGrowEffect(Context context) {
        super(context, 101, 1.0f, 200.0f);
        this.mShader = null;
        this.mShaderLayer = null;
        this.mShaderSource = null;
        this.mMeshLayer = null;
        this.SHADOW_WAVE_AMPLITUDE = 200.0f;
        // Each array holds two (x, y) control points. The first pair goes to CP1 and the second to
        // CP2, so the highlight gets (1.0, 0.1) and (1.0, 0.2), and the diffusion gets (1.0, 0.0)
        // and (1.0, 0.24).
        float[] showLightRange = {1.0f, 0.1f, 1.0f, 0.2f};
        float[] highlightSizeRange = {1.0f, 0.0f, 1.0f, 0.24f};
        new ActivityHolder().setValues(0.3f, 1.0f);
        new ActivityHolder().setValues(1.0f, 1.0f);
        this.mPhase = 0.0f;
        DeviceUtils.getInstance();
        // The field is final, so the value picked here stays for the object's lifetime: 5 when
        // albeZaType is 0, and 20 for any other value.
        if (DeviceUtils.albeZaType == 0) {
            this.mShadowSizeSquared = 5.0f;
        } else {
            this.mShadowSizeSquared = 20.0f;
        }
        ResourceShader shader = new ResourceShader(this.context, 2);
        ShadowUniforms.setShadowSize(shader);
        ShadowUniforms.setShadowIntensity(shader);
        this.mShaderSource = shader;
        Paint paint = new Paint();
        paint.setShader(this.mShaderSource);
        // The mesh layer is not passed to addChild; drawChildren draws it itself, outside the padded
        // layer.
        this.mMeshLayer = new MeshRenderNode(paint);
        WaveShader shader2 = new WaveShader(this.context);
        // mPhase is still 0 here, so the wave alpha starts at 0.
        DiffusionUniforms.setWaveAlpha(shader2, this.mPhase);
        DiffusionUniforms.setFlowWidth(shader2, 200.0f);
        DiffusionUniforms.setHighlightWaveAmplitude(shader2, 20.0f);
        DiffusionUniforms.setHighlightCP1(shader2, showLightRange[0], showLightRange[1]);
        DiffusionUniforms.setHighlightCP2(shader2, showLightRange[2], showLightRange[3]);
        DiffusionUniforms.setDiffusionEnable(shader2, 1.0f);
        ShadowUniforms.setDiffusionHeight(shader2, 36.0f);
        DiffusionUniforms.setDiffCP1(shader2, highlightSizeRange[0], highlightSizeRange[1]);
        DiffusionUniforms.setDiffCP2(shader2, highlightSizeRange[2], highlightSizeRange[3]);
        this.mShader = shader2;
        Paint paint2 = new Paint();
        paint2.setShader(this.mShader);
        this.mShaderLayer = new MeshRenderNode(paint2);
        addChild(this.mShaderLayer);
        // initDrawables runs before edgeDrawable is touched on the next line.
        initDrawables();
        this.edgeDrawable.setCornerRadius(40.0f);
        this.updateCallback = new FullRandomFlowOuterGrowListener(this, 0);
        putEffect(1001, new AnimationTask(Integer.MAX_VALUE, new FullRandomFlowOuterGrowListener(this, 1)));
        putEffect(1002, new AnimationTask(500, new FullRandomFlowOuterGrowListener(this, 2)));
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        // The mesh is drawn before saveLayer, so it is not part of the padded layer. Once restore
        // composites the layer, the children appear on top of it.
        MeshRenderNode meshLayer = this.mMeshLayer;
        // Each beginTrace is paired with endTrace around just the mesh draw.
        AppUtils.beginTrace("drawMeshNode");
        meshLayer.draw(canvas);
        AppUtils.endTrace();
        // The 200 margin is the same value as the flow width and SHADOW_WAVE_AMPLITUDE.
        canvas.saveLayer(getLeft() - 200.0f, getTop() - 200.0f, getRight() + 200.0f, getBottom() + 200.0f, null, 31);
        super.drawChildren(canvas);
        canvas.restore();
    }
}
