/*
 * A LinearLayout of VNavMenuItem children that holds the item styling for a navigation bar. Most
 * setters store the value in a field that its getter returns, then push the value to each current
 * child. Children added after a setter call are not updated by that call. Each loop casts every
 * child to VNavMenuItem, so a child of any other type throws ClassCastException. setItemSelected
 * keeps selectedItemId and selectedItemPosition in step with the child it checks.
 */
package com.torviria.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.torviria.widget.navigation.navigation.VNavMenuItem;

import bottomnav.MenuItemClickListener;
import bottomnav.OperationListener;

import responsive.grid.ResponsiveState;

public class VMenuViewLayout extends LinearLayout {

    /**
     * Stored only. Setting it does not change any child.
     */
    public int labelVisibilityMode;

    public int itemIconSize;
    public ColorStateList itemTextColor;
    public Drawable itemBackground;
    public int itemBackgroundRes;
    public int itemTextAppearanceInactive;
    public int itemTextAppearanceActive;
    public int itemPaddingTop;
    public int itemPaddingBottom;
    public boolean itemActiveIndicatorEnabled;
    public int itemActiveIndicatorWidth;
    public int itemActiveIndicatorHeight;
    public int itemActiveIndicatorMarginHorizontal;
    public ColorStateList itemActiveIndicatorColor;
    /**
     * Updated only by setItemSelected, and only when a matching child is found.
     */
    public int selectedItemId;
    /**
     * Taken from the matched child's getItemPosition, not its index in this layout.
     */
    public int selectedItemPosition;
    public ColorStateList iconTintList;
    public ResponsiveState responsiveState;

    protected VMenuViewLayout() {
        super(null);
    }

    public VMenuViewLayout(Context context) {
        super(context);
    }

    /**
     * Returns null here, so callers must handle a null listener.
     */
    public OperationListener getOperationListener() {
        return null;
    }

    public ResponsiveState getResponsiveState() {
        return responsiveState;
    }

    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    public ColorStateList getItemActiveIndicatorColor() {
        return itemActiveIndicatorColor;
    }

    public boolean getItemActiveIndicatorEnabled() {
        return itemActiveIndicatorEnabled;
    }

    public int getItemActiveIndicatorHeight() {
        return itemActiveIndicatorHeight;
    }

    public int getItemActiveIndicatorMarginHorizontal() {
        return itemActiveIndicatorMarginHorizontal;
    }

    public int getItemActiveIndicatorWidth() {
        return itemActiveIndicatorWidth;
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    public int getItemBackgroundRes() {
        return itemBackgroundRes;
    }

    public int getItemIconSize() {
        return itemIconSize;
    }

    public int getItemPaddingBottom() {
        return itemPaddingBottom;
    }

    public int getItemPaddingTop() {
        return itemPaddingTop;
    }

    public int getItemTextAppearanceActive() {
        return itemTextAppearanceActive;
    }

    public int getItemTextAppearanceInactive() {
        return itemTextAppearanceInactive;
    }

    public ColorStateList getItemTextColor() {
        return itemTextColor;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * Every current child receives the same ColorStateList instance.
     */
    public void setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setIconTintList(tintList);
        }
    }

    /**
     * The margin is not stored, so only existing children get it and there is no getter for it.
     */
    public void setIconTopMargin(int margin){
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setIconTopMargin(margin);
        }
    }

    public void setItemActiveIndicatorColor(ColorStateList color) {
        itemActiveIndicatorColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            // Each child gets its own GradientDrawable filled with the color list. One Drawable
            // instance keeps a single bounds and callback, so it cannot serve several views.
            GradientDrawable indicator = new GradientDrawable();
            indicator.setColor(color);
            v.setActiveIndicatorDrawable(indicator);
        }
    }

    public void setItemActiveIndicatorEnabled(boolean enabled) {
        itemActiveIndicatorEnabled = enabled;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setActiveIndicatorEnabled(enabled);
        }
    }

    public void setItemActiveIndicatorHeight(int indicatorHeightPx) {
        itemActiveIndicatorHeight = indicatorHeightPx;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setActiveIndicatorHeight(indicatorHeightPx);
        }
    }

    public void setItemActiveIndicatorMarginHorizontal(int indicatorMarginHorizontalPx) {
        itemActiveIndicatorMarginHorizontal = indicatorMarginHorizontalPx;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setActiveIndicatorMarginHorizontal(indicatorMarginHorizontalPx);
        }
    }

    /**
     * Not stored, unlike the other indicator settings, so no getter reports it.
     */
    public void setItemActiveIndicatorResizeable(boolean resizeable) {
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setActiveIndicatorResizeable(resizeable);
        }
    }

    public void setItemActiveIndicatorWidth(int indicatorWidthPx) {
        itemActiveIndicatorWidth = indicatorWidthPx;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setActiveIndicatorWidth(indicatorWidthPx);
        }
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            // Unlike the indicator color, this passes the same Drawable instance to every child.
            v.setItemBackground(background);
        }
    }

    public void setItemBackgroundRes(int itemBackgroundRes) {
        this.itemBackgroundRes = itemBackgroundRes;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            // Forwards the resource id and leaves itemBackground unchanged, so the two getters can
            // disagree.
            v.setItemBackground(itemBackgroundRes);
        }
    }

    public void setItemIconSize(int iconSizePx) {
        itemIconSize = iconSizePx;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setIconSize(itemIconSize);
        }
    }

    /**
     * Not stored. 0 maps to 0, and any other value maps to 1; for example, 2 becomes 1.
     */
    public void setItemOrientation(int orientation) {
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            if (orientation == 0) {
                v.setOrientation(0);
            } else {
                v.setOrientation(1);
            }
        }
    }

    public void setItemPaddingBottom(int paddingBottom) {
        itemPaddingBottom = paddingBottom;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setItemPaddingBottom(itemPaddingBottom);
        }
    }

    public void setItemPaddingTop(int paddingTop) {
        itemPaddingTop = paddingTop;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setItemPaddingTop(itemPaddingTop);
        }
    }

    public void setItemTextAppearanceActive(int textAppearanceRes) {
        itemTextAppearanceActive = textAppearanceRes;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setTextAppearanceActive(itemTextAppearanceActive);
            // The color is reapplied after the appearance so that any color the appearance sets
            // does not replace itemTextColor. Skipped while no color has been set.
            if (itemTextColor != null) {
                v.setTextColor(itemTextColor);
            }
        }
    }

    public void setItemTextAppearanceInactive(int textAppearanceRes) {
        itemTextAppearanceInactive = textAppearanceRes;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setTextAppearanceInactive(itemTextAppearanceInactive);
            // Same reapply order as the active appearance, so both states keep the stored color.
            if (itemTextColor != null) {
                v.setTextColor(itemTextColor);
            }
        }
    }

    public void setItemTextColor(ColorStateList color) {
        itemTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setTextColor(color);
        }
    }

    /**
     * Forwards to setIconLabelGap without storing the value, so only current children get the gap.
     */
    public void setLabelTopMargin(int labelTopMargin){
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            v.setIconLabelGap(labelTopMargin);
        }
    }

    public void setLabelVisibilityMode(int labelVisibilityMode) {
        this.labelVisibilityMode = labelVisibilityMode;
    }

    public void setOnMenuItemClickListener(MenuItemClickListener itemClickListener) {

    }

    public void setOnOperationListener(OperationListener patchUpdateListener) {

    }

    public void setResponsiveState(final ResponsiveState overridenState) {
        this.responsiveState = overridenState;
    }

    public void setItemSelected(int itemId) {
        // First pass: unchecks every child whose item id differs, leaving the matching child's
        // checked state as it was.
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            if (itemId != v.getItemId()) {
                v.setChecked(false);
            }

        }
        // Second pass: takes the first child whose view id equals itemId. With no match, nothing
        // is checked and both selected fields keep their old values, although the first pass has
        // already unchecked the other children.
        VNavMenuItem item = null;
        for (int i = 0; i < getChildCount(); i++) {
            VNavMenuItem v = (VNavMenuItem) getChildAt(i);
            if (itemId == v.getId()) {
                item = v;
                break;
            }
        }
        if (item != null) {
            selectedItemPosition = item.getItemPosition();
            item.setChecked(true);
            // The recorded id comes from the matched child's getItemId, so it can differ from the
            // itemId argument.
            selectedItemId = item.getItemId();
        }
    }

    private void setBadgeIfNeeded(VNavMenuItem item) {
        item.getId();
        throw null;
    }

    public void setIsNeedEqual(boolean isNeedEqualSpace) {
    }
}
