package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import widget.MenuItemImpl;

/**
 * The layout params of a VActionMenuViewInternal child: a is its kind (0 a view from XML, 1 a
 * menu item's view, 2 the expanded action view), b the menu item it shows and c whether it is
 * hidden while an action view is expanded.
 */
public class k1_2 extends LinearLayout.LayoutParams {
    public int a;
    public MenuItemImpl b;
    public boolean c;

    public k1_2(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public k1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
