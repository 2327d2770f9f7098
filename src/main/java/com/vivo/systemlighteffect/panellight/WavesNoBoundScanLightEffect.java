/*
 * Builds a scan sweep light, drawn by a shader inside a rounded rectangle, whose fade-in uses a
 * spring configured from a duration and bounce pair. The constructor wires the scan paint and
 * render node, then chooses either the edge node or a plain render group depending on bounded. It
 * also registers AnimationTask objects whose callbacks point back at this object. onSizeChanged
 * stores the usable size, resizes the nodes and calls resetKeyframes, which reseeds the shader's
 * positions, offsets and weights. updateScanProgress then rewrites offsets, scan width and alpha
 * for a given progress.
 */
package com.vivo.systemlighteffect.panellight;

import physics.SpringConfig;

import android.content.Context;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import frame.FrameCallback;

import spring.SpringInterpolator;

import app.render.RectNode;
import render.RenderGroup;
import app.render.RoundRectRender;

import callback.NoBoundLightCallback;

import shaders.ScanShaderUniforms;
import shader.effect.EffectShader;

/**
 *  无边扫光
 */
public class WavesNoBoundScanLightEffect extends  BaseSurfaceLightEffect {
    public int width3;
    public int height3;
    // 扫光核心组件
    public final Paint scanPaint;
    public final EffectShader scanShader;
    public final RoundRectRender blurNode;

    // 动画参数
    public float[][] scanKeyframes;
    public final float glowWidth = 15f;
    public final float glowSpeed = 1.2f;
    public final float glowFade = 0.88f;

    public final float edgeBlur = 0.6f;
    public boolean bounded = true;
    public RenderGroup group;

    public WavesNoBoundScanLightEffect(Context context) {
        super(context);
        // Holds a duration in milliseconds and a bounce; the spring takes the duration in seconds,
        // so 2000 becomes 2.0.
        float[] alphaParams = {2000f, 0.05f};
        SpringInterpolator interpolator = new SpringInterpolator(0.0f, 1.0f, alphaParams[0] / 1000.0f, alphaParams[1]);
        AnimationTask phase1 = new AnimationTask(
                250,
                (int) alphaParams[0],
                interpolator,
                new NoBoundLightCallback(this, 0),
                new NoBoundLightCallback(this, 1)
                );
        e_2.logDebug("WavesNoBoundScanLightEffect", "[WavesNoBoundScanLightEffect]");
        // Set just before the check below, so the edge node branch is the one taken here and group
        // stays null.
        bounded = true;
        scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanPaint.setStyle(Paint.Style.FILL);
        scanShader = new EffectShader(context, 11);
        ScanShaderUniforms.setGlowStrength(scanShader, 0.4f);
        resetKeyframes();
        scanPaint.setShader(scanShader);
        blurNode = new RoundRectRender(scanPaint);
        blurNode.useReflection = false;
        if (bounded) {
            edgeDrawable = new RectNode(4f, 1.0f);
            // The edge node draws through the scan render node and is the only child added in this
            // branch.
            edgeDrawable.setPaintNode(blurNode);
            addChild(edgeDrawable);
        } else {
            group = new RenderGroup();
            group.nodes.add(blurNode);
            addChild(group);
        }
        putEffect(3001, phase1);
        float duration = alphaParams[0];
        float bounce = alphaParams[1];
        e_2.logDebug("WavesNoBoundScanLightEffect", "[setScanAnimationAlphaParams], duration:" + duration + ", bounce:" + bounce);
        float durationSeconds = duration / 1000.0f;
        // Creates the spring config if it is missing so that configure has a target, which here
        // receives 2.0 seconds and bounce 0.05.
        if (interpolator.spring == null) {
            interpolator.spring = new SpringConfig();
        }
        interpolator.spring.configure(durationSeconds, bounce);
        // 修改 interpolator
        interpolator.isLooping = false;
        interpolator.startOffset = 0.0f;
        // 更新 phase1 的 duration 和 interpolator
        phase1.duration = (int) duration;
        phase1.interpolator = interpolator;

        putEffect(
                3001,
                new AnimationTask(
                        0,
                        1200,
                        new SpringInterpolator(0.0f, 1.0f, 1.2f, 0.1f),
                        new NoBoundLightCallback(this, 2),
                        new NoBoundLightCallback(this, 3),
                        new NoBoundLightCallback(this, 4)
                )
        );
        putEffect(
                3001,
                new AnimationTask(
                        250,
                        750,
                        new LinearInterpolator(),
                        new FrameCallback(23),
                        new NoBoundLightCallback(this, 5),
                        new NoBoundLightCallback(this, 6)
                )
        );
    }

    /**
     * 重置关键帧初始值
     */
    public final void resetKeyframes() {
        EffectShader scanShader = this.scanShader;
        if (scanShader != null) {
            ScanShaderUniforms.resetOffset(scanShader, 0f);
            float newWidth = height3 * 1.0f;
            ScanShaderUniforms.setScanWidth(scanShader, newWidth);
            ScanShaderUniforms.setScanSize(scanShader, width3, height3);
            ScanShaderUniforms.setAlpha(scanShader, 1.0f);
        }
        float f = width3;
        // Five sample points across the width: width3 1000 gives 50, 300, 530, 820 and 1000.
        float[] params0 = {
                0.05f * f,
                f * 0.3f,
                0.53f * f,
                0.82f * f,
                f * 1.0f
        };
        // Fixed pixel offsets rather than height-scaled ones. updateScanProgress overwrites slots
        // 1 and 2, and calling this again restores them to -65.
        float[] params1 = {
                52.0f,
                -65.0f,
                -65.0f,
                26.0f,
                -13.0f
        };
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
        // Only values above 1 are clamped; negative values are used as given.
        if (progress > 1.0f) {
            progress = 1.0f;
        }

        EffectShader shader = scanShader;
        if (shader != null) {
            // The width ends at 12 percent of height3 rather than zero: height3 260 gives 260 at
            // progress 0 and about 31 at progress 1.
            float newWidth = height3 * (1.0f - progress * glowFade);
            ScanShaderUniforms.setScanWidth(shader, newWidth);
            float[][] keyframes = scanKeyframes;
            float[] params1 = keyframes[1];
            // Offsets move from -65 at progress 0 to -45.5 at progress 1 and are changed in place
            // in scanKeyframes.
            float f = (1.0f - progress * 0.3f) * -65.0f;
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
                // Alpha drops from about 1 at progress 0.8 to 0.4 at 1; at 0.9 it is 0.7.
                float newAlpha = 0.4f + (0.6f * (1.0f - progress) / 0.19999999f);
                ScanShaderUniforms.setAlpha(scanShader, newAlpha);
            } else {
                ScanShaderUniforms.setAlpha(scanShader, 1.0f);
            }
        }
    }

    @Override
    public final void onSizeChanged(int i, int i1, int i2, int i3) {
        super.onSizeChanged(i, i1, i2, i3);
        e_2.logDebug("WavesNoBoundScanLightEffect", "[setOnSizeChangedListener] mBlurNode w:" + i + ", h:" + i1 + ", oldw:" + i2 + ", oldh:" + i3);
        // height3 excludes topOffset: a view 300 high with topOffset 40 leaves 260, and the nodes
        // and shader use that height.
        width3 = i;
        height3 = i1 - topOffset;
        if (blurNode != null) {
            // Copies cornerRadius into both axes so the render node's rounding follows the view's
            // corner radius.
            blurNode.radiusX = cornerRadius;
            blurNode.radiusY = cornerRadius;
            blurNode.width = i;
            blurNode.height = height3;
        }

        if (edgeDrawable != null) {
            edgeDrawable.setOffset(getLeft(), getTop());
            edgeDrawable.setSize(width3, height3);
        }

        if (group != null) {
            group.setOffset(getLeft(), getTop());
            group.setSize(width3, height3);
        }

        // Runs last so the shader size and keyframes are rebuilt from the new width3 and height3.
        resetKeyframes();
    }
}
