/*
 * Consumer that installs a nine-stop gradient on a border highlight effect, storing the given
 * arrays by reference. Both arrays must be non-null and exactly nine long; otherwise, e.g. nine
 * colors with eight positions, accept leaves the effect untouched and logs nothing.
 */
package ambientlight;

import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.util.function.Consumer;

public final class GradientColorsSetter implements Consumer {
    public final int[] colors;
    public final float[] positions;

    public GradientColorsSetter(int[] iArr, float[] f) {
        this.colors = iArr;
        this.positions = f;
    }

    public final void accept(Object obj) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) obj;
        borderHighLightEffect.getClass();
        int[] iArr = colors;
        if (iArr != null) {
            float[] fArr = positions;
            if (fArr != null && iArr.length == fArr.length && iArr.length == 9) {
                borderHighLightEffect.gradientSet = true;
                borderHighLightEffect.gradientColors = iArr;
                borderHighLightEffect.gradientPositions = fArr;
            }
        }
    }
}
