/*
 * Pull-down header for SmartRefreshLayout, built the same way as the footer but with its own
 * layout and Styleable.HEADER. The constructor sets the image view and the gif id once.
 * onStateChanged then hands them to CommonUtils.loadResourceImage at the start of a pull-down, so
 * each fresh pull reloads the animation.
 */
package com.vivo.dramevia.widget.smart;

import attrs.Styleable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.ui.text.CommonUtils;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.vivo.base_lib.R;

import app.ui.image.ImageTarget;

/**
 * 下拉刷新
 *
 */
public class IqooClassicsHeader extends SimpleComponent implements RefreshHeader {

    public final ImageView imageView;
    public final int loadingGifResId;

    public IqooClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int defaultGifResId = R.drawable.v_refresh_gif;

        View.inflate(context, R.layout.v_base_refresh_header, this);
        imageView = findViewById(R.id.iv_refresh);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.HEADER);
        // Reads index 0 of Styleable.HEADER, falling back to the default gif when the attribute is
        // absent.
        loadingGifResId = ta.getResourceId(0, defaultGifResId);
        ta.recycle();
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Start the loading animation only when a pull-down begins from an idle or finished state
        if ((oldState == RefreshState.None || oldState == RefreshState.RefreshFinish) && newState == RefreshState.PullDownToRefresh) {
            CommonUtils.loadResourceImage(getContext(), loadingGifResId, new ImageTarget(1, imageView));
        }
    }

}
