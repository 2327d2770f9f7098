/*
 * Reports a too-large font when getMergedRomVersion exceeds 15 outside bold mode, or exceeds 6 in
 * bold mode; isBoldMode is fixed once at class load from ViewUtils.isOverSeas.
 */
package app.fontscale;

import app.ui.text.CommonUtils;
import app.viewutils.ViewUtils;

import android.content.Context;

import com.bumptech.glide.d_2;

public abstract class FontScaleUtils {
    public static final boolean isBoldMode = ViewUtils.isOverSeas();

    static {
        if (CommonUtils.getFontScaleLevels() != null) {
            int levelCount = CommonUtils.getFontScaleLevels().length;
        }
    }

    public static boolean isFontTooLarge(Context context) {
        if (!isBoldMode && d_2.getMergedRomVersion(context) > 15.0f) {
            return true;
        }
        return isBoldMode && d_2.getMergedRomVersion(context) > 6.0f;
    }
}
