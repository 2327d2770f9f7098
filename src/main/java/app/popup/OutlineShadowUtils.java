/*
 * Static helpers that set a view's outline spot shadow color, or reset the spot or ambient shadow
 * color to opaque black (MEASURED_STATE_MASK, 0xFF000000); these outline shadow setters need API
 * 28 or later.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;

public abstract class OutlineShadowUtils {
    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void clearSpotShadowColor(View view) {
        view.setOutlineSpotShadowColor(ViewCompat.MEASURED_STATE_MASK);
    }

    public static void clearAmbientShadowColor(View view) {
        view.setOutlineAmbientShadowColor(ViewCompat.MEASURED_STATE_MASK);
    }
}
