/*
 * Holds one tab's data (icon, custom view, text, content description, position and flags) and
 * links it to its TabView and parent VTabLayoutInternal. Selection is not stored here; isSelected
 * compares position with the parent's selected index. Layout direction and content refresh are
 * passed on to the custom view or the TabView.
 */
package com.torviria.widget.tabs.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;

import util.ViewInflater;

public final class TabData {
    public  Drawable icon;
    public  View customView;
    public CharSequence text;
    public CharSequence contentDescription;

    /**
     * Compared with the parent's getSelectedTabPosition in isSelected, so it must match the tab's
     * index in the parent.
     */
    public  int position;
    public  int tabFlags;
    public  VTabLayoutInternal.TabView tabView;
    public VTabLayoutInternal parentTabLayout;
    public boolean disabled;
    /** The next selection of this tab jumps the indicator instead of animating it. */
    public boolean skipAnimation;

    /**
     * The static accessors read and write fields directly and do not check the instance for null.
     */
    public static CharSequence getContentDescription(TabData instance) {
        return instance.contentDescription;
    }

    public static void setContentDescription(TabData instance, CharSequence value) {
        instance.contentDescription = value;
    }

    public static CharSequence getText(TabData instance) {
        return instance.text;
    }

    public static void setText(TabData instance, CharSequence value) {
        instance.text = value;
    }

    public final View getCustomView() {
        return this.customView;
    }

    public final CharSequence getLabel() {
        return this.text;
    }

    /**
     * Throws IllegalArgumentException when the tab has no parent. A parent value of -1 means
     * nothing is selected, so the result is false even if position is also -1.
     */
    public final boolean isSelected() {
        VTabLayoutInternal vTabLayoutInternal = this.parentTabLayout;
        if (vTabLayoutInternal == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        int selectedTabPosition = vTabLayoutInternal.getSelectedTabPosition();
        return selectedTabPosition != -1 && selectedTabPosition == this.position;
    }

    public final void setLayoutDirectionForViews(int layoutDirection) {
        View labelView;
        View imageView;
        // A custom view takes precedence: only it receives the direction, and the TabView's labels
        // are left unchanged.
        if (this.customView != null) {
            this.customView.setLayoutDirection(layoutDirection);
        } else if (this.tabView != null) {
            if (TorviRiaLog.debugEnabled) {
                ViewInflater.logAppendedFlag(new StringBuilder("view.textView != null is :").append(this.tabView.textView != null)
                        .append(", view.customTextView != null is :"), this.tabView.customTextView != null, "VTabLayoutInternal");
            }
            // Only one label view gets the direction: textView if present, otherwise
            // customTextView. With neither present, nothing changes.
            if (this.tabView.textView != null) {
                imageView = this.tabView.textView;
                imageView.setLayoutDirection(layoutDirection);
            } else if (this.tabView.customTextView != null) {
                labelView = this.tabView.customTextView;
                labelView.setLayoutDirection(layoutDirection);
            }
        }
    }

    /**
     * Does nothing until a TabView is attached.
     */
    public final void refreshView() {
        if (this.tabView != null) {
            this.tabView.updateTabContents();
        }
    }
}
