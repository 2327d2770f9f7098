/*
 * Pull-up footer for SmartRefreshLayout. The constructor inflates its layout into this view, keeps
 * the image view, and reads a drawable id from the styled attributes. The refresh layout then
 * reports each state change to onStateChanged, which passes that id and image view to
 * CommonUtils.loadResourceImage when a pull-up starts. Both fields are final and set only in the
 * constructor.
 */
package com.vivo.dramevia.widget.smart;

import attrs.Styleable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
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
 * 上拉加载更多
 *
 */
public class IqooClassicsFooter extends SimpleComponent implements RefreshFooter {

    public final ImageView imageView;
    public final int loadingGifResId;

    public IqooClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int defaultGifResId = R.drawable.v_refresh_gif;

        View.inflate(context, R.layout.v_base_refresh_footer, this);
        imageView = findViewById(R.id.iv_refresh);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.FOOTER);
        // Index 0 is the first entry of Styleable.FOOTER; when the XML leaves it unset, the
        // bundled default gif is used.
        loadingGifResId = ta.getResourceId(0, defaultGifResId);
        // Recycling must come after the last read, since the array goes back to the framework for
        // reuse.
        ta.recycle();
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Start the loading animation only when a pull-up begins from an idle or finished state
        if ((oldState == RefreshState.None || oldState == RefreshState.LoadFinish) && newState == RefreshState.PullUpToLoad) {
            // A new ImageTarget is built on each qualifying transition; later states such as
            // loading or finishing do not touch the image.
            CommonUtils.loadResourceImage(getContext(), loadingGifResId, new ImageTarget(1, imageView));
        }
    }
}
