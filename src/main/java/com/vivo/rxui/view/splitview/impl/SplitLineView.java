/*
 * Divider for a split view: a vertical line centered horizontally, with a drag handle image added
 * after it that shows only while dragging is allowed. lineWidth and handleWidth drive both the
 * layout and getSplitLineViewOffset. getDragViewRect reports the handle's bounds in screen
 * coordinates.
 */
package com.vivo.rxui.view.splitview.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import logging.Logger2;

import java.util.Arrays;

public class SplitLineView extends RelativeLayout {
    public View lineView;
    public ImageView dragHandle;
    public boolean canDrag = false;
    public Drawable lineBackground;

    /**
     * Line width in pixels, used when initViews builds the line; setLineWidth changes it later.
     */
    public int lineWidth = 2;
    /**
     * Read from a dimension resource in initViews; 0 until then.
     */
    public int handleWidth = 0;

    public SplitLineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        initViews(context);
    }

    public final void initViews(Context context) {
        setFocusableInTouchMode(false);
        setFocusable(false);
        lineView = new View(context);
        // The line fills the height at lineWidth and is centered horizontally.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(lineView, layoutParams);

        dragHandle = new ImageView(context);
        dragHandle.setScaleType(ImageView.ScaleType.CENTER);
        // 拖拽手柄的宽度
        handleWidth = context.getResources().getDimensionPixelOffset(2131168555);
        // 拖拽手柄的高度
        int handleHeight = mContext.getResources().getDimensionPixelOffset(2131168554);
        final RelativeLayout.LayoutParams handleLayoutParams = new RelativeLayout.LayoutParams(handleWidth, handleHeight);
        handleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        dragHandle.setImageResource(2131231456);
        dragHandle.setVisibility(View.GONE);
        // Added after the line, so the handle draws on top of it. Only vertical centering is set
        // for the handle.
        addView(dragHandle, handleLayoutParams);
    }

    /**
     * 获取线的偏移量
     * @return
     */
    public float getSplitLineViewOffset() {
        if(canDrag) {
            return  (handleWidth - lineWidth) / 2;
        }
        return 0;
    }

    public Rect getDragViewRect() {
        Rect globalR = new Rect();
        dragHandle.getGlobalVisibleRect(globalR);
        int[] location = new int[]{0, 0};
        dragHandle.getLocationOnScreen(location);
        int[] window = new int[]{0, 0};
        dragHandle.getLocationInWindow(window);
        // The origin comes from the on-screen location and the size from the visible rect; the
        // window location is read only for the log.
        int left = location[0];
        int top = location[1];
        int right = left + globalR.width();
        int bottom = top + globalR.height();
        Rect sR = new Rect(left, top, right, bottom);
        Logger2.debug("SplitLineView", "getDragViewRect globalR : " + globalR +
                " , screen : " + Arrays.toString(location) +
                " , window : " + Arrays.toString(window) +
                " , screenR : " + sR);
        return sR;
    }

    public void setCanDragLine(boolean canDragLine) {
        // Acts only on a change: toggles the handle between VISIBLE and GONE, resets its scale to
        // 1 and requests layout.
        if (this.canDrag != canDragLine) {
            Logger2.debug("SplitLineView", "setCanDragLine canDragLine : " + this.canDrag
                    + " ,to : " + canDragLine);
            this.canDrag = canDragLine;
            dragHandle.setVisibility(canDrag ? View.VISIBLE : View.GONE);
            dragHandle.setScaleX(1f);
            dragHandle.setScaleY(1f);
            requestLayout();
        }
    }

    public void setLineBackground(Drawable background) {
        lineBackground = background;
        // The drawable is kept in lineBackground and set on the line whenever the line exists.
        if (lineView != null) {
            lineView.setBackground(background);
        }
    }

    public void setLineWidth(int width) {
        // An unchanged width is ignored. Otherwise the line's existing layout params are updated
        // in place and set again so the change is laid out.
        if (width != lineWidth) {
            Logger2.debug("SplitLineView", "setLineWidth lineWidth : " + lineWidth
                    + " ,to : " + width);
            lineWidth = width;
            if (lineView != null) {
                ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                layoutParams.width = lineWidth;
                lineView.setLayoutParams(layoutParams);
            }
        }
    }
}
