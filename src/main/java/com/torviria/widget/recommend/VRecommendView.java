/*
 * FrameLayout that acts as its own ViewOwner, so its grid rule is looked up by passing this view
 * to the flex layout helper. Theme colors are re-applied through ThemeIconColorUtils whenever the
 * view becomes visible and whenever followSystemColor changes, each time with a new
 * ColorDispatcher built from 15 and this view. Container padding and title style branch on the
 * same test: merged ROM version of at least 14, or a tablet.
 */
package com.torviria.widget.recommend;

import android.view.View;
import android.widget.FrameLayout;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import app.theme.color.ColorDispatcher;

import callback.RecommendItemClickCallback;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.vivo.account.AccountHelper;

import grid.GridRule;

public class VRecommendView extends FrameLayout implements ViewOwner {
    private static final String TAG = "VRecommendView";

    /**
     * Passed to applyThemeColorForMode on every change and on every transition to VISIBLE.
     */
    public boolean followSystemColor;

    /**
     * Static, so one value serves all instances; updateTextColor logs it in hex.
     */
    public static int textColor;

    protected VRecommendView() {
        super(null);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Hands the four level dimens, level 1 through 4 in order, to pickByFilletLevel and returns
     * its result as the radius resource id.
     */
    private int getSystemFilletRadiusResIdByLevel() {
        return ThemeIconColorUtils.pickByFilletLevel(R.dimen.torviria_recommend_fillet_radius_level1_rom13_0, R.dimen.torviria_recommend_fillet_radius_level2_rom13_0, R.dimen.torviria_recommend_fillet_radius_level3_rom13_0, R.dimen.torviria_recommend_fillet_radius_level4_rom13_0);
    }

    public void setRecommendItemClickCallback(RecommendItemClickCallback onItemClickCallback) {
        TorviRiaLog.logErrorMessage(TAG, "mRecommendAdapter is null");
    }

    /**
     * Looked up on each call rather than cached, keyed by getView, which returns this view.
     */
    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(this.getView());
    }

    public void setRecommendTitle(String text) {
        throw null;
    }

    private void setRecommendItemContainer(View oriRootView) {
        // The padding applies when d_2.getMergedRomVersion is at least 14 or the device is a tablet. Top and bottom
        // get the same value, and start and end stay as they were.
        boolean styleUp = d_2.getMergedRomVersion(null) >= 14.0F;
        boolean scrollX = AccountHelper.isDeviceType("tablet");
        // Example: version 13.5 on a phone fails both tests and leaves the padding untouched.
        if (styleUp || scrollX) {
            int padding = com.bumptech.glide.c_2.getDimensionPixelSize(R.dimen.torviria_recommend_item_container_padding_rom13_2, null);
            oriRootView.setPaddingRelative(oriRootView.getPaddingStart(), padding, oriRootView.getPaddingEnd(), padding);
        }
    }

    private void setRecommendTitleStyle(int titleTextAppearanceId) {
        TextWeightUtils.setTextWeight65(null);
        boolean isRom14 = d_2.getMergedRomVersion(null) >= 14.0F;
        boolean isTablet = AccountHelper.isDeviceType("tablet");
        if (!isTablet && !isRom14) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE skip the recolor.
        if (visibility == View.VISIBLE) {
            ThemeIconColorUtils.applyThemeColorForMode(null, this.followSystemColor, new ColorDispatcher(15, this), 0);
        }
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        // Setting the same value again does nothing; the field is updated before the call so both
        // hold the new value.
        if (this.followSystemColor != followSystemColor) {
            this.followSystemColor = followSystemColor;
            ThemeIconColorUtils.applyThemeColorForMode(null, this.followSystemColor, new ColorDispatcher(15, this), 0);
        }
    }

    public static void updateTextColor(VRecommendView v ) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "updateTextColor:" + Integer.toHexString(textColor));
        }

        throw null;
    }

}
