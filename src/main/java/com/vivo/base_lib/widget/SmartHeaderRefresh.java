/*
 * Refresh header for SmartRefreshLayout that shows a centered 42dp image, loaded with Glide from a
 * drawable resource, in a view at least 80dp tall. Every constructor ends in initView, so each
 * creation path builds the same child. onStateChanged records a simplified state in currentState,
 * which callers read through getCurrentState or overwrite with setCurrentState. The drag, release
 * and animation callbacks are empty, so the header does not react to drag distance.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.vivo.base_lib.R;

public final class SmartHeaderRefresh extends LinearLayout implements RefreshHeader {
    /**
     * Stays null until the first mapped state change or setCurrentState call.
     */
    private RefreshState currentState;
    private ImageView gifImageView;

    public SmartHeaderRefresh(Context context) {
        super(context);
        initView(context);
    }

    private final void initView(Context context) {
        // The image is centered both horizontally and vertically.
        setGravity(Gravity.CENTER);
        setMinimumHeight(SmartUtil.dp2px(80.0f));
        ImageView imageView = new ImageView(context);
        this.gifImageView = imageView;
        // The request is bound to this view's context and targets the image view before that view
        // is added as a child.
        RequestBuilder gifRequest = Glide.with(getContext()).load(R.drawable.v_refresh_gif);
        gifRequest.into(this.gifImageView);
        // Both sides are converted from dp, so the image stays 42dp square at any screen density.
        addView(this.gifImageView, SmartUtil.dp2px(42.0f), SmartUtil.dp2px(42.0f));
    }

    public final RefreshState getCurrentState() {
        return this.currentState;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        RefreshState mappedState;
        // The new state's position in the RefreshState enum picks what is stored: positions 0, 1,
        // 5, 11 and 14 each map to one constant, and any other position returns early and keeps
        // the previous value. For example, a newState at position 5 stores ReleaseToRefresh, while
        // one at position 2 leaves currentState unchanged.
        int ordinal = newState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 5) {
                    if (ordinal != 11) {
                        if (ordinal == 14) {
                            mappedState = RefreshState.RefreshFinish;
                        } else {
                            return;
                        }
                    } else {
                        mappedState = RefreshState.Refreshing;
                    }
                } else {
                    mappedState = RefreshState.ReleaseToRefresh;
                }
            } else {
                mappedState = RefreshState.PullDownToRefresh;
            }
        } else {
            mappedState = RefreshState.None;
        }
        this.currentState = mappedState;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The refresh layout waits this many milliseconds before closing the header, whatever the
        // success flag is.
        return 800;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    public final void setCurrentState(RefreshState refreshState) {
        this.currentState = refreshState;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed in front of the content instead of moving with the
        // drag.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    public SmartHeaderRefresh(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public SmartHeaderRefresh(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }
}
