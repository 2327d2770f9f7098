package com.torviria.widget.toolbar;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.VToolbarInternal;
import androidx.appcompat.widget.breakpoint.VToolbarFrameLayout;
import androidx.appcompat.widget.ToolbarListener;
import androidx.appcompat.widget.OnMenuItemClickListener;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.blur.VBlurParams;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.VSearchViewApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.share2.ToolbarFadeListener;
import grid.breakpoint.GridOp;
import linearmenu.VLinearMenuApi;
import responsive.grid.ResponsiveState;
import widget.MenuItemImpl;

/**
 * The toolbar widget. It holds the internal toolbar row (navigation button, logo, title, subtitle
 * and action menu, see {@link VToolbarInternal}) and the edit layout that replaces that row in
 * edit mode (left and right buttons around a centre title). Title and background changes are
 * reported to the layouts registered with {@link #registerCallback} through
 * {@link #getTitleCallBack()}; grid breakpoint changes arrive from {@link VToolbarFrameLayout}.
 */
public class VToolbar extends VToolbarFrameLayout {
    private static final String TAG = "VToolbar";

    /** The internal toolbar row, shown outside edit mode. */
    public final VToolbarInternal toolbarInternal;
    /** The edit layout, shown in edit mode. */
    public final VEditLayout editLayout;
    /** The view shown in edit mode (the edit layout); the fade animations drive its alpha. */
    public View editModeView;
    /** The view shown outside edit mode (the internal toolbar row). */
    public View normalModeView;
    /**
     * True in edit mode: clicks forwarded to the toolbar go to editModeView, otherwise to
     * normalModeView.
     */
    public boolean inEditMode;
    /** True while the background is blurred: the background is then kept transparent. */
    public boolean backgroundBlurred;
    /** The luminous text effect of the title views is on. */
    public boolean luminousTextEnabled;
    /** The title keeps its collapsed size while the toolbar collapses. */
    public boolean keepTitleSize;

    public final TitleCallback titleCallback = new TitleCallback();
    public final ArrayList<ToolbarListener> toolbarListeners = new ArrayList<>();
    public final VBlurParams blurParams = new VBlurParams();

    public final int curThemeResId;
    public final float romVersion;
    public ResponsiveState responsiveState;
    public int currentUiMode;
    public int materialUIMode;
    public int headingLevel;
    public int titleMarginDimenType;
    public final Rect titlePaddingRect = new Rect();
    public int maxShowMenuCount = 4;
    public float backgroundAlpha = 1.0f;
    public float contentLayoutAlpha = 1.0f;

    public boolean centerTitleEnabled;
    public boolean dividerShown;
    public float dividerAlpha = 1.0f;
    public final Drawable dividerDrawable;
    public final int dividerHeight;
    public boolean followSystemColor = true;
    public boolean globalThemeEnabled;
    public boolean floatingStyleEnabled;
    public boolean narrowTitleMargin;
    public boolean titleAutoSizeEnabled = true;
    public boolean titleBackgroundEnabled;
    public boolean isOSTextAutoSizeStyle = true;
    public boolean forceChildInvalidate;
    public boolean storeMenuEnabled;
    public boolean refreshOnUiModeChange = true;
    public boolean backgroundSyncEnabled = true;
    public boolean marqueeEnabled;
    public boolean subViewClickable;
    public int actionButtonMargin;
    public ValueAnimator editModeAnimator;

    public VToolbar(Context context) {
        this(context, null);
    }

    public VToolbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public VToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.curThemeResId = defStyleRes;
        this.romVersion = d_2.getMergedRomVersion(context);
        this.currentUiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.globalThemeEnabled = VGlobalThemeUtils.isApplyGlobalTheme(context);
        this.responsiveState = c_2.getResponsiveState(context);
        this.dividerDrawable = context.getDrawable(R.drawable.vigour_setting_style_divider_dark);
        this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.vigour_dimen_divider_height);
        // The divider is drawn in onDraw, which a ViewGroup skips by default.
        setWillNotDraw(false);

        this.toolbarInternal = new VToolbarInternal(context);
        addView(this.toolbarInternal, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.normalModeView = this.toolbarInternal;

        this.editLayout = new VEditLayout(context, null, this);
        addView(this.editLayout);
        this.editModeView = this.editLayout;
    }

    // ---- the internal row ----

    public VToolbarInternal getVToolbarInternal() {
        return this.toolbarInternal;
    }

    public View getNavButtonView() {
        return this.toolbarInternal.getNavButtonView();
    }

    public View getLogoView() {
        return this.toolbarInternal.getLogoView();
    }

    public TextView getTitleTextView() {
        return this.toolbarInternal.getTitleTextView();
    }

    public TextView getSubtitleTextView() {
        return this.toolbarInternal.getSubtitleTextView();
    }

    public VActionMenuViewInternal getMenuLayout() {
        return this.toolbarInternal.getMenuLayout();
    }

    public void setTitle(CharSequence title) {
        this.toolbarInternal.setTitle(title);
        this.titleCallback.onTitleChanged(title);
    }

    public CharSequence getTitleViewText() {
        TextView titleView = getTitleTextView();
        return titleView == null ? null : titleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        this.toolbarInternal.setSubtitle(subtitle);
        this.titleCallback.onSubtitleChanged(subtitle);
    }

    public boolean hasSubtitle() {
        TextView subtitleView = getSubtitleTextView();
        return subtitleView != null && subtitleView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(subtitleView.getText());
    }

    public void setTitleMaxLines(int maxLines) {
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            ViewUtils.setMaxLines(maxLines, titleView);
        }
    }

    /**
     * True when the title text is wider than its view, so it wraps to a second line.
     */
    public boolean isTitleWiderThanView() {
        TextView titleView = getTitleTextView();
        if (titleView == null || TextUtils.isEmpty(titleView.getText())) {
            return false;
        }
        int available = titleView.getWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight();
        return available > 0 && titleView.getPaint().measureText(titleView.getText().toString()) > available;
    }

    /**
     * True in the compact form of a phone in landscape: the toolbar's views then use their
     * collapsed sizes and paddings.
     */
    public boolean isPhoneLandscape() {
        ResponsiveState state = getResponsiveState();
        return state != null && state.deviceType != 2 && state.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isNavigationShown() {
        return ViewUtils.isVisible(getNavButtonView());
    }

    /** Open to this package: a title layout that builds the toolbar in code runs this step itself. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setNavigationIcon(int iconType) {
        this.toolbarInternal.setNavigationIcon(iconType);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        this.toolbarInternal.setNavigationOnClickListener(listener);
    }

    public void setNavigationIconVisible(boolean visible) {
        ViewUtils.setVisibilityIfChanged(visible ? View.VISIBLE : View.GONE, getNavButtonView());
    }

    public void setActionMenuViewVisible(boolean visible) {
        ViewUtils.setVisibilityIfChanged(visible ? View.VISIBLE : View.GONE, getMenuLayout());
    }

    public void setActionButtonMargin(int margin) {
        this.actionButtonMargin = margin;
        VActionMenuViewInternal menuLayout = getMenuLayout();
        if (menuLayout == null) {
            return;
        }
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            ViewUtils.setHorizontalMargins(menuLayout.getChildAt(i), margin, margin);
        }
    }

    // ---- the menu ----

    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        this.toolbarInternal.setMenuItemClickListener(listener);
    }

    public MenuItemImpl findMenuItem(int id) {
        VActionMenuViewInternal menuLayout = getMenuLayout();
        if (menuLayout == null) {
            return null;
        }
        for (MenuItemImpl item : menuLayout.getAllMenuItem()) {
            if (item.itemId == id) {
                return item;
            }
        }
        return null;
    }

    /** The view of the menu item with this id, or the edit layout's child with this id. */
    public View getViewById(int id) {
        MenuItemImpl item = findMenuItem(id);
        if (item != null) {
            return item.menuItemView;
        }
        return findViewById(id);
    }

    public List<Integer> getActiveActionViewEndItemIds() {
        VActionMenuViewInternal menuLayout = getMenuLayout();
        return menuLayout == null ? Collections.emptyList() : menuLayout.getActiveActionViewEndItemIds();
    }

    public int getMaxShowMenuCount() {
        return this.maxShowMenuCount;
    }

    /**
     * Adds the overflow ("store") menu item that takes the menu items beyond the maximum shown,
     * unless the menu already has it.
     */
    public void ensureStoreMenu() {
        VActionMenuViewInternal menuLayout = getMenuLayout();
        if (menuLayout == null) {
            return;
        }
        for (MenuItemImpl item : menuLayout.getAllMenuItem()) {
            if (menuLayout.isStoreMenuItem(item)) {
                return;
            }
        }
        menuLayout.createStoreMenuItem();
    }

    /** The view of the menu item whose action view is a search view, or null. */
    public View getSearchMenuView() {
        VActionMenuViewInternal menuLayout = getMenuLayout();
        if (menuLayout == null) {
            return null;
        }
        for (MenuItemImpl item : menuLayout.getAllMenuItem()) {
            if (item.actionView instanceof VSearchViewApi) {
                return item.menuItemView;
            }
        }
        return null;
    }

    /** Width and height of the search menu item's view; zeros without one. */
    public int[] getVToolBarSearchIconWidthHeight() {
        View searchView = getSearchMenuView();
        return searchView == null ? new int[2] : ViewUtils.getMeasuredSize(searchView);
    }

    /** Distance from this toolbar's start edge to the search menu item's start edge. */
    public int getVToolbarSearchIconStartDistance() {
        View searchView = getSearchMenuView();
        if (searchView == null) {
            return 0;
        }
        Rect rect = new Rect();
        ViewUtils.getBoundsInAncestor(this, searchView, rect);
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? getWidth() - rect.right : rect.left;
    }

    /** How far a search view below the toolbar moves up to cover it: the toolbar's height. */
    public int getCollaspedDistanceForVSearchView() {
        return getVToolbarMeasureHeight();
    }

    public int getVToolbarMeasureHeight() {
        return getMeasuredHeight();
    }

    /** The linear menu of the same window, found in the view tree; null without one. */
    public VLinearMenuApi getVLinearMenuView() {
        return findLinearMenu(getRootView());
    }

    private static VLinearMenuApi findLinearMenu(View view) {
        if (view instanceof VLinearMenuApi) {
            return (VLinearMenuApi) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VLinearMenuApi found = findLinearMenu(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- edit mode ----

    public VEditLayout getVEditLayout() {
        return this.editLayout;
    }

    public TextView getLeftButton() {
        return this.editLayout.getLeftButton();
    }

    public TextView getRightButton() {
        return this.editLayout.getRightButton();
    }

    public void setLeftButtonText(CharSequence text) {
        this.editLayout.setLeftButtonText(text);
    }

    public void setRightButtonText(CharSequence text) {
        this.editLayout.setRightButtonText(text);
    }

    public TextView getCenterTitleView() {
        return this.editLayout.getCenterTitle();
    }

    public void setCenterTitleText(CharSequence text) {
        this.editLayout.setCenterTitleText(text);
    }

    public boolean isSubViewClickable() {
        return this.subViewClickable;
    }

    /**
     * Switches between the internal row (normalModeView) and the edit layout (editModeView) with a
     * cross fade. Acts only on a change.
     */
    public void setEditMode(boolean editMode) {
        if (this.inEditMode == editMode) {
            return;
        }
        this.inEditMode = editMode;
        if (this.editModeAnimator != null) {
            this.editModeAnimator.cancel();
        }
        ToolbarFadeListener hide = new ToolbarFadeListener(this, editMode ? 0 : 3);
        ToolbarFadeListener show = new ToolbarFadeListener(this, editMode ? 1 : 2);
        ValueAnimator fadeOut = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        fadeOut.addListener(hide);
        fadeOut.addUpdateListener(hide);
        ValueAnimator fadeIn = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));
        fadeIn.addListener(show);
        fadeIn.addUpdateListener(show);
        fadeOut.setDuration(150);
        fadeIn.setDuration(250);
        fadeIn.setStartDelay(100);
        fadeOut.start();
        fadeIn.start();
        this.editModeAnimator = fadeIn;
    }

    // ---- title callbacks ----

    public void registerCallback(ToolbarListener callback) {
        addToolbarListener(callback);
    }

    public void addToolbarListener(ToolbarListener listener) {
        if (listener != null && !this.toolbarListeners.contains(listener)) {
            this.toolbarListeners.add(listener);
        }
    }

    public TitleCallback getTitleCallBack() {
        return this.titleCallback;
    }

    /**
     * Hands each toolbar change on to every registered layout, in the order they registered.
     */
    public final class TitleCallback {
        public void onCenterTitleAlphaChanged(float alpha) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onCenterTitleAlphaChanged(alpha);
            }
        }

        public void onTitleChanged(CharSequence title) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onTitleChanged(title);
            }
        }

        public void onSubtitleChanged(CharSequence subtitle) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onSubtitleChanged(subtitle);
            }
        }

        public void onCenterTitleTextColorChanged(ColorStateList colors) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onCenterTitleTextColorChanged(colors);
            }
        }

        public void onBackgroundAlphaChanged(float alpha) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onBackgroundAlphaChanged(alpha);
            }
        }

        /** True when one of the layouts took the background over. */
        public boolean onBackgroundChanged(Drawable background) {
            boolean handled = false;
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                handled |= listener.onBackgroundChanged(background);
            }
            return handled;
        }

        public void onBreakPointChange(GridOp gridOp) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onBreakPointChange(gridOp);
            }
        }

        public void onCenterTitleTextChanged(CharSequence text) {
            for (ToolbarListener listener : new ArrayList<>(toolbarListeners)) {
                listener.onCenterTitleTextChanged(text);
            }
        }
    }

    // ---- background, divider and alpha ----

    /** The alpha that the toolbar background is drawn with. */
    public static float getBackgroundAlpha(VToolbar toolbar) {
        return toolbar.backgroundAlpha;
    }

    /** Logs a background change under the name of the operation. */
    public void logBackgroundChange(Drawable background, String operation) {
        TorviRiaLog.logDebug(TAG, operation + ": " + background + ", blurred = " + this.backgroundBlurred);
    }

    /**
     * Sets the toolbar background. With notify, the registered layouts may take it over (to show
     * it behind the whole app bar); then this view keeps none.
     */
    public void setToolbarBackground(Drawable background, boolean notify) {
        if (notify && this.titleCallback.onBackgroundChanged(background)) {
            setBackground(null);
            return;
        }
        setBackground(background);
    }

    public void setTitleDividerVisibility(boolean visible) {
        if (this.dividerShown != visible) {
            this.dividerShown = visible;
            invalidate();
        }
    }

    public void setTitleDividerAlpha(float alpha) {
        this.dividerAlpha = Math.max(0.0f, Math.min(1.0f, alpha));
        invalidate();
    }

    public void setContentLayoutTranslationAlpha(float alpha) {
        this.contentLayoutAlpha = alpha;
        ViewUtils.setAlphaClamped(this.inEditMode ? this.editModeView : this.normalModeView, alpha);
    }

    // ---- state ----

    public float getRomVersion() {
        return this.romVersion;
    }

    public ResponsiveState getResponsiveState() {
        return this.responsiveState;
    }

    public int getVToolbarCurThemeResId() {
        return this.curThemeResId;
    }

    public int getCurrentUiMode() {
        return this.currentUiMode;
    }

    public int getMaterialUIMode() {
        return this.materialUIMode;
    }

    public int getHeadingLevel() {
        return this.headingLevel;
    }

    public int getTitleMarginDimenType() {
        return this.titleMarginDimenType;
    }

    public Rect getTitlePaddingRect() {
        return this.titlePaddingRect;
    }

    public boolean isMarqueeEnabled() {
        return this.marqueeEnabled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.currentUiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.responsiveState = c_2.getResponsiveState(getContext());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.editModeAnimator != null) {
            this.editModeAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.dividerShown && this.dividerDrawable != null) {
            // The divider runs along the bottom edge.
            this.dividerDrawable.setBounds(0, getHeight() - this.dividerHeight, getWidth(), getHeight());
            this.dividerDrawable.setAlpha(Math.round(this.dividerAlpha * 255));
            this.dividerDrawable.draw(canvas);
        }
    }
}
