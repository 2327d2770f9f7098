/*
 * Builds a shutter glow from three parts. A red, blurred paint node is added before the base
 * effect's own parts, and the edge drawable is switched to SRC_IN. Two short animation tasks run
 * alpha under key 1006 over 200 and scale under key 1007 over 300. Each task hands one one-element
 * float array to both its reset listener and its ShutterLightCallback. setShutterAlpha applies an
 * alpha to the node and marks the effect for update.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import app.lighteffect.listener.FloatArrayResetListener;

import app.light.effects.ShutterLightCallback;

import app.render.PaintRenderer;

import lighteffect.SurfaceEffectHandler;

public class ShutterButtonSurfaceLightEffect extends BaseSurfaceLightEffect {
    public final PaintRenderer shutterNode;
    public float shutterAlpha; // 快门灯透明度

    public ShutterButtonSurfaceLightEffect(android.content.Context context) {
        // Defaults: 101 as groupIdx and 1.0 as effectScale.
        this(context, 101, 1.0f);
    }

    public ShutterButtonSurfaceLightEffect(Context context, int groupIdx, float effectScale) {
        super(context, groupIdx, effectScale);

        // 创建模糊后的快门节点
        Paint shutterPaint = new Paint();
        shutterPaint.setColor(0xffff0000);
        // The blur mask spreads the opaque red 30 px both inward and outward from the node's
        // edges.
        shutterPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL));
        // A local with the field's name; the field is assigned only after the node joins the tree.
        PaintRenderer shutterNode = new PaintRenderer(shutterPaint);
        // Drawn clipped to the surface's inset path, as the surface's own edge layer is.
        shutterNode.listener = new SurfaceEffectHandler(this, 6);
        addChild(shutterNode);
        this.shutterNode = shutterNode;
        // 调用初始化方法
        initEffect();

        // 为快门灯设置SRC_IN混合模式
        if (edgeDrawable != null) {
            // SRC_IN shows the edge drawing only where the destination already has pixels.
            edgeDrawable.setBlend(0.0f, 0.0f, BlendMode.SRC_IN);
        }

        // 设置默认圆角
        setRadius(14f);
        // 透明度动画参数初始化
        final float[] alphaParams = {0.0f};
        final Interpolator alphaInterpolator = new PathInterpolator(0.25f, 0.07f, 0.25f, 1f);
        AnimationTask alphaTask = new AnimationTask(0, 200, alphaInterpolator,
                new FloatArrayResetListener(alphaParams, 2),
                new ShutterLightCallback(this, alphaParams, 0), null);
        putEffect(1006, alphaTask);
        // 缩放动画参数初始化
        final float[] scaleParams = {0.0f};
        final Interpolator scaleInterpolator = new PathInterpolator(0.5f, 0.0f, 0.43f, 1f);
        AnimationTask scaleTask = new AnimationTask(0, 300, scaleInterpolator,
                new FloatArrayResetListener(scaleParams, 3),
                new ShutterLightCallback(this, scaleParams, 1), null);
        putEffect(1007, scaleTask);
    }

    /**
     * Stores the value in shutterAlpha, sets needsUpdate, and passes it to the shutter node as
     * alpha.
     */
    public final void setShutterAlpha(float alpha) {
        this.shutterAlpha = alpha;
        needsUpdate = true;
        shutterNode.applyAlpha(alpha);
    }
}
