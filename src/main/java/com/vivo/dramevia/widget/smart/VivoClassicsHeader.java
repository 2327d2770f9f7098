/*
 * Header counterpart of the footer: one image that is reloaded from a resource drawable at the
 * start of each pull-down gesture. The drawable id comes from the classicsHeader attributes and
 * falls back to the default drawable.
 */
package com.vivo.dramevia.widget.smart;

import refresh.RefreshHeader;
import refresh.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import styleable.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;

import com.torviria.widget.smartrefresh.simple.SimpleComponent;
import com.vivo.base_lib.R;

public class VivoClassicsHeader extends SimpleComponent implements RefreshHeader {
    public final ImageView imageView;
    public final int gifResId;

    public VivoClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final int defaultGifResId = R.drawable.v_refresh_gif;
        inflate(context, R.layout.v_classics_header_view, this);
        imageView = findViewById(R.id.view_refresh_header_gif_image);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.classicsHeader);
        // Index 0 is the only attribute read, and recycle must follow that read.
        gifResId = typedArray.getResourceId(0, defaultGifResId);
        typedArray.recycle();
    }

    @Override
    public final void onStateChanged(final RefreshLayout refreshLayout, final RefreshState oldState, final RefreshState newState) {
        // Reloads only when a pull-down state is entered from None or RefreshFinish, so moving
        // between PullDownToRefresh and ReleaseToRefresh in one gesture keeps the running image
        // instead of restarting it.
        if ((oldState == RefreshState.None || oldState == RefreshState.RefreshFinish)
                && (newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh)) {
            CommonUtils.loadResourceImage(getContext(), gifResId, new ImageTarget(1, imageView));
        }
    }

    @Override
    public void setEnableVibrate(final boolean enableVibrate) {
    }

}
