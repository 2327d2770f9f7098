/*
 * Holds a MenuBuilder and a VMenuViewLayout child that fills the frame, and routes every selection
 * through setSelectedItemId. The menu's checked flags and the layout's selectedItemId together
 * form the selection state, and getSelectedItemId reads only the layout, so the two must change
 * together as setSelectedItemId does. The two listener fields decide whether a selection goes
 * ahead or counts as a reselect.
 */
package com.torviria.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import bottomnav.OnItemReselectedListener;
import bottomnav.OnItemSelectedListener;

/**
 * The navigation bar VBottomNavigationView extends: it holds the menu, the layout of item views,
 * the selection and its listeners. Subclasses give the largest number of items.
 */
public abstract class VNavigationBarViewInternal extends FrameLayout {
    /**
     * Owned by this view; setSelectedItemId finds items here by id and checks or unchecks them.
     */
    public final MenuBuilder menu;
    public final VMenuViewLayout menuLayout;
    public OnItemSelectedListener selectedListener;
    public OnItemReselectedListener reselectedListener;
    public ColorStateList currentItemTextColor;
    public int nightMode;

    public VNavigationBarViewInternal(Context context) {
        this(context, null);
    }

    public VNavigationBarViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VNavigationBarViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menu = new MenuBuilder(context);
        menuLayout = new VMenuViewLayout(context);
        // Added at construction with MATCH_PARENT on both axes, so the item layout always fills
        // the frame.
        addView(menuLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getMaxItemCount();

    public Menu getMenu() {
        return menu;
    }

    public ViewGroup getMenuLayout() {
        return menuLayout;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    public int getSelectedItemId() {
        return menuLayout.getSelectedItemId();
    }

    /**
     * Selecting the current item again goes to the reselected listener only. Any other item is
     * selected unless the selected listener returns false.
     */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            return;
        }
        // A reselect needs both the layout's id to match and the menu item to be checked; if only
        // one of them holds, the call goes on as a fresh selection.
        if (itemId == menuLayout.getSelectedItemId() && item.isChecked()) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
            return;
        }
        // A null selected listener lets every selection through; a listener that returns false
        // leaves the checks and the layout untouched.
        if (selectedListener != null && !selectedListener.onNavigationItemSelected(item)) {
            return;
        }
        // Exactly one item ends checked, compared by identity: with items A, B and C and item B,
        // only B gets setChecked(true).
        for (int i = 0; i < menu.size(); i++) {
            MenuItem other = menu.getItem(i);
            other.setChecked(other == item);
        }
        // The id is stored even while the layout has no item views, so getSelectedItemId returns
        // it at once.
        menuLayout.selectedItemId = itemId;
        // Item views are marked only once they exist.
        if (menuLayout.getChildCount() > 0) {
            menuLayout.setItemSelected(itemId);
        }
    }

    /** The text colours of the item views, by their selected state. */
    public void setCurrentItemTextColor(ColorStateList color) {
        currentItemTextColor = color;
        menuLayout.setItemTextColor(color);
    }

    public void setNightMode(int nightMode) {
        this.nightMode = nightMode;
    }
}
