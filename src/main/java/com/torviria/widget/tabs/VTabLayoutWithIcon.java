/*
 * A RelativeLayout-based tab bar that keeps its background in step with configuration changes. It
 * records the last orientation and UI mode, and when the UI mode changes it reapplies the stored
 * blur flag and, if set, embedded-toolbar mode. Blur is applied through VBlurUtils with the view
 * itself as the target. When blur is off, a colour is written into one layer of a LayerDrawable
 * background. setBlurEnable, setBackgroundColorResId and setEmbedToolBar all read or write the
 * blurEnable and embedToolBar fields, so the order of these calls decides the final background.
 */
package com.torviria.widget.tabs;

import util.ViewInflater;

import tabs.util.OnTabButtonClickListener;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;
import app.feed.holders.CompositeCallbackHolder;
import app.pointer.PointerIconProvider;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.vivo.account.AccountHelper;
import com.vivo.widget.hover.HoverEffect;

import java.util.ArrayList;

public class VTabLayoutWithIcon extends RelativeLayout implements PointerIconProvider, CollapseListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Last value passed to setBlurEnable. setBackgroundColorResId skips the colour update while it
     * is true, and onConfigurationChanged passes it back to setBlurEnable after a UI mode change.
     */
    public boolean blurEnable;

    /**
     * Stored even while blur is on; in that case the colour is not written into the background.
     */
    public int backgroundColorResId;
    public int lastOrientation;
    /**
     * Compared with Configuration.uiMode in onConfigurationChanged. It starts at 0 as an int
     * field, so the first configuration with a non-zero mode counts as a change.
     */
    public int lastUiMode;
    /**
     * True after setEmbedToolBar(true). It makes a UI mode change run setEmbedToolBar again, so
     * blur ends up off and the background cleared even after setBlurEnable has just been
     * reapplied.
     */
    public boolean embedToolBar;

    public VTabLayout getVTabLayout() {
        return null;
    }

    public void setThirdIconVisible(int visibility) {
        throw null;
    }

    public void setSecondIconVisible(int visibility) {
        throw null;
    }

    /**
     * Calls AccountHelper.isDeviceType with "tablet" and discards the boolean it returns.
     */
    public final void reportTabletUsage() {
        AccountHelper.isDeviceType("tablet");
    }

    public void setHoverEffect(HoverEffect hoverEffect) {
        reportTabletUsage();
        reportTabletUsage();
        reportTabletUsage();
    }

    public void setCoordinatorOffsetChanged(float offset) {
        TorviRiaLog.logDebug("VTabLayoutWithIcon", "setCoordinatorOffsetChanged isCollapsingTabLayout = false");
    }

    /**
     * Forwards offsetRatio to setCoordinatorOffsetChanged; the result does not depend on
     * collapseType.
     */
    @Override
    public final void onCollapse(float offsetRatio, int collapseType) {
        setCoordinatorOffsetChanged(offsetRatio);
    }

    @Override
    public final CollapseItem getCollapseItem() {
        throw null;
    }

    protected VTabLayoutWithIcon() {
        super(null);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;
        // Orientation is only recorded; a change of orientation starts no background work.
        if (this.lastOrientation != currentOrientation) {
            this.lastOrientation = currentOrientation;
        }
        int uiMode = newConfig.uiMode;
        // A UI mode change, such as the night bits of Configuration.uiMode flipping, reapplies
        // blur so VBlurUtils can refresh. Embedded mode is applied after blur so that blur ends up
        // off when embedToolBar is set.
        if (this.lastUiMode != uiMode) {
            setBlurEnable(this.blurEnable);
            if (this.embedToolBar) {
                setEmbedToolBar(true);
            }
            // Updated only after the reapply, so the reapply happens once per change of mode.
            this.lastUiMode = uiMode;
        }
    }

    /**
     * Passing false only records the flag; it does not restore blur or the background. Passing
     * true turns blur off before clearing the background, and as a side effect blurEnable also
     * becomes false.
     */
    public void setEmbedToolBar(boolean isEmbedToolBar) {
        this.embedToolBar = isEmbedToolBar;
        if (!isEmbedToolBar) {
            return;
        }
        setBlurEnable(false);
        setBackground(null);
    }

    public void setBackgroundColorResId(int backgroundColorResId) {
        this.backgroundColorResId = backgroundColorResId;
        // While blur is on, the id is stored but nothing is drawn with it.
        if (this.blurEnable) {
            return;
        }
        // The value that c_2.getColor returns for the id is written into the tab_empty_bg_drawable
        // layer.
        updateBackgroundDrawableColor(com.bumptech.glide.c_2.getColor(getContext(), backgroundColorResId));
    }

    /**
     * The flag is stored before the VBlurUtils call, because setBackgroundColorResId and
     * onConfigurationChanged read blurEnable. The view itself and a CompositeCallbackHolder built
     * from 19 and this are passed along.
     */
    public void setBlurEnable(boolean isBlurEnable) {
        this.blurEnable = isBlurEnable;
        View backgroundView = this;
        VBlurUtils.setBlurEffect(backgroundView, 2, null, false, isBlurEnable, false, false, 0, 1, new CompositeCallbackHolder(19, this));
    }

    /**
     * Alias that only delegates to setBlurEnable.
     */
    public void setBlurEnabled(boolean isBlurEnable) {
        setBlurEnable(isBlurEnable);
    }

    /**
     * Expects the background to be a LayerDrawable with a GradientDrawable layer whose id is
     * tab_empty_bg_drawable; any other background is left as it is. The colour written is the argument.
     */
    private void updateBackgroundDrawableColor(int color) {
        // Read once so that both debug lines share one check.
        boolean debugEnabled = TorviRiaLog.debugEnabled;
        if (debugEnabled) {
            TorviRiaLog.logDebug("VTabLayoutWithIcon", "setBackgroundColorResId color: #" + Integer.toHexString(color));
        }
        if (debugEnabled) {
            TorviRiaLog.logDebug("VTabLayoutWithIcon", "updateBackgroundDrawableColor: #" + Integer.toHexString(color));
        }
        Drawable drawable = getBackground();
        LayerDrawable layerDrawable = null;
        // A background that is null or is not a LayerDrawable fails the instanceof test, and the
        // method then returns without changing anything.
        if (drawable instanceof LayerDrawable) {
            layerDrawable = (LayerDrawable) drawable;
        }
        if (layerDrawable == null) {
            return;
        }
        ((GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.tab_empty_bg_drawable)).setColor(color);
        setBackground(layerDrawable);
    }

    public ImageView getFirstIconView() {
        return null;
    }

    public ImageView getSecondIconView() {
        return null;
    }

    public ImageView getThirdIconView() {
        return null;
    }

    public void setFirstIconListener(View.OnClickListener listener) {
        throw null;
    }

    public void setFirstIconVisible(int visibility) {
        throw null;
    }

    public void setSecondIconListener(View.OnClickListener listener) {
        throw null;
    }

    public void setThirdIconIconListener(View.OnClickListener listener) {
        throw null;
    }

    public void setTabLayoutPaddingTop(int top) {
        throw null;
    }

    public void setTabLayoutPaddingBottom(int bottom) {
        throw null;
    }

    @Deprecated
    public View getMaskView() {
        return null;
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Both overloads only delegate to RelativeLayout; being final, they cannot be overridden by
     * subclasses.
     */
    @Override
    public final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params);
    }

    @Override
    public final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    public void setOnTabButtonClickListener(OnTabButtonClickListener listener) {
    }

    @Override
    public final void setPointerIconForViews(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, View view) {
        VTabLayoutWithIcon tabLayoutWithIcon = (VTabLayoutWithIcon) view;
        throw null;
    }

    /**
     * Sets the material alpha through VBlurUtils, then passes the same value to setDividerAlpha,
     * which only logs.
     */
    public void setBlurAlpha(float blurAlpha) {
        VBlurUtils.setMaterialAlpha(this, blurAlpha);
        setDividerAlpha(blurAlpha);
    }

    public void setDividerAlpha(float alpha) {
        TorviRiaLog.logDebug("VTabLayoutWithIcon", "isShowDivider is false");
    }

    public void setDividerHeight(float dividerHeight) {
    }

    /**
     * Forces a background update first, then assigns the material group id.
     */
    public void setMaterialGroupId(int id) {
        VBlurUtils.setMaterialForceUpdateBg(this);
        VBlurUtils.setMaterialGroupId(id, this);
    }

    public void setCardStyle(boolean isCardStyle) {
        // Logs isCardStyle through ViewInflater.logFlag only when debug logging is enabled.
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.logFlag("setCardStyle:", "VTabLayoutWithIcon", isCardStyle);
        }
        throw null;
    }
}
