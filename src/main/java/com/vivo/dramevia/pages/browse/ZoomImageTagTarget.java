/*
 * Zoomable image load listener that shows a result only when its own tag differs from the one
 * stored on the view under the shared key, which ZoomImageDrawableTarget writes. Both callbacks
 * return true, and showDrawable uses the same max-zoom formula as that class.
 */
package com.vivo.dramevia.pages.browse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import navigation.ActivityNavigator;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.widget.ZoomImageView;

public class ZoomImageTagTarget extends ZoomImageLoadTarget {

    public final Object tag;

    public ZoomImageTagTarget(ZoomImageView imageView, Object tag) {
        super(imageView);

        this.tag = tag;
    }

    @Override
    public final boolean onResourceReady(Object o, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        Drawable drawable = (Drawable) o;
        Object obj = tag;

        // Tags are compared by identity, not equals. If the view holds the same object, including
        // both being null, the drawable is dropped; for example, after a ZoomImageDrawableTarget
        // wrote tag T, a later result here with T is not shown.
        Object obj2 = AppUtils.getViewTag(2131886700, this.imageView);
        if (obj != obj2) {
            super.applyDrawable(drawable);
        }

        return true;
    }

    @Override
    public final void showDrawable(Drawable drawable) {
        AppUtils.logStep(getClass().getName().concat("  "));
        ZoomImageView mImageView = (ZoomImageView) imageView;
        int windowWidth;

        Context context = imageView == null ? ActivityNavigator.appContext :
                imageView.getContext();
        windowWidth = AccountHelper.getWindowWidth(context);
        int windowHeight = AccountHelper.getWindowHeight(context);
        // Same as in ZoomImageDrawableTarget: max zoom is the larger of 3 and the product of the
        // two ratios.
        float scaleW = windowWidth * 1.0F / drawable.getIntrinsicWidth();
        float scaleH = drawable.getIntrinsicHeight() * 1.0F / windowHeight;
        float scaleWH = scaleW * scaleH;

        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageDrawable(drawable);
        mImageView.setMaxScale(Math.max(3.0F, scaleWH));
        AppUtils.logStep(getClass().getName().concat("  "));
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target,
            boolean isFirstResource) {
        Object tag2 = AppUtils.getViewTag(2131886700, this.imageView);
        // Matching tags also suppress the placeholder, so a failure here leaves the view showing
        // whatever it already shows.
        if (tag == tag2) {
            return true;
        } else {
            super.onLoadFailed(exception, model, target, isFirstResource);
            return true;
        }
    }
}
