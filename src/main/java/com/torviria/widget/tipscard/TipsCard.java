/*
 * A tip card view that keeps its title, content, text colors, orientation and background resource
 * in public fields, and replays them through its setters on the first attach to a window. Most
 * public setters and getters first call isSupportedStyle, which passes on non-overseas builds and
 * on overseas builds with a merged ROM version above 6. The card is its own breakpoint listener.
 * setGridRule registers it with the rule and decides component mode, which then gates the relayout
 * step in onLayout. onBreakPointChange turns the grid level, margin, item width and gutter into a
 * start/end margin.
 */
package com.torviria.widget.tipscard;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.util.DimenUtils;
import app.theme.color.ColorDispatcher;
import app.viewutils.ViewUtils;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.button.VButton;
import com.vivo.account.AccountHelper;

import responsive.grid.GridContainer;

import grid.GridRule;
import grid.GridRuleDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

/**
 * getBreakPointChangeListener returns this, so the listener that setGridRule adds to a rule is
 * this card itself, and onBreakPointChange receives that rule's breakpoint changes.
 */
public class TipsCard extends FrameLayout implements GridRuleDelegate, GridLayoutListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * titleText, titleTextColor, contentText, contentTextColor, orientation and cardBackgroundRes
     * are written by their setters before the style check, so values set before attach survive to
     * be replayed by onAttachedToWindow.
     */
    public String titleText;
    public int titleTextColor;
    //内容
    public String contentText;
    public int contentTextColor;
    public int orientation;
    public int cardBackgroundRes;
    /**
     * Read by updateFollowSystemColor; setFollowSystemColor writes it before calling that method.
     */
    public boolean followSystemColor;
    /**
     * Set at the end of the first onAttachedToWindow; later attaches return early, so the cached
     * state is replayed only once per instance.
     */
    public boolean initialized;
    //组件化
    public boolean isComponentMode;

    protected TipsCard(Context context) {
        super(context);
    }

    /**
     * Returns true on every non-overseas build. On an overseas build it returns true only when
     * d_2.getMergedRomVersion(null) is greater than 6. The context argument is never read.
     */
    public final boolean isSupportedStyle(Context context) {
        if (!ViewUtils.isOverSeas()) {
            return true;
        }
        return ViewUtils.isOverSeas() && d_2.getMergedRomVersion(null) > 6 ? true : false;
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    @Override
    public final void setGridRule(GridRule gridRule) {
        // getGridContainer in this class returns null, so a subclass must override it for a rule
        // to be registered at all.
        if (getGridContainer() == null || gridRule == null) {
            return;
        }

        // The listener is added to the rule before the rule is handed to the container.
        gridRule.addListener(getBreakPointChangeListener());
        getGridContainer().setGridRule(gridRule);

        // Example: reference "component" with breakPointIndex 0 gives true; breakPointIndex 3
        // gives true only if getId() is 3; any other reference gives false.
        this.isComponentMode = TextUtils.equals(gridRule.reference, "component") &&
                (gridRule.breakPointIndex == 0 || gridRule.breakPointIndex == getId());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initialized) {
            return;
        }
        // Overseas builds use applyTextWeight with 500, others use setTextWeightRom14 with 50.
        if (ViewUtils.isOverSeas()) {
            TextWeightUtils.applyTextWeight(null, 500);
        } else {
            TextWeightUtils.setTextWeightRom14(null, 50);
        }
        if (ViewUtils.isOverSeas()) {
            TextWeightUtils.applyTextWeight(null, 500);
        } else {
            TextWeightUtils.setTextWeightRom14(null, 50);
        }
        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // NotFoundException, which is only logged. The cached state is applied either way.
            getContext().getString(getContext().getResources().getIdentifier("close_button_text", "string", "android"));
        } catch (Resources.NotFoundException e) {
            TorviRiaLog.logErrorMessage("vtipscard_6.1.0.1_TipsCard", "closeDescription: NotFoundException");
        } finally {
            // The replay runs in finally, so it happens whether or not the string lookup threw.
            // Each setter stores the same cached value again before its style check.
            setTitleText(this.titleText);
            setTitleTextColor(this.titleTextColor);
            if (!isSupportedStyle(getContext())) {
                throw null;
            }
            setContentText(this.contentText);
            setContentTextColor(this.contentTextColor);
            if (!isSupportedStyle(getContext())) {
                throw null;
            }

            setOrientation(this.orientation);
            setCardBackgroundRes(this.cardBackgroundRes);

            updateFollowSystemColor();
            // Only reached after every replay step, so a replay that ends early leaves initialized
            // false and the next attach tries again.
            initialized = true;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getGridRule() != null) {
            throw null;
        }
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        // Title and content colors are cleared to 0 both in the field and through their setters,
        // which store the 0 again.
        this.titleTextColor = 0;
        setTitleTextColor(0);
        this.contentTextColor = 0;
        setContentTextColor(0);
    }

    private void setCloseRule(boolean isLayoutRule) {
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        AccountHelper.isDeviceType("tablet");
        throw null;
    }

    /**
     * Does nothing on non-overseas builds; otherwise it hands the current followSystemColor and a
     * ColorDispatcher bound to this card to the theme utility.
     */
    public final void updateFollowSystemColor() {
        if (!ViewUtils.isOverSeas()) {
            return;
        }
        ThemeIconColorUtils.applyThemeColorForMode(null, this.followSystemColor, new ColorDispatcher(11, this), 0);
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.logDebug("vtipscard_6.1.0.1_TipsCard", "follow = " + followSystemColor);
        }
        // Stored before updateFollowSystemColor, which reads the field rather than the argument.
        this.followSystemColor = followSystemColor;
        updateFollowSystemColor();
    }

    public final void updateCardStyle() {
        d_2.isRomVersionAtLeast16(null);
        if (AccessibilityUtils.isAccessibilityEnabled(null) && ViewUtils.isOverSeas()) {
            d_2.isDomesticNewRom(null);
        }
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    @Deprecated(since = "仅在外销版本6.0以下生效，高于6.0版本设置无效")
    public void setLeftIcon(int leftIconRes) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    @Deprecated(since = "仅在外销版本6.0以下返回view，高版本返回null")
    public ImageView getLeftIconView() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }

    @Deprecated(since = "仅在外销版本6.0以下生效，高于6.0版本设置无效")
    public void setCardType(boolean isWhiteCard) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    /**
     * The resource id is cached before the style check, so onAttachedToWindow can replay it later.
     */
    public void setCardBackgroundRes(int cardBackgroundRes) {
        this.cardBackgroundRes = cardBackgroundRes;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.logWarning("vtipscard_6.1.0.1_TipsCard", "setCardBackgroundRes resid is null");
        }
    }

    public void setCardBackgroundDrawable(Drawable drawable) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    private void setBottomColor(int color) {
        isSupportedStyle(getContext());
    }

    public void setBottomButtonVisible(boolean visible) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setOrientation(int orientation) {
        // Cached first, like the other replayed setters.
        this.orientation = orientation;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setTitleText(int titleTextRes) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public TextView getTitleView() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }

    public ImageView getCloseView() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }

    public void setCloseButton(int closeButtonRes) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setCloseButtonClick(View.OnClickListener listener) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setCloseButtonDrawable(Drawable drawable) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setTitleTextSize(float titleTextSize) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setContentText(int contentText) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public TextView getContentView() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setContentTextSize(float contentTextSize) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public void setMainButton(int mainButtonRes) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public VButton getMainButton() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }

    public void setSecondaryButton(int secondaryButtonRes) {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
    }

    public VButton getSecondaryButton() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }
    public LinearLayout getContainerView() {
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        return null;
    }
    public View getView() {
        return this;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!isSupportedStyle(getContext())) {
            throw null;
        }
        // Work runs only when the view becomes VISIBLE, so the follow-system color is reapplied
        // each time the card is shown again.
        if (visibility == View.VISIBLE) {
            if (TorviRiaLog.DEBUG) {
                TorviRiaLog.logDebug("vtipscard_6.1.0.1_TipsCard", "onVisibilityChanged VISIBLE");
            }

            if (ViewUtils.isOverSeas()) {
                // result of the version comparison is not used
                float romVersion = d_2.getMergedRomVersion(null);
                // Example: a version of 6.5 gives -1, exactly 7.0 gives 0, and 7.5 gives 1.
                int romVersionOrder = romVersion < 7.0F ? -1 : romVersion == 7.0F ? 0 : 1;
            }

            DimenUtils.dp2px(12.0F);
            updateFollowSystemColor();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Relayout runs only when the bounds changed and component mode is on, which avoids
        // repeating it on layouts that move nothing.
        if (changed && this.isComponentMode) {
            onConfigurationChanged2(-2, null, null);
        }
    }

    @Override
    public final void onBreakPointChange(GridOp cardGridOp) {
        int level = cardGridOp.breakPoint.level;
        // Margin and gutter are converted from dp to px here, while the grid item width is used as
        // it comes.
        int cardMargin = DimenUtils.dp2px(cardGridOp.breakPoint.margin);
        int cardGridWidth = cardGridOp.gridLayout.itemWidth;
        int gutter = DimenUtils.dp2px(cardGridOp.breakPoint.gutter);

        int wrapViewMarginStartEnd = 0;

        // Levels 2, 4 and 8 widen the margin by 0, 1 and 2 grid columns plus gutters; any other
        // level leaves it at 0. Example with margin 16px, item width 100 and gutter 8: level 2
        // gives 16, level 4 gives 124, and level 8 gives 232.
        if (level == 2) {
            wrapViewMarginStartEnd = cardMargin;
        }

        if (level == 4) {
            wrapViewMarginStartEnd = cardMargin + cardGridWidth + gutter;
        }

        if (level == 8) {
            wrapViewMarginStartEnd = cardMargin + cardGridWidth * 2 + gutter * 2;
        }
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.logDebug("vtipscard_6.1.0.1_TipsCard", "level=" + level + ",cardMargin=" + cardMargin + ",cardGridWidth=" + cardGridWidth + ",gutter=" + gutter + ",wrapViewMarginStartEnd=" + wrapViewMarginStartEnd);
        }
        throw null;
    }
}
