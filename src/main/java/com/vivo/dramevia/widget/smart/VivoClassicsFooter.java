/*
 * Footer that shows a single image and reloads it from a resource drawable whenever a new pull-up
 * gesture begins. The constructor inflates the footer layout into this view and resolves the
 * drawable id once. onStateChanged, run on each refresh state transition, loads that drawable into
 * the image view.
 */
package com.vivo.dramevia.widget.smart;

import refresh.RefreshFooter;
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

public class VivoClassicsFooter extends SimpleComponent implements RefreshFooter {
    public final ImageView imageView;
    public final int gifResId;

    public VivoClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final int defaultGifResId = R.drawable.v_refresh_gif;
        inflate(context, R.layout.v_classics_footer_view, this);
        imageView = findViewById(R.id.view_refresh_header_gif_image);
        // Only index 0 of the classicsFooter attribute set is read, and the default drawable above
        // is used when the XML leaves it out. Recycling releases the TypedArray, so it must come
        // after the read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.classicsFooter);
        gifResId = typedArray.getResourceId(0, defaultGifResId);
        typedArray.recycle();
    }

    @Override
    public final void onStateChanged(final RefreshLayout refreshLayout, final RefreshState oldState, final RefreshState newState) {
        // Only the first pull-up after None or LoadFinish reloads the image, so moving between the
        // two pull-up states does not reload it.
        if ((oldState == RefreshState.None || oldState == RefreshState.LoadFinish)
                && (newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad)) {
            CommonUtils.loadResourceImage(getContext(), gifResId, new ImageTarget(1, imageView));
        }
    }

    @Override
    public void setEnableVibrate(final boolean enableVibrate) {
    }

}
