/*
 * A RelativeLayout for a tips popup that holds its corner radius, background color, tip type,
 * close drawable and follow-system flags. Most setters only store a field. setFollowSystemRadius
 * works out the radius from customRadius, tipType, build region, ROM version and the system fillet
 * level capped by maxFilletLevel. setFollowSystemColor passes the flag and a ColorDispatcher bound
 * to this view to the theme utility. On a configuration change both flags are reapplied, radius
 * first.
 */
package com.torviria.widget.tipspopupwindow;

import app.theme.color.ColorDispatcher;
import app.viewutils.ViewUtils;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import display.ViewWrap;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.ThemeIconColorUtils;

public class VTipsContainer extends RelativeLayout{
    public int radius;
    public int backgroundColor;
    public Drawable closeImageDrawable;
    public int tipType;
    public boolean followSystemRadius;
    public boolean followSystemColor;
    /**
     * Upper bound for the system fillet level, used by getSystemRadius and passed to
     * getRoundRadius.
     */
    public int maxFilletLevel;
    /**
     * -1 means the radius is derived in setFollowSystemRadius; any other value becomes the radius
     * directly.
     */
    public int customRadius;

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Only stores the color; super is not called, so this method does not change the view's
        // own background.
        this.backgroundColor = backgroundColor;
    }

    public void setTipType(int style) {
        this.tipType = style;
    }

    public void setTipTextColor(int tipTextColor) {
    }

    public void setTextBtnColor(int textBtnColor) {
    }

    public void setCloseImageDrawable(Drawable closeImageDrawable) {
        this.closeImageDrawable = closeImageDrawable;
    }

    private int getDefaultBtnColor() {
        if (!d_2.isRomVersionAtLeast16(null) && ViewUtils.isOverSeas()) {
            d_2.getMergedRomVersion(null);
        }
        return 0;
    }

    private void setVerticalScrollBarThumbDrawable(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            d_2.isCompatibleRom(null);
            throw null;
        }

    }

    public void setMaxFilletLevel(int maxFilletLevel) {
        this.maxFilletLevel = maxFilletLevel;
    }

    public void setCustomRadius(int customRadius) {
        this.customRadius = customRadius;
    }

    public int getRadius() {
        return radius;
    }

    public VTipsLayout getVTips(){
        return null;
    }
    public RelativeLayout getVTipsContent(){
        return null;
    }
    private int getSystemRadius() {
        ThemeIconColorUtils.ensureInitialized();
        int level = ThemeIconColorUtils.filletLevel;
        // Clamp example: a system level of 3 with maxFilletLevel 2 becomes 2.
        level = level > maxFilletLevel ? maxFilletLevel : level;

        // Levels map to 4dp for 0, 17dp for 2 and 24dp for 3; any other level, including 1, maps
        // to 12dp.
        if(level ==0) {
            app.club.util.DimenUtils.dp2px(null, 4.0F);
            throw null;
        }
        if(level == 2) {
            app.club.util.DimenUtils.dp2px(null, 17.0F);
            throw null;
        }
        if(level != 3) {
            app.club.util.DimenUtils.dp2px(null, 12.0F);
            throw null;
        }
        app.club.util.DimenUtils.dp2px(null, 24.0F);
        throw null;
    }

    public void setFollowSystemRadius(boolean followSystemRadius) {
        this.followSystemRadius = followSystemRadius;
        int radiusInfo = customRadius;
        // The checks below run in order: tipType -1 gives 5dp, then older ROMs give 12dp, then the
        // radius comes from the fillet level.
        if (radiusInfo == -1) {
            if(this.tipType == -1) {
                app.club.util.DimenUtils.dp2px(null, 5.0F);
                throw null;
            }
            // Older ROMs are non-overseas below 14 or overseas below 7, and they get a fixed 12dp.
            if (!ViewUtils.isOverSeas() && d_2.getMergedRomVersion(null) < 14 || ViewUtils.isOverSeas() && d_2.getMergedRomVersion(null) < 7) {
                app.club.util.DimenUtils.dp2px(null, 12.0F);
                throw null;
            }
            // Below ROM 15 the radius is a fixed 12dp unless following the system, which uses
            // getSystemRadius. From 15 on, getRoundRadius gets 100, the flag and the fillet cap.
            if (!d_2.isRomVersionAtLeast15(null)) {
                if (!this.followSystemRadius) {
                    app.club.util.DimenUtils.dp2px(null, 12.0F);
                    throw null;
                }
                radiusInfo = getSystemRadius();
            } else {
                radiusInfo = ThemeIconColorUtils.getRoundRadius(null, 100, this.followSystemRadius, maxFilletLevel);
            }
        }

        this.radius = radiusInfo;
        throw null;
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        this.followSystemColor = followSystemColor;
        ThemeIconColorUtils.applyThemeColorForMode(null, followSystemColor, new ColorDispatcher(12, this), 0);
    }

    public void setCloseBtnMaxFontLevel(int fontSizeLevel) {
    }

    public void setViewWrap(ViewWrap viewWrap) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The radius is reapplied before the color, each from its stored flag.
        setFollowSystemRadius(this.followSystemRadius);
        setFollowSystemColor(this.followSystemColor);
    }

    protected VTipsContainer() {
        super(null);
    }
}
