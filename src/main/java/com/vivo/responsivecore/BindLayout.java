/*
 * Single-child FrameLayout that links with a partner BindLayout so one child view can move between
 * them. On attach, a layout with a bindId records its child and looks for the BindLayout with that
 * id in its ancestors' subtrees. It then sets that partner's parentLayout to itself and the
 * partner's childView to its own child; if no partner is found, bindId becomes NO_ID. On a display
 * change with displayType 0, a layout takes its childView from whichever parent holds it and adds
 * it to itself.
 */
package com.vivo.responsivecore;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import logging.Logger2;

public class BindLayout extends FrameLayout implements DisplayChangeListener {
    /**
     * Id of the partner to look up; NO_ID turns linking off.
     */
    public int bindId;
    public BindLayout parentLayout;
    public View childView;

    @Override
    public final void onDisplayChanged(final DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("OnDisplayChannged");
            sb.append("this id:");
            sb.append(getId());
            sb.append("mBindLayout ");
            sb.append(parentLayout != null ? " id:" + parentLayout.getId() : "is null");
            sb.append("child");
            sb.append(childView != null ? " id:" + childView.getId() : "is null");
            Logger2.debug("BindLayout", sb.toString());
            sb.setLength(0);
            if (deviceInfo.displayType == 0) {
                if (childView == null) {
                    return;
                }
                ViewParent p = childView.getParent();
                // Moves the child only when another parent holds it. Removal must come first
                // because a view that already has a parent cannot be added elsewhere.
                if (p != null && p != this) {
                    ((ViewGroup) p).removeView(childView);
                    addView(childView);
                }
                return;
            }
            return;
        }
        Logger2.debug("BindLayout", "onDisplayChanged deviceInfo is null");
    }

    public final void checkNoChild() {
        // Throws once one child is present, which limits every addView overload to a single child.
        if (getChildCount() == 1) {
            throw new RuntimeException("BindLayout has child");
        }
    }

    @Override
    public final void addView(View child) {
        checkNoChild();
        super.addView(child);
    }

    @Override
    public final void addView(View child, int index) {
        checkNoChild();
        super.addView(child, index);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        checkNoChild();
        super.addView(child, params);
    }

    @Override
    public final void addView(View child, int width, int height) {
        checkNoChild();
        super.addView(child, width, height);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        checkNoChild();
        super.addView(child, index, params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.debug("BindLayout", "onAttachedToWindow bindId:" + bindId);
        if (bindId == NO_ID) {
            return;
        }
        int count = getChildCount();
        Logger2.debug("BindLayout", "onAttachedToWindow count:" + count);
        if (count > 0) {
            setChildView(getChildAt(0));
        }
        // The lookup runs only while no partner is set, so a layout already linked from the other
        // side skips it. The partner receives this layout's child, which is null if it has none.
        if (parentLayout == null) {
            parentLayout = findBindLayout(this);
            Logger2.debug("BindLayout", "onAttachedToWindow bindLayout:" + parentLayout);
            if (parentLayout != null) {
                parentLayout.setBindLayout(this);
                parentLayout.setChildView(childView);
            } else {
                bindId = NO_ID;
            }
        }
    }

    public void setBindLayout(BindLayout bindLayout) {
        parentLayout = bindLayout;
    }

    public void setChildView(View view) {
        childView = view;
    }

    public final BindLayout findBindLayout(View child) {
        ViewParent p = child.getParent();
        if (p == null) {
            return null;
        }
        if (!(p instanceof View)) {
            return null;
        }
        // findViewById searches this ancestor and its whole subtree, so the nearest ancestor that
        // contains the id decides the result. A match that is not a BindLayout ends the search
        // with null.
        View v = ((View) p).findViewById(bindId);
        if (v == null) {
            return findBindLayout((View) p);
        }
        if (v instanceof BindLayout) {
            return (BindLayout) v;
        }
        return null;
    }

    protected BindLayout() {
        super(null);
    }

}
