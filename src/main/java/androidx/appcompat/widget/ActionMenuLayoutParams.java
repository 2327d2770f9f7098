package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import widget.MenuItemImpl;

/**
 * The layout params of a VActionMenuViewInternal child: viewType is its kind (0 a view from XML,
 * 1 a menu item's view, 2 the expanded action view), menuItem the menu item it shows and
 * hiddenWhileExpanded whether it is hidden while an action view is expanded.
 */
public class ActionMenuLayoutParams extends LinearLayout.LayoutParams {
    public int viewType;
    public MenuItemImpl menuItem;
    public boolean hiddenWhileExpanded;

    public ActionMenuLayoutParams(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionMenuLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
