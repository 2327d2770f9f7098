package app.lighteffect;

import ambient.AmbientUtils;

import android.graphics.RuntimeShader;

import app.animation3.UpdateListener;

import app.flexlayout.FlexLayoutHelper;

import app.render.MeshWarpListener;
import app.render.RoundRectRender;

import model.ItemModel;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.globallight.GlobalLightCanvasEffect;
import com.vivo.systemlighteffect.panellight.ArcScanLightEffect;
import com.vivo.systemlighteffect.panellight.ParticleSurfaceLightEffect;
import com.vivo.systemlighteffect.smear.SmearView;

import filter.ItemFilter;

import shader.effect.ThemedDialog;

import provider.Payload;
import provider.Provider;

import item.ItemEntry;
import item.NameUtils;
import item.ValueMapper;

import app.smear.SmearAnimationCallback;
import smear.SmearUniforms;

/**
 * One object serves several listener roles. Each role casts target to its own type, so a
 * mismatched kind and target fails with ClassCastException.
 */
public final class LightEffectCallback implements UpdateListener, ItemFilter, ValueMapper, MeshWarpListener {
    /**
     * Callback/parameter 区分字段
     * <p>
     * 0 — GlobalLightCanvasEffect.onUpdate（target: GlobalLightCanvasEffect）
     * 4 — ParticleSurfaceLightEffect.onUpdate（target: ParticleSurfaceLightEffect）
     * default — FlexLayoutHelper.onUpdate（target: FlexLayoutHelper）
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

    @Override
    public Object apply(Object o) {
        // Returns the payload unchanged; only the casts of o and target can fail.
        Payload payload = (Payload) o;
        ((Provider) target).getClass();
        return payload;
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        ArcScanLightEffect arcScanLightEffect = (ArcScanLightEffect) target;
        arcScanLightEffect.getClass();
        e_2.w("ArcScanSurfaceLightEffect", "[setOnSizeChangedListener] w:" + i + ", h:" + i2);
        RoundRectRender roundRectRender = arcScanLightEffect.arcSurface;
        if (roundRectRender != null) {
            float f = (float) i;
            float f2 = (float) i2;
            // The render height excludes topOffset. For example, h = 1000 with topOffset = 80
            // gives 920.
            float f3 = f2 - arcScanLightEffect.topOffset;
            roundRectRender.viewWidth = f;
            roundRectRender.viewHeight = f3;
            float f4 = arcScanLightEffect.cornerRadius;
            // One corner radius is used on both axes.
            roundRectRender.radiusX = f4;
            roundRectRender.radiusY = f4;
            // 更新着色器的分辨率和 uniform 参数
            if (arcScanLightEffect.arcShader != null) {
                ShaderUniforms.setViewportSize(arcScanLightEffect.arcShader, f, f3);
                ThemedDialog themedDialog = arcScanLightEffect.arcShader;
                themedDialog.getClass();
                // Field-to-uniform pairs as written: maxSpeed goes to outerRadius, scanThreshold
                // to insideRadius, and outerRadiusScale to displacementSpeed.
                ShaderUniforms.setColor(themedDialog, arcScanLightEffect.highlightColor);
                ThemedDialog themedDialog2 = arcScanLightEffect.arcShader;
                float f5 = arcScanLightEffect.maxSpeed;
                themedDialog2.getClass();
                ShaderUniforms.setOuterRadius(themedDialog2, f5);
                ThemedDialog themedDialog3 = arcScanLightEffect.arcShader;
                float f6 = arcScanLightEffect.scanThreshold;
                themedDialog3.getClass();
                ShaderUniforms.setInsideRadius(themedDialog3, f6);
                ThemedDialog themedDialog4 = arcScanLightEffect.arcShader;
                float f7 = arcScanLightEffect.outerRadiusScale;
                themedDialog4.getClass();
                ShaderUniforms.setDisplacementSpeed(themedDialog4, f7);
            }
        }
    }

    @Override
    public int accepts(Object obj) {
        ItemEntry itemEntry = (ItemEntry) obj;
        itemEntry.getClass();
        ItemModel itemModel = (ItemModel) target;
        String str = itemModel.label;
        // A key matches either the label or NameUtils.describe(itemModel). check() runs only after
        // one of them matches.
        boolean equals = itemEntry.key.equals(str);
        if (!equals) {
            equals = itemEntry.key.equals(NameUtils.describe(itemModel));
        }
        if (!equals || !itemEntry.check(itemModel, false)) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onUpdate(float updateDelta) {
        switch (this.kind) {
            case 0: {
                GlobalLightCanvasEffect globalLightCanvasEffect = (GlobalLightCanvasEffect) target;
                // Shader time is updateDelta scaled by 6e6. For example, 0.5 gives 3e6.
                AmbientUtils.setShaderTime(globalLightCanvasEffect.shader, updateDelta * 6.0E6f);

                globalLightCanvasEffect.phase = (4.0f * (globalLightCanvasEffect.rotationSpeed * 0.0f) * (updateDelta - globalLightCanvasEffect.amount) * 6.0E6f / 1000.0f / 5.0f) + globalLightCanvasEffect.phase;
                globalLightCanvasEffect.angle = ((globalLightCanvasEffect.rotationSpeed * 0.0f) * 3.0f * (updateDelta - globalLightCanvasEffect.amount) * 6.0E6f / 1000.0f / 5.0f) + globalLightCanvasEffect.angle;
                // Stores this updateDelta so the next call measures the difference from it.
                globalLightCanvasEffect.amount = updateDelta;
                return;
            }
            case 4: {
                ParticleSurfaceLightEffect particleSurfaceLightEffect = (ParticleSurfaceLightEffect) target;
                if (particleSurfaceLightEffect.particleEmitter != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The first call records a start time, so the emitter first receives 0.
                    // lastUpdateTime is not advanced here, so later calls pass milliseconds since
                    // that first call.
                    if (particleSurfaceLightEffect.lastUpdateTime == 0) {
                        particleSurfaceLightEffect.lastUpdateTime = currentTimeMillis;
                    }
                    particleSurfaceLightEffect.particleEmitter.update(currentTimeMillis - particleSurfaceLightEffect.lastUpdateTime);
                    return;
                }
                return;
            }
            default: {
                FlexLayoutHelper flexLayoutHelper = (FlexLayoutHelper) target;
                SmearUniforms.setProgress((RuntimeShader) flexLayoutHelper.container, updateDelta);
                SmearAnimationCallback smearAnimationCallback = (SmearAnimationCallback) flexLayoutHelper.cache;
                if (smearAnimationCallback != null) {
                    SmearView smearView = smearAnimationCallback.view;
                    int i = SmearView.DEFAULT_ID;
                    // Invalidates after the progress uniform is set, so the redraw uses the new
                    // value.
                    smearView.invalidate();
                    return;
                }
                return;
            }
        }
    }
}
