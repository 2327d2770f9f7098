/*
 * Performs one of three view-bound setups, chosen by kind and run on the View passed to accept.
 * Kind 0 sets vibrancy material on the view for an AmbientLightEffect. Kind 1 attaches an
 * AmbientLightEffect to a MultiLightEffectDrawable, and any other kind attaches a
 * BorderHighLightEffect to one. Both attach paths build the effect, wrap it in a new
 * EffectDrawable held as innerDrawable and keep a weak effectRef. They then hook the effect's
 * pendingAction and its primary AnimationDispatcher listener back to the drawable.
 */
package ambientlight;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;

import app.animation3.AnimationDispatcher;
import app.canvas.BaseCanvasEffect;
import app.canvas.EffectDrawable;
import app.ui.text.CommonUtils;
import com.bumptech.glide.e_2;
import com.vivo.account.AccountHelper;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;
import vibrancy.VibrancySupport;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public final class ViewEffectConsumer implements Consumer {
    /**
     * An AmbientLightEffect for kind 0 and a MultiLightEffectDrawable for every other kind; the
     * casts in accept throw ClassCastException on anything else.
     */
    public final Object target;
    public final int kind;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                View view = (View) obj;
                BaseCanvasEffect baseCanvasEffect = (AmbientLightEffect) target;
                // Nothing is set when vibrancy is off on the effect or when VibrancySupport
                // reports no support, and neither case logs.
                if (!baseCanvasEffect.vibrancyEnabled) {
                    return;
                }
                int contentType = baseCanvasEffect.contentType;
                if (VibrancySupport.isSupported()) {
                    try {
                        // Each view method is named by string to AccountHelper, with the effect's
                        // contentType as the third argument; if any call throws, the catch logs it
                        // and the later calls in this block are skipped.
                        AccountHelper.invokeMethodByArgs(view, "setVibrancyEffect", 301, 1, contentType, 2);
                        Context context = view.getContext();
                        // The 14 material arguments come from debug settings when the debug key
                        // reads 1, else from a preset for two system UI package names, else from a
                        // general preset.
                        if (CommonUtils.getGlobalInt(context, 0, "ambient_debug_key") == 1) {
                            e_2.logDebug("VibrancyUtils", "setVibrancyEffect debug mode");
                            // Each debug value falls back to the general preset's value, except
                            // the second, which defaults to 100 rather than 60.
                            Object[] args = new Object[14];
                            args[0] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_blur_radius_key", 0.5f));
                            args[1] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_saturation_key", 100.0f));
                            args[2] = Integer.valueOf(Color.rgb(CommonUtils.getGlobalInt(context, 255, "ambient_debug_vibrance_mask1_r_key"), CommonUtils.getGlobalInt(context, 255, "ambient_debug_vibrance_mask1_g_key"), CommonUtils.getGlobalInt(context, 255, "ambient_debug_vibrance_mask1_b_key")));
                            args[3] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_opacity1_key", 0.0f));
                            args[4] = Integer.valueOf(CommonUtils.getGlobalInt(context, 10, "ambient_debug_vibrance_fusion1_key"));
                            args[5] = Integer.valueOf(Color.rgb(CommonUtils.getGlobalInt(context, 200, "ambient_debug_vibrance_mask2_r_key"), CommonUtils.getGlobalInt(context, 200, "ambient_debug_vibrance_mask2_g_key"), CommonUtils.getGlobalInt(context, 200, "ambient_debug_vibrance_mask2_b_key")));
                            args[6] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_opacity2_key", 1.0f));
                            args[7] = Integer.valueOf(CommonUtils.getGlobalInt(context, 6, "ambient_debug_vibrance_fusion2_key"));
                            args[8] = Integer.valueOf(Color.rgb(CommonUtils.getGlobalInt(context, 0, "ambient_debug_vibrance_mask3_r_key"), CommonUtils.getGlobalInt(context, 0, "ambient_debug_vibrance_mask3_g_key"), CommonUtils.getGlobalInt(context, 0, "ambient_debug_vibrance_mask3_b_key")));
                            args[9] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_opacity3_key", 0.0f));
                            args[10] = Integer.valueOf(CommonUtils.getGlobalInt(context, 0, "ambient_debug_vibrance_fusion3_key"));
                            args[11] = Float.valueOf(CommonUtils.getGlobalFloat(context, "ambient_debug_vibrance_opacity_final_key", 1.0f));
                            args[12] = Integer.valueOf(CommonUtils.getGlobalInt(context, 0, "ambient_debug_vibrance_fusion_final_key"));
                            args[13] = 2;
                            AccountHelper.invokeMethodByArgs(view, "setMaterialCustomized", args);
                        } else if (context != null && (("com.android.systemui".equals(context.getApplicationInfo().packageName) || "com.vivo.systemuiplugin".equals(context.getApplicationInfo().packageName)))) {
                            AccountHelper.invokeMethodByArgs(view, "setMaterialCustomized", Float.valueOf(0.5f), Float.valueOf(50.0f), Integer.valueOf(Color.rgb(255, 255, 255)), Float.valueOf(0.0f), 10, Integer.valueOf(Color.rgb(120, 120, 120)), Float.valueOf(1.0f), 6, Integer.valueOf(Color.rgb(0, 0, 0)), Float.valueOf(0.0f), 0, Float.valueOf(1.0f), 0, 2);
                        } else {
                            AccountHelper.invokeMethodByArgs(view, "setMaterialCustomized", Float.valueOf(0.5f), Float.valueOf(60.0f), Integer.valueOf(Color.rgb(255, 255, 255)), Float.valueOf(0.0f), 10, Integer.valueOf(Color.rgb(200, 200, 200)), Float.valueOf(1.0f), 6, Integer.valueOf(Color.rgb(0, 0, 0)), Float.valueOf(0.0f), 0, Float.valueOf(1.0f), 0, 2);
                        }
                        AccountHelper.invokeMethodByArgs(view, "setVibrancyEffectOptLevel", 4, 2);
                        e_2.logDebug("VibrancyUtils", "setVibrancyEffect and setVibrancyEffectOptLevel success contentType = " + contentType + "; materialPositionType = 2; lightType = 1; view = " + view);
                    } catch (Exception e) {
                        e_2.logError("VibrancyUtils", "setVibrancyEffectOptLevel error = " + e);
                    }
                }
                break;
            case 1:
                View view2 = (View) obj;
                MultiLightEffectDrawable multiLightEffectDrawable = (MultiLightEffectDrawable) target;
                // A non-null effectRef makes this a no-op, so a drawable is set up once even if
                // accept runs again; only the reference is tested, not whether its referent still
                // exists.
                if (multiLightEffectDrawable.effectRef == null) {
                    Context context2 = view2.getContext();
                    // The ambient effect is created only when the system setting
                    // realtime_blur_state is 1; a missing setting counts as 0, and a null context
                    // also skips creation.
                    if (context2 != null && Settings.System.getInt(context2.getContentResolver(), "realtime_blur_state", 0) == 1) {
                        AmbientLightEffect ambientLightEffect = new AmbientLightEffect(view2.getContext());
                        (multiLightEffectDrawable.innerDrawable = new EffectDrawable()).effect = ambientLightEffect;
                        // The weak reference does not keep the effect alive; the strong one is the
                        // effect field of innerDrawable, set just above.
                        multiLightEffectDrawable.effectRef = new WeakReference<>(ambientLightEffect);
                        ambientLightEffect.pendingAction = new UiTask(0, multiLightEffectDrawable);
                        ((AnimationDispatcher) ambientLightEffect.effectQueue.primary).listener = new AmbientEffectAdapter(0, multiLightEffectDrawable);
                    } else {
                        e_2.logDebug("AmbientLightDrawable", "addAmbientLight: 当前环境不支持环境光");
                    }
                }
                break;
            default:
                View view3 = (View) obj;
                MultiLightEffectDrawable multiLightEffectDrawable2 = (MultiLightEffectDrawable) target;
                // Unlike kind 1, the border effect has no setting check and is created whenever
                // effectRef is null.
                if (multiLightEffectDrawable2.effectRef == null) {
                    BorderHighLightEffect borderHighLightEffect = new BorderHighLightEffect(view3.getContext());
                    (multiLightEffectDrawable2.innerDrawable = new EffectDrawable()).effect = borderHighLightEffect;
                    multiLightEffectDrawable2.effectRef = new WeakReference<>(borderHighLightEffect);
                    // Tagged 1 here and 0 on the ambient path; that tag is the only difference in
                    // how the two paths hook back to the drawable.
                    borderHighLightEffect.pendingAction = new UiTask(1, multiLightEffectDrawable2);
                    ((AnimationDispatcher) borderHighLightEffect.effectQueue.primary).listener = new AmbientEffectAdapter(1, multiLightEffectDrawable2);
                }
                break;
        }
    }

    public ViewEffectConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
