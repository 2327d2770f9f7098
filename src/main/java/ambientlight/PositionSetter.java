package ambientlight;

import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.util.function.Consumer;

/**
 * Passes the x and y corner radii to the border effect unchanged, with no range check here.
 */
public final class PositionSetter implements Consumer {
    public final float offsetX;
    public final float offsetY;

    public PositionSetter(float f, float f2) {
        this.offsetX = f;
        this.offsetY = f2;
    }

    public final void accept(Object obj) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) obj;
        borderHighLightEffect.setCornerRadius(offsetX, offsetY);
    }
}
