/*
 * Consumer that switches a border highlight effect on; the flag is fixed at true, so this class
 * never disables it.
 */
package ambientlight;

import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.util.function.Consumer;

public final class EnabledSetter implements Consumer {
    public final boolean enabled = true;

    public final void accept(Object obj) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) obj;
        borderHighLightEffect.enabled = enabled;
    }
}
