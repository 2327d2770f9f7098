/*
 * A BaseView whose refreshContent removes all children and whose measure and layout passes read
 * child layout params through ViewInflater.unwrapParams. addView with explicit layout params is
 * rejected with an IllegalArgumentException. With no children, onMeasure takes the spec sizes as
 * its measured size, and onLayout only logs the given width and height.
 */
package com.vivo.rxui.view.compose;

import util.ViewInflater;

import logging.Logger2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.rxui.view.base.BaseView;

public class ComposeView extends BaseView {
    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void refreshContent() {
        Logger2.logDebug("ComposeView", "reset from :null , to : null");
        removeAllViews();
        throw null;
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        throw new IllegalArgumentException("ComposeView only accept AtomItemLayoutParams as layoutParams");
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        StringBuffer sb = new StringBuffer("layoutAtomViewChildren");
        // Size comes from the layout bounds; for example left 0 and right 720 gives w = 720 in the
        // log line.
        int width = right - left;
        int height = bottom - top;
        sb.append(", w = " + width);
        sb.append(", h = " + height);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.getMeasuredWidth();
                child.getMeasuredHeight();
                ViewInflater.unwrapParams(child.getLayoutParams());
                throw null;
            }
        }
        Logger2.logDebug("ComposeView", sb.toString());
        sb.setLength(0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used whatever the spec mode, so an AT_MOST or UNSPECIFIED spec still
        // yields its raw size number.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() > 0) {
            ViewInflater.unwrapParams(getChildAt(0).getLayoutParams());
            throw null;
        }
        setMeasuredDimension(width, height);
    }
}
