/*
 * A FrameLayout for one item of a navigation menu, with a centered text label and state for title,
 * id, position, icon, tint and badge. Setters that change layout-related values and differ from
 * the stored value call setChecked with the current checked flag, which marks the item and label
 * selected and rebuilds the drawable state. When the item is clickable and checked,
 * onCreateDrawableState merges CHECKED_STATE_SET into the drawable state. On attach and
 * configuration change, the item walks up its parents to find and cache the enclosing
 * VMenuViewLayout, then picks an orientation from that layout's device type. Accessibility output
 * combines the title, any visible badge, and the item's index among visible sibling items.
 */
package com.torviria.widget.navigation.navigation;

import app.view.ViewHelper;

import app.accessibility.compat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import app.badge.BadgeDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.navigation.VMenuViewLayout;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;


import java.util.WeakHashMap;

public class VNavMenuItem extends FrameLayout{
/**
 * Holds a single state entry, merged into the drawable state only while the item is clickable and
 * checked.
 */
public static final int[] CHECKED_STATE_SET = new int[] {16842912};
    public CharSequence title;
    public int itemId;
    public boolean checked;
    public int itemPosition;
    public int itemPaddingBottom;
    public int itemPaddingTop;
    public Drawable icon;
    public Drawable tintedIcon;
    public ColorStateList iconTintList;
    public int labelVisibilityMode;
    public boolean shifting;
    /**
     * Label of the accessibility click action that an unselected item offers.
     */
    public CharSequence contentCheckedLabel;
    public boolean activeIndicatorResizeable;
    /**
     * Cached nearest ancestor VMenuViewLayout, filled lazily by findMenuViewLayout; once set, it
     * is returned without searching again.
     */
    public VMenuViewLayout menuViewLayout;
    public BadgeDrawable badge;
    /**
     * Added after the title in the accessibility description while a visible badge is present.
     */
    public CharSequence badgeContentDescription;
    /**
     * Created and centered only by the Context constructor; setTitle, setChecked and setTextColor
     * all write to it.
     */
    public TextView label;

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so there is room to merge the single CHECKED_STATE_SET entry
        // into the returned array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Both conditions are required, so a checked item that is not clickable draws as
        // unchecked.
        if (isClickable() && checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
    public int getItemBackgroundResId() {
        return 2131231142;
    }
    public int getItemDefaultMarginResId() {
        return 2131165328;
    }
    public void setMenuFix(boolean navMenuFix) {

    }


    /**
     * Creates no label, so methods that touch label need an instance built with the Context
     * constructor.
     */
    protected VNavMenuItem() {
        super(null);
    }

    public VNavMenuItem(Context context) {
        super(context);
        label = new TextView(context);
        addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    @Override
    public int getSuggestedMinimumWidth() {
        throw null;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        throw null;
    }

    /**
     * Does nothing when the mode is unchanged; otherwise it stores the mode and calls setChecked
     * with the current checked flag to reapply the selected and drawable state.
     */
    public void setLabelVisibilityMode(int labelVisibilityMode) {
        if (this.labelVisibilityMode != labelVisibilityMode) {
            this.labelVisibilityMode = labelVisibilityMode;
            if (activeIndicatorResizeable) {
            }
            getWidth();
            setChecked(checked);
        }
    }
    public void setShifting(boolean shifting) {
        if (this.shifting != shifting) {
            this.shifting = shifting;
            setChecked(checked);
        }
    }

    public void setItemPaddingTop(int itemPaddingTop) {
        if (this.itemPaddingTop != itemPaddingTop) {
            this.itemPaddingTop = itemPaddingTop;
            setChecked(checked);
        }
    }

    public void setItemPaddingBottom(int itemPaddingBottom) {
        if (this.itemPaddingBottom != itemPaddingBottom) {
            this.itemPaddingBottom = itemPaddingBottom;
            setChecked(checked);
        }
    }

    /**
     * The stored title is also what getTitle and the accessibility description read.
     */
    public void setTitle(final CharSequence title) {
        TextUtils.isEmpty(title);
        TextUtils.isEmpty(this.title);
        this.title = title;
        label.setText(title);
    }

    public void setChecked(boolean checked) {
        // The field is set before refreshDrawableState so that onCreateDrawableState sees the new
        // value; the selected flag set here is what accessibility later reads through isSelected.
        this.checked = checked;
        label.setSelected(checked);
        setSelected(checked);
        refreshDrawableState();
    }

    /**
     * The checkable argument is not stored; the method only rebuilds the drawable state from the
     * current checked and clickable values.
     */
    public void setCheckable(boolean checkable) {
        refreshDrawableState();
    }


    public void setItemId(int itemId) {
        this.itemId = itemId;
        // Uses the menu item id as the view id, so a lookup by that id finds this item.
        setId(itemId);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Makes the text one scrolling line and focusable so the marquee can run; any exception is
     * logged and swallowed, never rethrown.
     */
    public void setMarquee( TextView textview) {
        TorviRiaLog.logDebug("vbottomnavigationview_6.1.0.2","setMarquee view=" + textview);
        try {
            textview.setSingleLine(true);
            textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textview.setFocusable(true);
            textview.setFocusableInTouchMode(true);
        } catch (Exception e) {
            TorviRiaLog.logDebug("vbottomnavigationview_6.1.0.2","setMarquee error:" + e);
        }
    }

    public void setOrientation(int orientation) {
        AccountHelper.isOldRom(com.bumptech.glide.d_2.getMergedRomVersion(null));
    }
    /**
     * Device types 2 and 4 give setOrientation(1) and type 8 gives 0; any other type follows the
     * screen, with portrait giving 1 and landscape giving 0. For example, type 8 yields 0.
     */
    public final void updateOrientation(int deviceType) {
        Context context = getContext();
        boolean nonProduction = false;
        boolean isPortrait = false;

        if (deviceType == 2 || deviceType == 4) {
            nonProduction = false;
        } else if (deviceType == 8) {
            nonProduction = true;
        } else {
            isPortrait = AppUtils.isPortrait(context);
            nonProduction = !isPortrait;
        }
        setOrientation(nonProduction ? 0 : 1);
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 1 初始化menuView
        findMenuViewLayout(this);
        // menuViewLayout is dereferenced directly, so this expects the item to sit under a
        // VMenuViewLayout.
        updateOrientation(menuViewLayout.getResponsiveState().deviceType);
        throw null;
    }
    /**
     * Recursively climbs parents from v until it reaches a VMenuViewLayout and caches it. If the
     * parent chain ends at a non-View parent, it returns null and leaves the cache empty, so a
     * later call searches again.
     */
    public final VMenuViewLayout findMenuViewLayout(View v) {
        if ((menuViewLayout == null) && v != null) {
            if (v instanceof VMenuViewLayout) {
                menuViewLayout = (VMenuViewLayout) v;
                return menuViewLayout;
            }
            ViewParent parent = v.getParent();
            if (parent instanceof View) {
                return findMenuViewLayout((View) parent);
            } else {
                return null;
            }
        }
        return menuViewLayout;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
            // Relies on menuViewLayout having been cached when the view was attached.
            updateOrientation(menuViewLayout.getResponsiveState().deviceType);
        throw null;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posts work with the new width so it runs after the current layout pass rather than
        // inside it.
        post(new MultiTaskRunnable(this, w));
    }

    public int getItemOrientation() {
        return 0;
    }

    public TextView getLargeLabel() {
        return null;
    }

    public TextView getSmallLabel() {
        return null;
    }

    private View getIconOrContainer() {
        return null;
    }

    public ImageView getIcon() {
        return null;
    }
    public void setIconLabelGap(int labelTopMargin) {
        TorviRiaLog.logDebug("VNavigationBarItemViewInternal","setIconLabelGap() labelGroup null");
        return;
    }

    public void setContentDesLabel(CharSequence contentDesLabel) {
        return;
    }
    public void setContentCheckedLabel(CharSequence contentCheckedLabel) {
        this.contentCheckedLabel = contentCheckedLabel;
    }
    public void setDoubleClickLabel(CharSequence doubleClickLabel) {

    }
    @Deprecated
    public void setLabelTopMargin(int labelTopMargin) {
        setIconLabelGap(labelTopMargin);
    }

    public void setIconTopMargin(int iconTopMargin) {
        TorviRiaLog.logDebug("VNavigationBarItemViewInternal","setIconTopMargin mRoot null");
    }

    public void setIcon(Drawable icon) {
        // Uses identity comparison, so setting the same Drawable object again skips the copy and
        // tint work.
        if (icon == this.icon) {
            return;
        }
        this.icon = icon;
        if (icon != null) {
            Drawable.ConstantState state = icon.getConstantState();
            // Tints a mutated copy built from the constant state, so the tint does not spread to
            // other drawables sharing that state. Without a constant state, the original drawable
            // itself is mutated.
            icon = (state != null ? state.newDrawable() : icon).mutate();
            tintedIcon = icon;
            if (iconTintList != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(tintedIcon, iconTintList);
            }
        }
        throw null;
    }

    /**
     * Resolves the resource id through the context and forwards it to setIcon(Drawable).
     */
    public void setIcon(int blur) {
        Drawable icon = getContext().getDrawable(blur);
        setIcon(icon);
    }
    public void setIconTintList(ColorStateList tint) {
        // The tint is kept so icons set later are tinted too, and it is applied at once to the
        // current copy, which is invalidated to redraw.
        iconTintList = tint;
        if (tintedIcon != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(tintedIcon, iconTintList);
            tintedIcon.invalidateSelf();
        }
    }
    public void setMaxWidth(int maxWidth) {
        return;
    }

    public void setTextAppearanceActive(int textAppearanceActive) {
        throw null;
    }

    public void setTextAppearanceInactive(int textAppearanceInactive) {
        throw null;
    }

    public void setTextColor(ColorStateList color) {
        // A null list is ignored, so the label keeps its previous colors.
        if (color != null) {
            label.setTextColor(color);
        }

    }
    public void setTextColor(int strongColor) {
        return;
    }
    public void setItemBackground(int background) {
        // A resource id of 0 means no background, and passing null clears it.
        setItemBackground(
                background == 0 ? null : ContextCompat.getDrawable(getContext(), background));
    }

    public void setItemBackground(Drawable background) {
        // Copies and mutates the drawable, as setIcon does, so changes to this background do not
        // reach drawables that share its state.
        if (background != null && background.getConstantState() != null) {
            background = background.getConstantState().newDrawable().mutate();
        }
        WeakHashMap viewMap = ViewHelper.viewMap;
        setBackground(background);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        throw null;
    }

    public BadgeDrawable getBadge() {
        return badge;
    }

    public void setBadge(BadgeDrawable badgeDrawable) {
        badge = badgeDrawable;
    }

    public void setBadgeContentDescription(CharSequence badgeContentDescription) {
        this.badgeContentDescription = badgeContentDescription;
    }

    public void setActiveIndicatorWidth(int width) {
        if (getWidth() != 0) {
            return;
        }
    }

    public void setActiveIndicatorHeight(int height) {
        getWidth();
    }

    public void setActiveIndicatorResizeable(boolean resizeable) {
        this.activeIndicatorResizeable = resizeable;
    }

    public void setActiveIndicatorMarginHorizontal(int marginHorizontal) {
        if (getWidth() != 0) {
            return;
        }
    }

    public  void setActiveIndicatorEnabled(boolean enabled) {
        return;
    }


    public void setActiveIndicatorDrawable(Drawable activeIndicatorDrawable) {
        return;
    }


    public Drawable getActiveIndicatorDrawable() {
        return null;
    }

    private int getSuggestedIconWidth() {
        int max = this.badge == null ? 0 : this.badge.getMinimumWidth()
                - this.badge.state.state.horizontalOffsetWithoutText.intValue();
        Math.max(max, ((LinearLayout.LayoutParams) getIconOrContainer().getLayoutParams()).leftMargin);
        throw null;
    }

    private int getSuggestedIconHeight() {
        Math.max(badge != null ? badge.getMinimumHeight() / 2 : 0,
                ((LinearLayout.LayoutParams) getIconOrContainer().getLayoutParams()).topMargin);
        throw null;
    }
    public void setIconSize(int iconSize) {
        throw null;
    }
    public int getItemId() {
        return itemId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // The description defaults to the title. With a visible badge it becomes the title, a
        // comma and the badge description; for example, "Home" and "3 new" give "Home, 3 new". A
        // null badge description is appended as the text "null".
        info.setContentDescription(getTitle());
        if (badge != null && badge.isVisible()) {
            CharSequence title = getTitle();
            info.setContentDescription(String.valueOf(!TextUtils.isEmpty(null) ? null : title)
                    + ", " + badgeContentDescription);
        }
        // Reports one row, with the column set to this item's index among visible items and the
        // selected flag from isSelected.
        CollectionItemInfoCompat itemInfo = CollectionItemInfoCompat.obtain(
                0, 1, getItemVisiblePosition(), 1, isSelected());
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info)
                .setCollectionItemInfo(itemInfo);
        // A selected item is reported as not clickable and loses its click action; an unselected
        // one gains a click action labelled with contentCheckedLabel.
        if (isSelected()) {
            VMenuViewLayout menuLayout = findMenuViewLayout(this);
            if (menuLayout != null) {
                menuLayout.getOperationListener();
            }
            info.setClickable(false);
            info.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.CLICK.platformAction);
        } else {
            info.addAction((AccessibilityNodeInfo.AccessibilityAction) new AccessibilityActionCompat(
                    AccessibilityActionCompat.CLICK.getId(), contentCheckedLabel)
                    .platformAction);
        }

    }
    /**
     * Counts the visible VNavMenuItem siblings that come before this item; hidden items and other
     * child types are skipped. For example, with children [visible item, gone item, other view,
     * this], the result is 1. The parent must be a ViewGroup.
     */
    private int getItemVisiblePosition() {
        ViewGroup parent = (ViewGroup) getParent();
        int index = parent.indexOfChild(this);
        int visibleIndex = 0;
        for (int i = 0; i < index; ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof VNavMenuItem && child.getVisibility() == VISIBLE) {
                visibleIndex++;
            }
        }
        return visibleIndex;
    }

    public void setTitleVisiable(int titleVisiable) {
        throw null;
    }
}
