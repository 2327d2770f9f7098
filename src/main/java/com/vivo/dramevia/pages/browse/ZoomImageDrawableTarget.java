/*
 * Zoomable image load listener that records its tag on the view before showing a loaded drawable,
 * so a ZoomImageTagTarget on the same view with the same tag will skip its own result.
 */
package com.vivo.dramevia.pages.browse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import navigation.ActivityNavigator;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.widget.ZoomImageView;

public final class ZoomImageDrawableTarget extends ZoomImageLoadTarget {

    public Object tag;

    public ZoomImageDrawableTarget(ZoomImageView imageView) {
        super(imageView);
    }

    @Override
    public final void showDrawable(Drawable drawable) {
        AppUtils.logStep(ZoomImageDrawableTarget.class.getName().concat("  "));
        ZoomImageView mImageView = (ZoomImageView)this.imageView;
        int windowWidth;

        Context context = imageView == null ? ActivityNavigator.appContext :
                imageView.getContext();
        windowWidth = AccountHelper.getWindowWidth(context);
        int windowHeight = AccountHelper.getWindowHeight(context);
        // Max zoom is the window-to-image width ratio times the image-to-window height ratio, with
        // 3 as the floor: a 540x4680 image on a 1080x2340 window gives 2.0 x 2.0 = 4.0, while a
        // 1080x1170 image gives 1.0 x 0.5 = 0.5, so 3 is used.
        float scaleW = windowWidth * 1.0F / drawable.getIntrinsicWidth();
        float scaleH = drawable.getIntrinsicHeight() * 1.0F / windowHeight;
        float scaleWH = scaleW * scaleH;

        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageDrawable(drawable);
        mImageView.setMaxScale(Math.max(3.0F, scaleWH));
        AppUtils.logStep(ZoomImageDrawableTarget.class.getName().concat("  "));
    }

    @Override
    public final boolean onResourceReady(Object o, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        Drawable drawable = (Drawable) o;
        Object viewTag = tag;
        // The tag is written under the same view-tag key that ZoomImageTagTarget reads, and before
        // the drawable is applied.
        if (imageView != null) {
            View view = imageView;
            view.setTag(2131886700, viewTag);
        }

        super.applyDrawable(drawable);
        return true;
    }
}
