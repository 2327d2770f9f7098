package com.torviria.widget.smartrefresh.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.delegate.TypedDelegate;
import refresh.RefreshComponent;
import refresh.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh.constant.SpinnerBehavior;

/**
 * Base of the refresh headers and footers: a RelativeLayout that is its own refresh component. It moves with the
 * content (TRANSLATE) unless spinnerStyle says otherwise, takes no horizontal drag and answers every callback of
 * the refresh layout with the plain default; subclasses override the callbacks they show.
 */
public abstract class SimpleComponent extends RelativeLayout implements RefreshComponent {
    public SpinnerBehavior spinnerStyle;

    public SimpleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SpinnerBehavior getSpinnerStyle() {
        return spinnerStyle != null ? spinnerStyle : SpinnerBehavior.TRANSLATE;
    }

    @Override
    public View getView() {
        return this;
    }

    /** How long the finish animation of this component lasts, in ms: none by default. */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success, boolean animate) {
        return 0;
    }

    @Override
    public void onInitialized(TypedDelegate kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void setClassicsStyle(int style) {
    }

    /** Whether the component shows "no more data"; a plain component has no such state. */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    /** Whether the component follows a horizontal drag (then onHorizontalDrag receives it). */
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /** A horizontal drag while pulling: its ratio of the width, its offset and the width. */
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public void setEnableVibrate(boolean enableVibrate) {
    }
}
