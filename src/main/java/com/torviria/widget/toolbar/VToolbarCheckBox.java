/*
 * Check box shown inside a VToolbar. It has no padding, centers its content, and is kept out of
 * focus and accessibility. Its frame color comes either from a caller-set custom value or from a
 * default resource shared by all instances. Its own multi-status changes go on to an optional
 * ToolbarCheckBoxCallback. Because requestLayout is overridden to do nothing, relayout happens
 * only through requestLayoutSuper.
 */
package com.torviria.widget.toolbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.selection.VCheckBox;

import app.share2.ToolbarCheckBoxCallback;

import attrs.ColorAdjuster;

import status.MultiStatusChangeListener;


/**
 * 导航控件checkbox按钮样式
 */
public class VToolbarCheckBox extends VCheckBox implements ColorAdjuster, MultiStatusChangeListener {
    public final VToolbar toolbar;


    public VToolbarCheckBox(Context context, VToolbar vToolbar) {
        super(context,null, 0, R.style.Widget_VToolbarCheckBoxStyle);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        this.toolbar = vToolbar;
        // customFrameColor has not been assigned yet and is still 0, so the initial frame color is
        // resolved from defaultFrameColor.
        setCheckFrameColor(c_2.getColor(getContext(), customFrameColor != 0 ? customFrameColor : defaultFrameColor));
        setCheckMultiStatusChangeListener(this);
        ViewUtils.setTouchFeedback(this, true);
        ViewUtils.setFocusableState(this, false);
        ViewUtils.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO, this);
        setFontLimit(app.viewutils.ViewUtils.isOverSeas() ? 3 : 4);
    }

    @Override
    public final int adjustColor(int color) {
        // A non-zero custom color is returned as it is. 0 means unset and falls back to the shared
        // static default, resolved against this view's context.
        return customFrameColor != 0 ? customFrameColor : c_2.getColor(getContext(), defaultFrameColor);
    }

    public static int defaultFrameColor;
    public int customFrameColor;

    public void setCustomCheckFrameColor(int color) {
        setFollowSystemColor(false);
        // Storing the color also makes adjustColor return it from then on. Passing 0 clears it
        // back to the default.
        this.customFrameColor = color;
        setCheckFrameColor(color);
    }

    public void setCustomCheckBackgroundColor(int color) {
        setFollowSystemColor(false);
        setCheckBackgroundColor(color);
    }


    @Override
    public final void requestLayout() {
    }

    public final void requestLayoutSuper() {
        super.requestLayout();
    }

    public int getVCheckBoxSelectType() {
        return getCurrentCheckMultiStatus();
    }


    public ToolbarCheckBoxCallback checkTypeChangedListener;

    public void setCheckTypeChangedListener(ToolbarCheckBoxCallback callback) {
        this.checkTypeChangedListener = callback;
    }

    /** The box's own status change goes on to its type listener. */
    @Override
    public void onStatusChanged(VCheckBox checkBox, int status) {
        if (this.checkTypeChangedListener != null) {
            this.checkTypeChangedListener.onCheckBoxStyleChanged(this, status);
        }
    }



    public VToolbar getVToolbar() {
        return toolbar;
    }

}
