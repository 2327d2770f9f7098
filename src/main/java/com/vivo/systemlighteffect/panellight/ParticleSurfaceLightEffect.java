/*
 * Adds one looping particle emitter to the base surface effect, with its task under key 4001.
 * Several emitter settings depend on lowPerformanceMode, which is set for device type code 4. That
 * mode gets 5 particles instead of 80, spawn radius 20 instead of 40, size 1 instead of 2 and
 * scale 4 instead of 2. Its colors are white at 0.3, where otherwise it uses the same colors as
 * the keyboard's input-box particles.
 */
package com.vivo.systemlighteffect.panellight;

import android.graphics.BlendMode;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import app.render.ParticleEmitter;

import app.albeza.ScreenUtils;

import app.lighteffect.LightEffectCallback;

import app.ui.text.UiUtils2;

import shader.effect.AreaShaderUniforms;
import shader.effect.ResourceShader;

public class ParticleSurfaceLightEffect extends BaseSurfaceLightEffect {

    public final Paint particlePaint;
    public final ParticleEmitter particleEmitter;
    public long lastUpdateTime = 0L;
    /**
     * Decided once from the device type code before the emitter is configured; the
     * device-dependent settings below all read it.
     */
    public boolean lowPerformanceMode;

    public ParticleSurfaceLightEffect(android.content.Context context) {
        super(context);
        lowPerformanceMode = false;
        // Same shape as the keyboard's input-box task: 0 and Integer.MAX_VALUE, with a callback
        // given 4 and this effect.
        AnimationTask particleTask = new AnimationTask(0, Integer.MAX_VALUE, new LightEffectCallback(4, this));
        lowPerformanceMode = ScreenUtils.getDeviceTypeCode() == 4;

        // Feather 0.9, OVERLAY blending and HDR ratio 3 are shared by both modes.
        ResourceShader particleShader = new ResourceShader(this.context, 1);
        AreaShaderUniforms.setFeather(particleShader, 0.9f);

        particlePaint = new Paint();
        particlePaint.setBlendMode(BlendMode.OVERLAY);
        UiUtils2.setPaintHdrInfo(particlePaint, true, 3.0f);
        particlePaint.setShader(particleShader);
        particleEmitter = new ParticleEmitter(particlePaint);
        particleEmitter.fadeIn = false;
        particleEmitter.speedScale = 2f; // 粒子开始速度
        particleEmitter.reverse = true; // 倒放
        particleEmitter.particleCount = lowPerformanceMode ? 5 : 80; // 粒子个数
        particleEmitter.lifeMillis = 500; // 粒子的平均寿命
        particleEmitter.spawnRadius = lowPerformanceMode ? 20.0f : 40.0f; // 粒子生成半径
        particleEmitter.emitShape = 1;
        particleEmitter.minSize = lowPerformanceMode ? 1f : 2f; // 粒子尺寸范围
        particleEmitter.maxSize = lowPerformanceMode ? 1f : 2f;
        particleEmitter.blendOp = 1;
        particleEmitter.setScale(lowPerformanceMode ? 4.0f: 2.0f, lowPerformanceMode ? 4.0f: 2.0f);
        particleEmitter.loop = true;
        particleEmitter.setSpeed(1.0f);
        particleEmitter.setLifeRange(0.5f, 1.0f);

        // 设置粒子颜色
        if(lowPerformanceMode) {
            particleEmitter.setStartColor(1f, 1f, 1f, 0.3f, 0f, 0f, 0f, 0f);
            particleEmitter.setEndColor(1f, 1f, 1f, 0.3f, 0f, 0f, 0f);
        } else {
            particleEmitter.setStartColor(0.3f, 0.3f, 0.3f, 1f, 0.7f, 0.7f, 0.7f, 0.0f);
            particleEmitter.setEndColor(0.3f, 0.3f, 0.3f, 0f, 0.7f, 0.7f, 0.7f);
        }
        addChild(particleEmitter);

        // The task is registered only after the emitter is a child, as in the keyboard effect.
        putEffect(4001, particleTask);
    }
}
