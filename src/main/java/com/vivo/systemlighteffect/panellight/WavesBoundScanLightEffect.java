/*
 * Builds a panel light from a shader-driven scan sweep inside a rounded rectangle plus a wave
 * border glow, and schedules their animations. The constructor wires the scan paint, its render
 * nodes and several AnimationTask objects whose callbacks point back at this object.
 * resetKeyframes seeds the shader's per-point positions, offsets and weights from width2 and
 * height2. updateScanProgress then rewrites the offsets, scan width and alpha for each progress
 * value. resetKeyframes must run before updateScanProgress because the latter indexes
 * scanKeyframes, and the constructor makes that call.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import app.light.effects.WavesLightCallback;

import app.adapter.DelegateAdapter;

import spring.SpringInterpolator;

import app.render.RectNode;
import app.render.RoundRectRender;
import app.render.WaveNode;

import shader.effect.AreaShaderUniforms;
import shader.effect.ResourceShader;
import shaders.ScanShaderUniforms;
import shader.effect.EffectShader;

import app.ui.text.UiUtils2;

/**
 * 波浪扫光效果
 */
public class WavesBoundScanLightEffect extends  BaseSurfaceLightEffect {

    public final WaveNode borderEffect;
    public boolean scanEnabled;
    public int width2;
    public int height2;
    // 扫光核心组件
    public final Paint scanPaint;
    public final EffectShader scanShader;
    public final RoundRectRender blurNode;
    public final Paint borderPaint;

    // 动画参数
    public float[][] scanKeyframes;

    public final float glowWidth = 15f;
    public final float glowSpeed = 1.2f;

    public final float glowFade = 0.6f;

    public boolean looping = false;
    public final int scanDuration = 2300;

    public WavesBoundScanLightEffect(Context context) {
        super(context);
        // Built first but registered last, under key 10000; it runs for scanDuration, 2300 ms.
        AnimationTask phase1 = new AnimationTask(0,
                scanDuration,
                new WavesLightCallback(this, 0),
                new DelegateAdapter(this)
                );
        scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanPaint.setStyle(Paint.Style.FILL);
        scanShader = new EffectShader(context, 11);
        ScanShaderUniforms.setGlowStrength(scanShader, 0.4f);
        // Called only after scanShader is assigned, so the null check inside passes and
        // scanKeyframes is filled here.
        resetKeyframes();
        scanPaint.setShader(scanShader);
        blurNode = new RoundRectRender(scanPaint);
        blurNode.useReflection = useSquircle;
        addChild(blurNode);
        // The edge node uses the scan render node as its paint source, and both report size
        // changes to this object through callbacks 2 and 3.
        edgeDrawable = new RectNode(4f, 1.0f);
        edgeDrawable.setPaintNode(blurNode);
        blurNode.sizeListener = new WavesLightCallback(this, 2);
        edgeDrawable.sizeListener = new WavesLightCallback(this, 3);
        // Three tasks are registered under the same key 3001, each with its own delay, duration,
        // interpolator and callback indexes.
        putEffect(3001, new AnimationTask(
                250,
                2000,
                new SpringInterpolator(0.0f, 1.0f, 2.0f, 0.05f),
                new WavesLightCallback(this, 4),
                new WavesLightCallback(this, 5)
        ));

        putEffect(
                3001,
                new AnimationTask(
                        0,
                        1200,
                        new SpringInterpolator(0.0f, 1.0f, 1.2f, 0.1f),
                        new WavesLightCallback(this, 6),
                        new WavesLightCallback(this, 7),
                        new WavesLightCallback(this, 8)
                )
        );
        putEffect(
                3001,
                new AnimationTask(
                        250,
                        750,
                        new LinearInterpolator(),
                        new WavesLightCallback(this, 9),
                        new WavesLightCallback(this, 10),
                        new WavesLightCallback(this, 1)
                )
        );
        ResourceShader rotationEffect = new ResourceShader(context, 1);
        AreaShaderUniforms.setFeather(rotationEffect, 1.0f);
        borderPaint = new Paint();
        UiUtils2.setPaintHdrInfo(borderPaint, true, 1.1f);
        borderPaint.setShader(rotationEffect);
        borderEffect = new WaveNode(borderPaint);
        borderEffect.strength = 0.8f;
        borderEffect.reverse = false;
        borderEffect.trailLength = 150;
        borderEffect.cycleDuration = 2000;
        borderEffect.repeatCount = 1;
        borderEffect.minScale = 1.0f;
        borderEffect.minAlpha = 0.5f;
        borderEffect.angle = 60.0f;
        borderEffect.blendMode = 1;
        borderEffect.setGlowSize(3.0f, 1.0f);
        WaveNode wave = borderEffect;
        wave.edgeFade = true;
        wave.setFadeOut(1.0f);
        borderEffect.setOffset(0.5f, 1.0f);
        // The border fades from opaque white at its start to 20 percent white at its end.
        float[] rgba = colorToFloats(Color.parseColor("#FFFFFFFF"));
        float[] rgba1 = colorToFloats(Color.parseColor("#33FFFFFF"));
        borderEffect.setStartColor(rgba[0], rgba[1], rgba[2], rgba[3], 0f, 0f, 0f, 0f);
        borderEffect.setEndColor(rgba1[0], rgba1[1], rgba1[2], rgba1[3], 0f, 0f, 0f);
        wave.startPos = 0f;
        wave.endPos = 1.0f;
        wave.dynamic = true;
        addChild(wave);
        putEffect(10000, phase1);
    }

    // 将 ARGB 颜色拆成 {r, g, b, a} 浮点数组
    public static float[] colorToFloats(int color) {
        return new float[]{
                (color >> 16 & 0xFF) / 255.0f,
                (color >> 8 & 0xFF) / 255.0f,
                (color & 0xFF) / 255.0f,
                (color >> 24 & 0xFF) / 255.0f
        };
    }

    /**
     * 重置关键帧初始值
     */
    public final void resetKeyframes() {
        EffectShader scanShader = this.scanShader;
        if (scanShader != null) {
            ScanShaderUniforms.resetOffset(scanShader, 0f);
            // The scan starts as tall as the panel, and updateScanProgress shrinks it toward zero.
            float newWidth = height2 * 1.0f;
            ScanShaderUniforms.setScanWidth(scanShader, newWidth);
            ScanShaderUniforms.setScanSize(scanShader, width2, height2);
            ScanShaderUniforms.setAlpha(scanShader, 1.0f);
        }
        float f = width2;
        // Five sample points across the width: width2 1000 gives 50, 300, 530, 820 and 1000.
        float[] params0 = {
                0.05f * f,
                f * 0.3f,
                0.53f * f,
                0.82f * f,
                f * 1.0f
        };
        float f1 = height2;
        // Vertical offsets scaled by height: height2 200 gives 8, -10, -10, 4, -2.
        // updateScanProgress overwrites slots 1 and 2, so calling this again restores them.
        float[] params1 = {
                0.04f * f1,
                -f1 * 0.05f,
                -f1 * 0.05f,
                f1 * 0.02f,
                -f1 * 0.01f
        };
        // Per-point weights whose last two are zero: width2 1000 gives 270, 380, 230, 0, 0.
        float[] params2 = {
                0.27f * f,
                f * 0.38f,
                f * 0.23f,
                f * 0.0f,
                f * 0.0f
        };
        scanKeyframes = new float[][]{params0, params1, params2};
    }


    /**
     * 按进度更新扫光宽度、关键帧和透明度
     * @param progress 进度，大于 1 时按 1 处理
     */
    public final void updateScanProgress(float progress) {
        // Only values above 1 are clamped; a negative progress passes through and makes the scan
        // wider than height2.
        if (progress > 1.0f) {
            progress = 1.0f;
        }

        EffectShader shader = scanShader;
        if (shader != null) {
            // The width shrinks linearly: height2 200 gives 100 at progress 0.5 and 0 at progress
            // 1.
            float newWidth = height2 * (1.0f - progress);
            ScanShaderUniforms.setScanWidth(shader, newWidth);
            float[][] keyframes = scanKeyframes;
            float[] params1 = keyframes[1];
            // Raises the two dips from -0.05 to -0.035 of the height, so with height2 200,
            // progress 0 gives -10 and progress 1 gives -7. The array is changed in place, so
            // setOffsets below passes the new values to the shader.
            float f = (1.0f - progress * 0.3f) * (-height2 * 0.05f);
            params1[2] = f;
            params1[1] = f;
            EffectShader shader1 = scanShader;
            float[] params0 = keyframes[0];
            ScanShaderUniforms.setPositions(shader1, params0);
            ScanShaderUniforms.setOffsets(shader1, params1);
            EffectShader shader2 = scanShader;
            float[] params2 = scanKeyframes[2];
            ScanShaderUniforms.setWeights(shader2, params2);
            if (progress > 0.8f) {
                // Alpha falls linearly over the last fifth of progress: about 1 at 0.8, 0.7 at 0.9
                // and 0.4 at 1. It therefore meets the constant 1 of the other branch without a
                // jump.
                float newAlpha = 0.4f + (0.6f * (1.0f - progress) / 0.19999999f);
                ScanShaderUniforms.setAlpha(scanShader, newAlpha);
            } else {
                ScanShaderUniforms.setAlpha(scanShader, 1.0f);
            }
        }
    }

}
