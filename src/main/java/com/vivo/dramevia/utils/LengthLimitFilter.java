/*
 * An input filter that caps text by the width from CommonUtils.getDisplayWidth rather than by char
 * count, with a fixed limit of 42.
 */
package com.vivo.dramevia.utils;

import android.text.InputFilter;
import android.text.Spanned;

import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;

public final class LengthLimitFilter implements InputFilter {
    public final int maxLength = 42;
    /**
     * Zero, the default, shows no warning toast.
     */
    public int toastResId;
    /**
     * Fills the format argument of the toast text.
     */
    public final int toastArg = 14;

    // Cuts the inserted text so the display width stays within maxLength, showing a toast when it is cut
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (CommonUtils.isEmpty(source)) {
            return source;
        }
        int sourceLength = CommonUtils.getDisplayWidth(CommonUtils.toStringOrEmpty(source));
        int destLength = CommonUtils.getDisplayWidth(CommonUtils.toStringOrEmpty(dest));
        int replacedCount = dstart == dend ? 0 : CommonUtils.getDisplayWidth(CommonUtils.toStringOrEmpty(dest.subSequence(dstart, dend)));
        // Width left for the insertion after the replaced range is discounted: dest width 40 with
        // width 4 replaced leaves 42 - 36 = 6.
        int remaining = maxLength - (destLength - replacedCount);
        if (sourceLength <= remaining) {
            return null;
        }
        if (toastResId != 0) {
            com.bumptech.glide.e_2.showWarningToast(ActivityNavigator.getFormattedString(toastResId, toastArg));
        }
        int sourceLen = CommonUtils.lengthOf(source);
        // Grows a prefix one char at a time until its width passes or exactly meets the remaining
        // width. With 6 left and each char of width 2, the third char meets 6, so three chars are
        // kept.
        for (int i = 0; i < sourceLen; i++) {
            int charCount = i + 1;
            CharSequence subSequence = source.subSequence(0, charCount);
            int subWidth = CommonUtils.getDisplayWidth(CommonUtils.toStringOrEmpty(subSequence));
            if (subWidth > remaining) {
                // Returns an empty string, rejecting the whole insertion, when even the first char
                // is too wide.
                return i > 0 ? source.subSequence(0, i) : "";
            }
            if (subWidth == remaining) {
                return source.subSequence(0, charCount);
            }
        }
        return null;
    }
}
