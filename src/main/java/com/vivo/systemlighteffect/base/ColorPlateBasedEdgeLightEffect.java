/*
 * Edge light effect that draws a stroke ring with a BallShader paint and keeps it moving with a
 * loop animation. The constructor prepares the task. initEdgeLight then builds the RectNode ring,
 * the paint chain and the update callback, and registers the loop under key 2000. Each callback is
 * its own ColorPlateEdgeCallback bound to this effect, and draw may wrap the children in a
 * full-canvas offscreen layer.
 */
package com.vivo.systemlighteffect.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.animation3.AnimationTask;

import app.render.PaintNode;
import app.render.RectNode;

import java.util.ArrayList;

import lighteffect.ColorPlateEdgeCallback;

import shader.effect.BallShader;

/**
 * 基于色板着色器的描边光效。
 */
public class ColorPlateBasedEdgeLightEffect extends BaseEdgeLightEffect {
    /**
     * 循环动画 AnimationTask（无限次）。
     * 在 initEdgeLight() 中通过 putEffect(2000, animation) 注册。
     */
    public final AnimationTask animation;

    public final ArrayList segments;

    /**
     * 着色器驱动动画环带的渲染矩形子节点。
     */
    public RectNode edgeDrawable;

    public final float baseWidth; // 宽度
    public PaintNode paintDrawable;
    public BallShader shader;

    public Paint paint;
    public float radius; // 圆角半径
    public float maxRadius;
    public final Path tempPath;

    /**
     * 是否在 draw 时使用离屏层 (saveLayer/restore) 合成。默认开启。
     */
    public boolean useLayer;

    public ColorPlateBasedEdgeLightEffect(Context context) {
        this(context, 201, 1.0F);
    }

    public ColorPlateBasedEdgeLightEffect(Context context, int effectType, float scale) {
        super(context);
        this.baseWidth = 16F;
        this.tempPath = new Path();
        this.useLayer = true;
        // Runs from 0 to Integer.MAX_VALUE and only repeats without end once initEdgeLight sets
        // its repeat fields.
        this.animation = new AnimationTask(0, Integer.MAX_VALUE, new ColorPlateEdgeCallback(this));
        this.segments = new ArrayList();
        this.effectType = effectType;
        this.scale = scale;
    }

    @Override
    public void draw(Canvas canvas) {
        // saveLayer and restore stay paired only if useLayer keeps its value across super.draw.
        if (useLayer) {
            canvas.saveLayer(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
        }

        super.draw(canvas);

        if (useLayer) {
            canvas.restore();
        }
    }


    public final void initEdgeLight() {
        // The ring starts with radius as it stands, 0 on a fresh object, and gets 39 a few lines
        // below.
        edgeDrawable = new RectNode(baseWidth, radius);
        edgeDrawable.listener = new ColorPlateEdgeCallback(this);
        addChild(edgeDrawable);

        // 着色器与画笔初始化
        shader = new BallShader(context, effectType, scale);
        paint = new Paint();
        paint.setShader(shader);

        // 绘制节点构建
        this.paintDrawable = new PaintNode(paint, 1);

        // ===== 参数：圆角半径 =====
        if (shader != null) {
            // The shader was just created, so this always runs: radius 39 and maxRadius 16 * 39 *
            // 0.7 = 436.8.
            this.radius = 39;
            this.maxRadius = baseWidth * 39 * 0.7F;

        }

        if (edgeDrawable != null) {
            edgeDrawable.setCornerRadius(radius);
        }

        edgeDrawable.setPaintNode(paintDrawable);


        // 设置主动更新回调
        updateCallback = new ColorPlateEdgeCallback(this);

        // 设置循环动画（无限次）
        animation.repeatMode = ValueAnimator.RESTART;
        animation.repeatCount = -1; // 无限循环
        putEffect(2000, animation);
    }

}
