/*
 * Pins the search icon's color alpha, size and padding at the start and end of its animation,
 * using the same static SearchIconHelper methods at progress 0 and 1 that apply intermediate
 * frames. On end it also resolves the icon color, reapplies it as a full tint and resets the scale
 * to 1. Visibility is switched according to toSearch and isIconShown(). Each callback updates the
 * helper before forwarding to the optional chained listener.
 */
package com.torviria.widget.search.helper.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;

public final class SearchIconAnimatorListener extends AnimatorListenerAdapter {
    private static final String TAG = "vsearchview_6.1.0.2_VSearchView3SearchIconHelper";

    public final boolean toSearch;
    /**
     * startValue and endValue feed updateColorAlpha() as its start and end terms.
     */
    public final float startValue;
    public final float endValue;
    public final int padding;

    /**
     * Target scale for updateSize(); values of 0 or 1 leave the scale untouched.
     */
    public final float sizeScale;
    public final SearchIconHelper helper;
    public final Animator.AnimatorListener chainedListener;

    public SearchIconAnimatorListener(SearchIconHelper helper, float startValue, float endValue, float sizeScale, int padding) {
        this.helper = helper;
        this.toSearch = false;
        this.startValue = startValue;
        this.endValue = endValue;
        this.sizeScale = sizeScale;
        this.padding = padding;
        this.chainedListener = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "executeSearchIconAnim onAnimationEnd");
        }
        // When leaving search and isIconShown() reports true, the icon is hidden once the
        // animation finishes.
        if (!toSearch && helper.isIconShown()) {
            helper.setIconVisible(false);
        }
        SearchIconHelper.updateColorAlpha(helper, startValue, endValue, 1f);
        SearchIconHelper.updateSize(helper, sizeScale, 1f);
        helper.updatePadding(1f, padding, toSearch);
        // An iconColor of 0 means unset, so it falls back to the value cached in iconColorResId,
        // using the same lookup that setIcon() uses.
        if (helper.iconColor == 0) {
            if (helper.iconColorResId == 0) {
                helper.iconColorResId = c_2.getColor(helper.context, 2131100600);
            }
            helper.iconColor = helper.iconColorResId;
        }
        // The full icon color is reapplied as a tint, replacing the alpha-scaled color that
        // updateColorAlpha() left on the drawable.
        helper.applyTint(ColorStateList.valueOf(helper.iconColor), PorterDuff.Mode.SRC_IN);
        // Scale returns to 1 whatever scale updateSize() applied last.
        helper.setIconScale(1f);
        if (chainedListener != null) {
            chainedListener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "executeSearchIconAnim onAnimationStart");
        }
        // When entering search and isIconShown() reports true, the icon is shown before the first
        // frame.
        if (toSearch && helper.isIconShown()) {
            helper.setIconVisible(true);
        }
        SearchIconHelper.updateColorAlpha(helper, startValue, endValue, 0f);
        SearchIconHelper.updateSize(helper, sizeScale, 0f);
        helper.updatePadding(0f, padding, toSearch);
        if (chainedListener != null) {
            chainedListener.onAnimationStart(animation);
        }
    }
}
