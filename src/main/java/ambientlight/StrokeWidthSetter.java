/*
 * Consumer that stores twice the given value as the border effect's stroke width, e.g. 3 becomes
 * 6, and pushes it into the edge paint when that paint already exists; otherwise the width waits
 * until the edge light is set up.
 */
package ambientlight;

import android.graphics.Paint;

import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.util.function.Consumer;

public final class StrokeWidthSetter implements Consumer {
    public final float halfWidth;

    public StrokeWidthSetter(float f) {
        this.halfWidth = f;
    }

    public final void accept(Object obj) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) obj;
        borderHighLightEffect.strokeWidth = halfWidth * 2.0f;
        Paint paint = borderHighLightEffect.edgePaint;
        if (paint != null) {
            paint.setStrokeWidth(borderHighLightEffect.strokeWidth);
        }
    }
}
