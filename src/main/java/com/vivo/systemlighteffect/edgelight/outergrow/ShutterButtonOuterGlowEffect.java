/*
 * The constructor adds three children in order: a red stroke with a size listener, a wave-shaded
 * mesh with a size listener, and a rounded-rect blur node. The BallShader paint node is not a
 * child of its own. It reaches drawing only as the blur node's paint input. onSizeChanged records
 * the view size, and draw uses it together with mBlurRadius to bound its layer. Effects are
 * registered under 2000 (repeating), and under 1006 and 1007. The last two each own a one-element
 * float array that their reset listener and update listener share.
 * ShutterButtonOuterGlowSetupListener selectors 0 to 3 are spread over the size listeners, the
 * update callback and task 2000.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.PathInterpolator;

import app.animation3.AnimationTask;
import app.lighteffect.listener.FloatArrayResetListener;
import app.lighteffect.listener.ShutterButtonOuterGlowListener;
import app.lighteffect.listener.ShutterButtonOuterGlowSetupListener;
import app.render.PaintNode;
import render.MeshRenderNode;
import app.render.PaintRenderer;
import app.render.RectNode;
import app.ui.text.UiUtils2;

import com.vivo.systemlighteffect.base.BaseOuterGrowEffect;

import shader.effect.BallShader;
import shader.effect.DiffusionUniforms;
import shader.effect.ShadowUniforms;
import shader.effect.WaveShader;

/**
 * Glow around an outline path. It uses a blurred red stroke, a clockwise wave shader and a blur
 * node that takes a BallShader-shaded paint as input, all drawn inside one layer padded by
 * mBlurRadius.
 */
public class ShutterButtonOuterGlowEffect extends BaseOuterGrowEffect {
    public final float mFlowWidth;
    public final float mScaleRatio;
    public final PaintRenderer mStrokeRenderer;
    public final WaveShader flowNode;
    public final MeshRenderNode flowPaintNode;
    public float mHeight;
    public float mWidth;
    public float mAlphaLevel;
    public float mAnimScale;
    public float mBlurSize;
    public final float mBlurRadius;
    public final RectNode mBlurRenderer;
    public final BallShader mColorRenderer;
    public final PointF mCurrentPosition;
    public final Paint mDrawPaint;
    public float mGlowSize;
    public final Path mOutlinePath;
    public final PaintNode mOutputNode;
    public float mScale;
    public final float mStrokeAlphaRatio;
    public final float mWaveAlpha;

    @Override
    public final void draw(Canvas canvas) {
        // mWidth and mHeight come only from onSizeChanged. Before the first layout both are 0, and the
        // layer covers just the padding around the origin.
        canvas.saveLayer(-this.mBlurRadius, -this.mBlurRadius, this.mWidth + this.mBlurRadius, this.mHeight + this.mBlurRadius, null, 31);
        // Children draw into the layer, and restore composites it back onto the canvas.
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The base class handles the new size before the width and height fields are updated.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.mWidth = (float) width;
        this.mHeight = (float) height;
    }

    public ShutterButtonOuterGlowEffect(Context context) {
        // The defaults are type 101 and intensity 1.0.
        this(context, 101, 1.0f);
    }

    public ShutterButtonOuterGlowEffect(Context context, int albeZa, float intensity) {
        super(context);
        // Pairs are split as (x, y) control points. diffusionCP1 gives DiffCP1 (1.0, 0.2) and
        // DiffCP2 (1.0, 0.35), and highlightCP1 gives (1.0, 0.1) and (1.0, 0.0).
        float[] diffusionCP1 = {1.0f, 0.2f, 1.0f, 0.35f};
        float[] highlightCP1 = {1.0f, 0.1f, 1.0f, 0.0f};
        this.mOutlinePath = new Path();
        // mWaveAlpha and mFlowWidth hold the same 0.8 and 100 that are passed as literals further
        // down. Changing a field alone does not change the shader, so keep the two in step.
        this.mWaveAlpha = 0.8f;
        this.mFlowWidth = 100.0f;
        this.mStrokeAlphaRatio = 0.3f;
        this.mAnimScale = 1.0f;
        this.mScaleRatio = 0.9f;
        this.mCurrentPosition = new PointF();
        // effectType and effectScale must be set before the BallShader below is built, because it is
        // built from them.
        this.effectType = albeZa;
        this.effectScale = intensity;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(39.6f);
        // -65536 is 0xFFFF0000, opaque red. The alpha line then truncates 76.5 to 76, which is 0.3
        // of 255, the same ratio as mStrokeAlphaRatio.
        paint.setColor(-65536);
        paint.setAlpha((int) 76.5f);
        paint.setMaskFilter(new BlurMaskFilter(67.33f, BlurMaskFilter.Blur.NORMAL));
        this.mStrokeRenderer = new PaintRenderer(paint);
        this.mStrokeRenderer.sizeListener = new ShutterButtonOuterGlowSetupListener(this, 0);
        addChild(this.mStrokeRenderer);
        this.flowNode = new WaveShader(context);
        // clockWise = 1 sets the flow direction stored on the shader.
        this.flowNode.clockWise = 1;
        DiffusionUniforms.setWaveAlpha(this.flowNode, 0.8f);
        DiffusionUniforms.setFlowWidth(this.flowNode, 100.0f);
        DiffusionUniforms.setHighlightWaveAmplitude(this.flowNode, 0.0f);
        DiffusionUniforms.setHighlightCP1(this.flowNode, highlightCP1[0], highlightCP1[1]);
        DiffusionUniforms.setHighlightCP2(this.flowNode, highlightCP1[2], highlightCP1[3]);
        DiffusionUniforms.setDiffusionEnable(this.flowNode, 0.0f);
        ShadowUniforms.setDiffusionHeight(this.flowNode, 17.0f);
        DiffusionUniforms.setDiffCP1(this.flowNode, diffusionCP1[0], diffusionCP1[1]);
        DiffusionUniforms.setDiffCP2(this.flowNode, diffusionCP1[2], diffusionCP1[3]);
        this.flowNode.startPos = 0.1f;
        this.flowNode.endPos = 1.0f;
        // The minimum and maximum delay are equal, so the delay is always 600. The second
        // amplitude range is 0 to 0.
        this.flowNode.delayMin = 600.0f;
        this.flowNode.delayMax = 600.0f;
        this.flowNode.amplitudeMin1 = 30.0f;
        this.flowNode.amplitudeMax1 = 40.0f;
        this.flowNode.controlMin1 = 0.4f;
        this.flowNode.controlMax1 = 0.5f;
        this.flowNode.amplitudeMin2 = 0.0f;
        this.flowNode.amplitudeMax2 = 0.0f;
        this.flowNode.controlMin2 = 0.5f;
        this.flowNode.controlMax2 = 0.1f;
        com.bumptech.glide.e_2.logDebug("FullRandomFlowShader", "setHeightOffset heightOffset = 12.0");
        DiffusionUniforms.setHeightOffset(this.flowNode);
        Paint paint2 = new Paint();
        paint2.setShader(this.flowNode);
        MeshRenderNode paintChildNode = new MeshRenderNode(paint2);
        paintChildNode.sizeListener = new ShutterButtonOuterGlowSetupListener(this, 3);
        addChild(paintChildNode);
        // The outline path is still empty here and gets its shape only when something later fills
        // mOutlinePath.
        setPath(this.mOutlinePath);
        this.flowPaintNode = paintChildNode;
        // max(39.6, 100) + 67.33 + 50 = 217.33. This one value is both the blend offset below and
        // the layer padding in draw.
        this.mBlurRadius = Math.max(paint.getStrokeWidth(), 100.0f) + 67.33f + 50.0f;
        // mBlurSize has not been assigned yet, so the field's default of 0 is passed.
        this.mBlurRenderer = new RectNode(16.0f, this.mBlurSize);
        this.mBlurRenderer.setBlend(-this.mBlurRadius, -this.mBlurRadius, BlendMode.SRC_IN);
        addChild(this.mBlurRenderer);
        this.mColorRenderer = new BallShader(this.context, this.effectType, this.effectScale);
        Paint paint3 = new Paint();
        this.mDrawPaint = paint3;
        paint3.setShader(this.mColorRenderer);
        // This node is not passed to addChild; it is attached to the blur node through
        // setPaintNode further down.
        this.mOutputNode = new PaintNode(paint3, 1);
        BallShader colorRenderer = this.mColorRenderer;
        if (colorRenderer != null) {
            // These values are replaced later in the constructor. The blur size and corner radius
            // end at 14, while mGlowSize stays 436.8.
            this.mBlurSize = 39.0f;
            this.mGlowSize = 436.8f;
        }
        RectNode blurRenderer = this.mBlurRenderer;
        if (blurRenderer != null) {
            blurRenderer.setCornerRadius(this.mBlurSize);
        }
        this.mBlurRenderer.setPaintNode(this.mOutputNode);
        this.updateCallback = new ShutterButtonOuterGlowSetupListener(this, 1);
        // This task uses the longest possible length with repeatCount -1 and repeatMode 1, and the
        // selector 2 listener drives each update.
        AnimationTask task = new AnimationTask(Integer.MAX_VALUE, new ShutterButtonOuterGlowSetupListener(this, 2));
        task.repeatMode = 1;
        task.repeatCount = -1;
        putEffect(2000, task);
        this.mBlurSize = 14.0f;
        RectNode blurRenderer2 = this.mBlurRenderer;
        if (blurRenderer2 != null) {
            blurRenderer2.setCornerRadius(14.0f);
        }
        RectNode blurRenderer3 = this.mBlurRenderer;
        if (blurRenderer3 != null) {
            // The blur node's paint is tagged with HDR info 2.0.
            UiUtils2.setPaintHdrInfo(blurRenderer3.paint, true, 2.0f);
            com.bumptech.glide.e_2.logDebug("ShutterButtonOuterGlowEffect", "setHdr:2.0");
        } else {
            com.bumptech.glide.e_2.logWarn("ShutterButtonOuterGlowEffect", "setHdr but mBlurNode is null");
        }
        // One interpolator is shared by both tasks, which differ only in the 200 and 300 values,
        // their array and their selector.
        PathInterpolator interpolator = new PathInterpolator(0.25f, 0.3f, 0.3f, 1.0f);
        // The same one-element array goes to both the reset listener and the update listener, so
        // both see one shared value.
        float[] firstValue = {0.0f};
        putEffect(1006, new AnimationTask(0, 200, interpolator, new FloatArrayResetListener(firstValue, 0), new ShutterButtonOuterGlowListener(this, firstValue, 0), null));
        float[] secondValue = {0.0f};
        putEffect(1007, new AnimationTask(0, 300, interpolator, new FloatArrayResetListener(secondValue, 1), new ShutterButtonOuterGlowListener(this, secondValue, 1), null));
    }
}
