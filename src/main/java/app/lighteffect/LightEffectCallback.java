/*
 * Routes animation updates and size changes into one of several light effects, chosen by kind at
 * construction. onSizeChanged always treats target as an ArcScanLightEffect, whatever kind is. It
 * resizes that effect's round-rect surface and, when the effect has a shader, pushes the new size
 * and four effect fields as uniforms through ShaderUniforms. onUpdate dispatches on kind. Kind 0
 * advances a global light effect's shader time and its phase and angle state, kind 4 feeds elapsed
 * wall-clock time to a particle emitter, and other kinds do nothing.
 */
package app.lighteffect;

import ambient.AmbientUtils;

import app.animation3.UpdateListener;

import app.render.MeshWarpListener;
import app.render.RoundRectRender;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.globallight.GlobalLightCanvasEffect;
import com.vivo.systemlighteffect.panellight.ArcScanLightEffect;
import com.vivo.systemlighteffect.panellight.ParticleSurfaceLightEffect;

import shader.effect.EffectShader;

/**
 * One object serves several listener roles. Each role casts target to its own type, so a
 * mismatched kind and target fails with ClassCastException. The shrinker had also merged in a
 * list filter, a value mapper and a smear renderer's progress role that nothing constructs; they
 * are left out.
 */
public final class LightEffectCallback implements UpdateListener, MeshWarpListener {
    /**
     * Callback/parameter 区分字段
     * <p>
     * 0 — GlobalLightCanvasEffect.onUpdate（target: GlobalLightCanvasEffect）
     * 3 — ArcScanLightEffect size changes (target: ArcScanLightEffect)
     * 4 — ParticleSurfaceLightEffect.onUpdate（target: ParticleSurfaceLightEffect）
     * </p>
     */
    public final int kind;

    // kind 对应类型的回调目标对象（GlobalLightCanvasEffect 等）
    public final Object target;

    // 构造函数，传入 kind 和 target
    public LightEffectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the debug log runs when arcSurface is null, and the uniform writes are skipped when
     * arcShader is null.
     */
    @Override
    public void onSizeChanged(int i, int i2) {
        ArcScanLightEffect arcScanLightEffect = (ArcScanLightEffect) target;
        arcScanLightEffect.getClass();
        e_2.logDebug("ArcScanSurfaceLightEffect", "[setOnSizeChangedListener] w:" + i + ", h:" + i2);
        RoundRectRender roundRectRender = arcScanLightEffect.arcSurface;
        if (roundRectRender != null) {
            float f = (float) i;
            float f2 = (float) i2;
            // The surface is shorter than the view by topOffset while keeping the full width: with
            // h=200 and topOffset=20, both the render height and the iResolution height become
            // 180.
            float f3 = f2 - arcScanLightEffect.topOffset;
            roundRectRender.width = f;
            roundRectRender.height = f3;
            // Both corner radii take the same cornerRadius value, so the corners are circular
            // rather than elliptical.
            float f4 = arcScanLightEffect.cornerRadius;
            roundRectRender.radiusX = f4;
            roundRectRender.radiusY = f4;
            // 更新着色器的分辨率和 uniform 参数
            if (arcScanLightEffect.arcShader != null) {
                ShaderUniforms.setViewportSize(arcScanLightEffect.arcShader, f, f3);
                EffectShader arcShader = arcScanLightEffect.arcShader;
                arcShader.getClass();
                ShaderUniforms.setColor(arcShader, arcScanLightEffect.highlightColor);
                EffectShader arcShader2 = arcScanLightEffect.arcShader;
                // The uniforms receive fields whose names differ from theirs: outerRadius gets
                // maxSpeed, insideRadius gets scanThreshold, and displacementSpeed gets
                // outerRadiusScale.
                float f5 = arcScanLightEffect.maxSpeed;
                arcShader2.getClass();
                ShaderUniforms.setOuterRadius(arcShader2, f5);
                EffectShader arcShader3 = arcScanLightEffect.arcShader;
                float f6 = arcScanLightEffect.scanThreshold;
                arcShader3.getClass();
                ShaderUniforms.setInsideRadius(arcShader3, f6);
                EffectShader arcShader4 = arcScanLightEffect.arcShader;
                float f7 = arcScanLightEffect.outerRadiusScale;
                arcShader4.getClass();
                ShaderUniforms.setDisplacementSpeed(arcShader4, f7);
            }
        }
    }

    @Override
    public void onUpdate(float updateDelta) {
        switch (this.kind) {
            case 0: {
                GlobalLightCanvasEffect globalLightCanvasEffect = (GlobalLightCanvasEffect) target;
                // The shader time is updateDelta scaled by 6.0E6, so an update value of 0.5
                // becomes 3.0E6.
                AmbientUtils.setShaderTime(globalLightCanvasEffect.shader, updateDelta * 6.0E6f);

                // Phase and angle each add a term proportional to the change in updateDelta since
                // the previous call, with factors 4 and 3. amount then stores the current value,
                // so the next call measures its change from this one.
                globalLightCanvasEffect.phase = (4.0f * (globalLightCanvasEffect.intensity * 0.0f) * (updateDelta - globalLightCanvasEffect.amount) * 6.0E6f / 1000.0f / 5.0f) + globalLightCanvasEffect.phase;
                globalLightCanvasEffect.angle = ((globalLightCanvasEffect.intensity * 0.0f) * 3.0f * (updateDelta - globalLightCanvasEffect.amount) * 6.0E6f / 1000.0f / 5.0f) + globalLightCanvasEffect.angle;
                globalLightCanvasEffect.amount = updateDelta;
                return;
            }
            case 4: {
                ParticleSurfaceLightEffect particleSurfaceLightEffect = (ParticleSurfaceLightEffect) target;
                if (particleSurfaceLightEffect.particleEmitter != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A zero lastUpdateTime marks the first update made while an emitter exists,
                    // so that call passes 0 and later calls pass the milliseconds since then, such
                    // as 16 one frame later. updateDelta is not used here.
                    if (particleSurfaceLightEffect.lastUpdateTime == 0) {
                        particleSurfaceLightEffect.lastUpdateTime = currentTimeMillis;
                    }
                    particleSurfaceLightEffect.particleEmitter.setTime(currentTimeMillis - particleSurfaceLightEffect.lastUpdateTime);
                    return;
                }
                return;
            }
            // Kind 3 takes part only through onSizeChanged, and any other unknown kind is ignored
            // on update.
            default:
                return;
        }
    }
}
