/*
 * Surface light effect that draws an animated stroke ring through a shader-backed paint.
 * initEffect builds the RectNode ring, the BallShader paint chain, the update callback and the
 * endless loop animation. initAnimations registers two more tasks under keys 1001 and 1002, and
 * initOuterGrow adds an optional glow renderer. Each callback is a separate SurfaceEffectHandler
 * bound to this effect with its own mode number, sharing state such as alpha through the public
 * fields. draw can wrap all children in one offscreen layer.
 */
package com.vivo.systemlighteffect.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import app.animation3.AnimationTask;
import app.animation3.EndListener;

import app.light.effects.GlowLightRenderer;

import app.render.PaintNode;
import app.render.RectNode;

import anim.GrowAnimListener;

import java.util.ArrayList;

import lighteffect.AlphaExitAnimListener;
import lighteffect.SurfaceEffectHandler;

import shader.effect.BallShader;

public abstract class BaseSurfaceLightEffect extends BaseLightEffect {

    public final float baseWidth; // 宽度
    public float radius; // 圆角半径
    public float maxRadius;

    /** 加载并绘制描边层 */
    public RectNode edgeDrawable;
    public PaintNode paintDrawable;

    public AnimationTask animation;


    public boolean useLayer ;
    public final AnimationTask loopAnimation;

    public BallShader shader;
    public Paint paint;
    /** The fade of the surface, 0 to 1, that SurfaceEffectHandler's steps move and copy to paint. */
    public float alpha;
    public float extraScale;
    public final float strokeScale;
    public final Path tempPath;
    public final ArrayList segments;
    public GlowLightRenderer outerGrow;

    public BaseSurfaceLightEffect(Context context) {
        this(context, 201, 1.0F);
    }

    public BaseSurfaceLightEffect(Context context, int effectType, float scale) {
        super(context);
        this.baseWidth = 16F;

        this.tempPath = new Path();
        this.strokeScale = 1.0F;
        this.extraScale = 1.0F;
        this.useLayer = true;
        this.segments = new ArrayList();
        // Only built here; initEffect sets it to repeat forever and registers it under key 2000.
        this.loopAnimation = new AnimationTask(0, 1000000, new SurfaceEffectHandler(this, 2));
        this.effectType = effectType;
        this.scale = scale;
    }

    public final void initAnimations() {
        PathInterpolator inter0_67 = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);
        SurfaceEffectHandler handler0 = new SurfaceEffectHandler(this, 3);
        this.putEffect(1001, new AnimationTask(inter0_67, handler0));

        AlphaExitAnimListener exitListener = new AlphaExitAnimListener(this);
        SurfaceEffectHandler handler1 = new SurfaceEffectHandler(this, 4);
        SurfaceEffectHandler handler2 = new SurfaceEffectHandler(this, 5);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // This task carries an AlphaExitAnimListener and handlers with modes 4 and 5, and is kept
        // in animation as well as registered.
        animation = new AnimationTask(1000, linearInterpolator, exitListener, handler1, handler2);
        this.putEffect(1002, animation);
    }

    public final void initEffect() {
        // Order matters: the ring starts with the current radius, the shader must exist before
        // updateRadius so the radius becomes 39, and paintDrawable must exist before setPaintNode.
        edgeDrawable = new RectNode(baseWidth, radius);
        edgeDrawable.listener = new SurfaceEffectHandler(this, 6);
        this.addChild(edgeDrawable);

        final Paint p = new Paint();
        shader = new BallShader(context, effectType, scale);
        p.setShader(shader);

        paint = p;
        paintDrawable = new PaintNode(p, 1);

        updateRadius();

        edgeDrawable.setPaintNode(paintDrawable);

        // 设置主动更新回调
        updateCallback = new SurfaceEffectHandler(this, 1);

        // 设置循环动画（无限次）
        loopAnimation.repeatMode = ValueAnimator.RESTART;
        loopAnimation.repeatCount = -1; // 无限循环
        this.putEffect(2000, loopAnimation);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.useLayer) {
            // The layer spans the whole canvas, so children composite offscreen first; useLayer is
            // read again after drawing and must keep its value, or save and restore fall out of
            // step.
            canvas.saveLayer(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
        }

        super.draw(canvas);

        if (this.useLayer) {
            canvas.restore();
        }
    }

    public final void initOuterGrow(EndListener listener) {
        outerGrow = new GlowLightRenderer(context);
        outerGrow.setShaderScale(1);
        outerGrow.setShaderProgress(1);
        outerGrow.listener = new SurfaceEffectHandler(this, 0);
        this.addChild(outerGrow);
        GrowAnimListener lsn = new GrowAnimListener(5, this,  listener);
        // The caller's listener reaches the grow animation wrapped in a GrowAnimListener, not
        // directly.
        outerGrow.startAnimation(this, lsn);
    }

    /**
     * 设置圆角半径并同步到描边节点。
     *
     * @param newRadius 圆角半径
     */
    public final void setRadius(float newRadius) {
        this.radius = newRadius;
        RectNode rectNode = this.edgeDrawable;
        if (rectNode != null) {
            rectNode.setCornerRadius(newRadius);
        }
    }

    /**
     * Only when a shader exists are radius and maxRadius reset, to 39 and 16 * 39 * 0.7 = 436.8;
     * the ring node takes the current radius either way.
     */
    public final void updateRadius() {
        BallShader shader = this.shader;
        if (shader != null) {
            this.radius = 39;
            this.maxRadius = this.baseWidth * 39 * 0.7F;
        }

        RectNode rectView = this.edgeDrawable;
        if (rectView != null) {
            rectView.setCornerRadius(this.radius);
        }
    }
}
