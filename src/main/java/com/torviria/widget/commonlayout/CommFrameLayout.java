/*
 * Keeps a collapsing-toolbar container in step with the VToolbar it holds. It finds that toolbar,
 * and optionally a VTabLayoutWithIcon, by a styled resource id or else by scanning its direct
 * children, and registers itself as a ToolbarListener. It then copies the toolbar's background
 * drawable and background alpha onto itself, onto a VAppBarLayout parent or onto a blur top view.
 * Both lookups are lazy and share the pendingLookup flag, which addView sets again when a matching
 * child arrives. After each layout pass it moves a separate search menu view so that its search
 * indicator lines up vertically with the toolbar's own search menu view.
 */
package com.torviria.widget.commonlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.ToolbarListener;

import app.layout4.CollapsingLayoutParams;
import app.layout4.StyleableAttrs;

import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.tabs.VTabLayoutWithIcon;
import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayoutBase;
import com.vivo.account.AccountHelper;

import grid.breakpoint.GridOp;

public class CommFrameLayout extends VCollapsingToolbarLayoutBase implements ToolbarListener {
    public VTabLayoutWithIcon tabLayout;
    /**
     * Resource ids read from the styled attributes. When an attribute is absent the id is -1, and
     * the matching lookup then falls back to scanning direct children.
     */
    public final int toolbarId;
    public final int tabLayoutId;
    public VToolbar toolbar;
    public final boolean hasCustomStyle;
    /**
     * One flag gates both findToolbar and getVTabLayoutWithIcon. Whichever runs first clears it,
     * so the other does not search again until addView sets it back to true.
     */
    public boolean pendingLookup = true;
    public final int searchMenuViewId;
    /**
     * Resolved lazily by getTargetTopView. Once it is non-null it is returned as is and never
     * looked up again.
     */
    public VBlurLinearLayout cachedTargetTopView;
    public int targetTopViewId = 0;
    /**
     * Cached measured height of the search indicator. Zero means it has not been measured yet, so
     * the indicator lookup repeats on every layout while the measured height stays zero.
     */
    public int searchIndicatorHeight = 0;
    public View searchIndicatorView;
    /**
     * When false, both background callbacks return at once. It can be changed through
     * setNeedUpdateFromToolbar or the styled boolean attribute read in the constructor.
     */
    public boolean needUpdateFromToolbar = true;

    public CommFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.collapsingLayoutAttrs, -1, 0);
        this.toolbarId = typedArray.getResourceId(43, -1);
        this.tabLayoutId = typedArray.getResourceId(3, -1);
        this.searchMenuViewId = typedArray.getResourceId(35, -1);
        // getTargetTopView uses this id to search the grandparent's subtree when the direct parent
        // is not a VBlurLinearLayout.
        this.targetTopViewId = typedArray.getResourceId(6, -1);
        // When this is set, the toolbar-driven background updates in onBackgroundAlphaChanged and
        // onBackgroundChanged do nothing.
        this.hasCustomStyle = typedArray.hasValue(0);
        // Defaults to true when the attribute is absent, so toolbar-driven background updates are
        // on unless they are turned off.
        this.needUpdateFromToolbar = typedArray.getBoolean(2, true);
        typedArray.recycle();
    }

    /**
     * Copies every keyed tag onto each direct child as well as onto this view.
     */
    @Override
    public void setTag(int key, Object value) {
        super.setTag(key, value);
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            ViewUtils.setTagValue(value, key, childAt);
            // Only for the round-mode key: a child whose round-mode tag reads true after the copy
            // has its blur material cleared.
            if (key == R.id.vigour_id_setRoundMode && AccountHelper.asBoolean(ViewUtils.getTagValue(R.id.vigour_id_setRoundMode, childAt), false)) {
                VBlurUtils.clearMaterial(childAt);
            }
        }
    }

    /**
     * Resolves the toolbar as soon as the inflated children exist. This uses up pendingLookup, so
     * getVTabLayoutWithIcon finds nothing afterwards unless addView sets the flag again.
     */
    @Override // android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        findToolbar();
    }

    /**
     * Sets the lookup flag again only while the matching field is still null. A second toolbar or
     * tab layout added later therefore never replaces the first one.
     */
    @Override // android.view.ViewGroup
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof VToolbar && this.toolbar == null) {
            this.pendingLookup = true;
            getVToolbar();
        }
        if (child instanceof VTabLayoutWithIcon && this.tabLayout == null) {
            this.pendingLookup = true;
            getVTabLayoutWithIcon();
        }
    }

    /**
     * Returns the cached toolbar, or else runs findToolbar. That search runs only while
     * pendingLookup is true, so a null result stays null until addView sets the flag again.
     */
    public VToolbar getVToolbar() {
        if (this.toolbar == null) {
            findToolbar();
        }
        return this.toolbar;
    }

    /**
     * Same lookup as findToolbar, but for the tab layout: the id first, then the first direct
     * child of the right type. No listener is registered here.
     */
    public VTabLayoutWithIcon getVTabLayoutWithIcon() {
        if (this.tabLayout == null && this.pendingLookup) {
            this.pendingLookup = false;
            View viewFindByIdSafe = null;
            this.tabLayout = null;
            // findViewById searches the whole subtree, while the fallback scan below looks only at
            // direct children.
            if (this.tabLayoutId != -1) {
                viewFindByIdSafe = findViewById(this.tabLayoutId);
            }
            if (viewFindByIdSafe == null) {
                int childCount = getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = getChildAt(i);
                    if (childAt instanceof VTabLayoutWithIcon) {
                        viewFindByIdSafe = (ViewGroup) childAt;
                        break;
                    }
                    i++;
                }
            }
            // If the id resolves to a view of another type, the child scan is skipped and
            // tabLayout stays null.
            if (viewFindByIdSafe instanceof VTabLayoutWithIcon) {
                this.tabLayout = (VTabLayoutWithIcon) viewFindByIdSafe;
                VTabLayoutWithIcon vTabLayoutWithIcon = (VTabLayoutWithIcon) viewFindByIdSafe;
                vTabLayoutWithIcon.setOnClickListener(null);
            }
        }
        return this.tabLayout;
    }

    /**
     * Clears pendingLookup first, so each time the flag is set exactly one search runs. toolbar is
     * cleared before the search, so a failed search drops any toolbar found earlier.
     */
    public void findToolbar() {
        if (!this.pendingLookup) {
            return;
        }
        this.pendingLookup = false;
        this.toolbar = null;
        View viewFindByIdSafe = this.toolbarId != -1 ? findViewById(this.toolbarId) : null;
        if (viewFindByIdSafe == null) {
            int childCount = getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    viewFindByIdSafe = null;
                    break;
                }
                View childAt = getChildAt(i);
                if (childAt instanceof VToolbar) {
                    viewFindByIdSafe = (ViewGroup) childAt;
                    break;
                }
                i++;
            }
        }
        // As with the tab layout, an id that resolves to a non-VToolbar view skips the child scan,
        // and toolbar stays null.
        if (viewFindByIdSafe instanceof VToolbar) {
            this.toolbar = (VToolbar) viewFindByIdSafe;
            ((VToolbar) viewFindByIdSafe).setOnClickListener(null);
        }
        VToolbar vToolbar2 = this.toolbar;
        if (vToolbar2 != null) {
            // Registering as a listener is what routes the onBackgroundAlphaChanged and onBackgroundChanged callbacks here.
            vToolbar2.addToolbarListener(this);
        }
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public View p() {
        return null;
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public final void onCenterTitleAlphaChanged(float alpha) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onTitleChanged(CharSequence title) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onSplitUiChanged(boolean isSplitActivity, boolean isSplitFragment) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void d(float f) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onBreakPointSizeChanged(int breakPointHeight, int breakPointWidth) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onSubtitleChanged(CharSequence subtitle) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onCenterTitleTextColorChanged(ColorStateList colors) {
    }

    /**
     * Applies alpha to the background of the VAppBarLayout when that is the direct parent,
     * otherwise to this view. Nothing changes while the app bar has material blur enabled.
     */
    @Override // androidx.appcompat.widget.ToolbarListener
    public void onBackgroundAlphaChanged(float alpha) {
        if (!this.needUpdateFromToolbar) {
            return;
        }
        VToolbar vToolbar = getVToolbar();
        // Needs a toolbar with backgroundSyncEnabled set and no custom style attribute; otherwise
        // nothing is applied.
        if (vToolbar == null || !vToolbar.backgroundSyncEnabled || this.hasCustomStyle) {
            return;
        }
        View parent = this;
        // Only the direct parent is checked; a VAppBarLayout further up is not used.
        if (getParent() instanceof VAppBarLayout) {
            parent = (View) getParent();
        }
        if (!(parent instanceof VAppBarLayout) || !((VAppBarLayout) parent).materialBlurEnabled) {
            // The alpha is applied to the existing background drawable, and then the same drawable
            // is set back on the view.
            Drawable background = parent.getBackground();
            ViewUtils.setDrawableAlpha(background, alpha);
            parent.setBackground(background);
        }
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void i(ColorStateList colorStateList) {
    }

    /**
     * Returns true when this layout takes the toolbar's background and false when it declines.
     * Without a VBlurLinearLayout top view the drawable goes on this layout. Otherwise it moves to
     * the top view, this layout's own background is cleared, and pinned children of the top view
     * lose their backgrounds.
     */
    @Override // androidx.appcompat.widget.ToolbarListener
    public boolean onBackgroundChanged(Drawable drawable) {
        if (!this.needUpdateFromToolbar) {
            return false;
        }
        VToolbar vToolbar = getVToolbar();
        // getTargetTopView is called several times in this method. After its first non-null result
        // it returns the cached view, so every call sees the same top view.
        if (vToolbar == null || !vToolbar.backgroundSyncEnabled || this.hasCustomStyle || (getTargetTopView() != null && getTargetTopView().needCustomMaterial)) {
            return false;
        }
        if (!(getTargetTopView() instanceof VBlurLinearLayout)) {
            // mutate gives the drawable its own state, so later alpha changes made through
            // onBackgroundAlphaChanged do not reach other drawables that share the same constant
            // state.
            setBackground(drawable != null ? drawable.mutate() : null);
            return true;
        }
        if (getTargetTopView().needCustomMaterial) {
            return true;
        }
        VBlurLinearLayout targetTopView = getTargetTopView();
        targetTopView.setBackground(drawable == null ? null : drawable.mutate());
        setBackground(null);
        for (int i = 0; i < targetTopView.getChildCount(); i++) {
            View next = targetTopView.getChildAt(i);
            // Only children whose layout params are CollapsingLayoutParams with pinned set are
            // cleared; any other params count as not pinned.
            if (next != null && (next.getLayoutParams() instanceof CollapsingLayoutParams ? ((CollapsingLayoutParams) next.getLayoutParams()).pinned : false)) {
                ViewUtils.setBackgroundDrawable(next, null);
            }
        }
        return true;
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onBreakPointChange(GridOp gridOp) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void l(float f) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onExpandStateChanged(boolean isExpand) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void onCenterTitleTextChanged(CharSequence text) {
    }

    @Override // androidx.appcompat.widget.ToolbarListener
    public void o(View view, float f) {
    }

    /**
     * Runs after the superclass has placed the children, so the search menu view's position set
     * here replaces the one just made.
     */
    @Override // android.view.View
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        updateSearchMenuActionViewTop();
    }

    /**
     * Moves the search menu view so that its indicator's top matches the top of the toolbar's
     * search icon when the icon is centered in the toolbar's search menu view. Example: menu
     * height 48, icon height 24, toolbar menu top 20, indicator top 6 inside the search menu view
     * gives top = (48 - 24) / 2 + 20 - 6 = 26. The left edge and measured size are kept.
     */
    public void updateSearchMenuActionViewTop() {
        View searchMenuView = findViewById(this.searchMenuViewId);
        // getVToolbar runs before toolbar is dereferenced, so the field is filled in when a
        // toolbar can be found.
        if (searchMenuView != null && getVToolbar() != null && this.toolbar.getSearchMenuView() != null) {
            Rect rect = new Rect();
            ViewUtils.getBoundsInAncestor(this, this.toolbar.getSearchMenuView(), rect);
            int measuredHeight = ViewUtils.getMeasuredSize(this.toolbar.getSearchMenuView())[1];
            int measuredHeight2 = this.toolbar.getVToolBarSearchIconWidthHeight()[1];
            // The indicator is found by resource name inside the search menu view, and both the
            // view and its height are cached.
            if (this.searchIndicatorHeight == 0) {
                View simpleViewIdResource = ViewUtils.findViewByIdSafe(com.bumptech.glide.c_2.getIdByName(this.mContext, "vigour_search_indicator_image"), searchMenuView);
                this.searchIndicatorView = simpleViewIdResource;
                this.searchIndicatorHeight = ViewUtils.getMeasuredSize(simpleViewIdResource)[1];
            }
            Rect rect2 = new Rect();
            ViewUtils.getBoundsInAncestor((ViewGroup) searchMenuView, this.searchIndicatorView, rect2);
            int i2 = (((measuredHeight - measuredHeight2) / 2) + rect.top) - rect2.top;
            int i3 = ViewUtils.getMeasuredSize(searchMenuView)[1];
            TorviRiaLog.logDebug("CommFrameLayout", "updateSearchMenuActionViewTop top=" + i2 + "aa" + i3);
            int left = searchMenuView.getLeft();
            searchMenuView.layout(left, i2, searchMenuView.getMeasuredWidth() + left, i3 + i2);
            return;
        }
        // Logged on each layout pass where the search menu view, the toolbar or the toolbar's
        // search menu view is missing.
        TorviRiaLog.logDebug("CommFrameLayout", com.bumptech.glide.c_2.getResourceName(this.searchMenuViewId, this.mContext) + " not found ");
    }

    /**
     * Takes effect at the next background callback. It does not reapply or undo a background that
     * is already set.
     */
    public void setNeedUpdateFromToolbar(boolean z) {
        this.needUpdateFromToolbar = z;
    }

    /**
     * Uses the direct parent when it is a VBlurLinearLayout, otherwise searches the grandparent's
     * subtree for targetTopViewId. A null result is not cached, so the lookup repeats on each call
     * until it finds a view.
     */
    public VBlurLinearLayout getTargetTopView() {
        if (this.cachedTargetTopView != null) {
            return this.cachedTargetTopView;
        }
        ViewParent parent2 = getParent();
        if (parent2 instanceof VBlurLinearLayout) {
            this.cachedTargetTopView = (VBlurLinearLayout) parent2;
        } else if ((parent2 instanceof View) && parent2.getParent() instanceof View) {
            this.cachedTargetTopView = (VBlurLinearLayout) ((View) parent2.getParent()).findViewById(this.targetTopViewId);
        }
        return this.cachedTargetTopView;
    }
}
