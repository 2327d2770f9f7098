/*
 * Shared collapse helpers: a debug flag, a float comparison, and pushing collapsed sizes into a
 * TextView's auto-size presets.
 */
package app.collapse;

import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.ViewUtils;
import com.vivo.iqoo_corel.utils.AppUtils;

public abstract class CollapseUtils {
    /**
     * Read once at class load; a system property value of 1 turns on lerpCollapsed's debug log.
     */
    public static final boolean debugCollapse = AppUtils.getSystemPropertyInt(0, "com.torviria.debug.collapse") == 1;

    /**
     * The tolerance is 0.001, so 14.0005 and 14 count as equal.
     */
    public static boolean approxEquals(float f1, float f2) {
        return Math.abs(f1 - f2) < 0.001f;
    }

    /**
     * Acts only on TextViews, and only when no entry is the unset marker; a null or empty array
     * passes that check. Skipped when autoSizeMode is -9999.
     */
    public static void applyCollapsedSizes(CollapseItem collapseItem, float[] sizes) {
        if (!(collapseItem.view instanceof TextView)) {
            return;
        }
        int count = sizes == null ? 0 : sizes.length;
        int index = 0;
        while (index < count) {
            float size = d_2.getOrDefault(sizes, index, -9999.0f);
            if (size != -9999.0f) {
                ++index;
                continue;
            }
            return;
        }
        if (collapseItem.autoSizeMode != -9999) {
            ViewUtils.setAutoSizePresetSizes(collapseItem.view, sizes);
        }
    }
}
