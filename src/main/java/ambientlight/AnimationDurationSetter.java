/*
 * Holds an effect id and a duration for one of two uses picked by the constructor. The
 * one-argument form looks up the ambient node for the id and sets its duration to 0. The
 * two-argument form hands both ints to a border highlight effect's setAnimationRange after two
 * leading zero floats.
 */
package ambientlight;

import android.content.Context;

import ambient.AmbientEffectNode;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;
import app.ui.text.CommonUtils;

import java.util.function.Consumer;

/**
 * Sets the animation duration of an existing ambient effect node,
 * or passes both values on to a border highlight effect.
 */
public final class AnimationDurationSetter implements Consumer {
    public final int mode;
    public final int effectId;
    public final int duration;

    public AnimationDurationSetter(int i) {
        this.mode = 0;
        this.effectId = i;
        this.duration = 0;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
                int i = this.effectId;
                int i2 = this.duration;
                com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "setAnimationDuration effectId = " + i + ", duration = " + i2);
                AmbientEffectNode ambientEffectNode = (AmbientEffectNode) ambientLightEffect.paramMap.get(Integer.valueOf(i));
                if (ambientEffectNode != null) {
                    ambientEffectNode.setDuration(i2);
                }
                Context context = ambientLightEffect.context3;
                // When the global ambient_debug_key equals 1, the debug duration (200 if unset)
                // replaces the value just set, so 0 becomes 200; an unknown id skips both setters.
                if (CommonUtils.getGlobalInt(context, 0, "ambient_debug_key") == 1 && ambientEffectNode != null) {
                    ambientEffectNode.setDuration(CommonUtils.getGlobalInt(context, 200, "ambient_debug_animation_duration_radius_key"));
                }
                return;
            }
            default:
                ((BorderHighLightEffect) obj).setAnimationRange(0.0f, 0.0f, this.effectId, this.duration);
                return;
        }
    }

    public AnimationDurationSetter(int i, int i2) {
        this.mode = 1;
        this.effectId = i;
        this.duration = i2;
    }
}
