/*
 * Receives the Glide result of one page's preview load and puts it into that page's zoomable image
 * view. On success it tags the view with its holder and clears the request stored under the
 * view-target tag if that request is still running. It then leaves drawing to the parent's
 * applyDrawable, while showDrawable fits the image to the view and sets its zoom limit. On failure
 * it only sets the holder's state to 2, and both callbacks return true so the event counts as
 * handled here.
 */
package com.vivo.dramevia.pages.browse;


import com.vivo.club.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.widget.ZoomImageView;

import app.share2.ResourceDispatcher;
import com.bumptech.glide.load.engine.GlideException;
import navigation.ActivityNavigator;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class BrowseImageTarget extends ZoomImageLoadTarget {

    /**
     * The adapter gives access to the fragment's load callback; the holder is the page this target
     * serves.
     */
    public final BrowsePagerAdapter adapter;
    public final BrowseViewHolder holder;

    /**
     * The holder's imageView must be a ZoomImageView already set by instantiateItem, or this cast
     * fails.
     */
    public BrowseImageTarget(BrowsePagerAdapter adapter, BrowseViewHolder holder) {
        super(((ZoomImageView) holder.imageView));
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void showDrawable(Drawable drawable) {
        AppUtils.logStep(BrowseImageTarget.class.getName().concat("  "));
        View targetView = this.imageView;
        ZoomImageView imageView = (ZoomImageView) targetView;
        int screenWidth = 0, screenHeight = 0;
        if (targetView == null) {
            screenWidth = AccountHelper.getWindowWidth(ActivityNavigator.appContext);
            screenHeight = AccountHelper.getWindowHeight(ActivityNavigator.appContext);
        } else {
            screenWidth = AccountHelper.getWindowWidth(targetView.getContext());
            screenHeight = AccountHelper.getWindowHeight(targetView.getContext());
        }
        // w is the zoom that makes the image as wide as the window. h is the image's height at
        // that zoom, counted in window heights, which is also the zoom a fit-center image needs to
        // fill the width when its height is what limits it.
        float w = screenWidth * 1.0f / drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight() * 1.0f / screenHeight * w;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(drawable);
        // Example: a 1080x2340 window and a 540x4680 drawable give w = 2.0 and h = 4680 / 2340 *
        // 2.0 = 4.0, so the limit is 4. A 1080x1080 drawable gives h of about 0.46 and keeps the
        // floor of 3.
        imageView.setMaxScale(Math.max(3.0f, h));
        AppUtils.logStep(BrowseImageTarget.class.getName().concat("  "));
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target,
                                boolean isFirstResource) {
        if (holder != null) {
            // State 2 marks a failed preview; instantiateItem sets state 4 before it starts the
            // load.
            holder.setState(2);
            ResourceDispatcher loadCallback = adapter.loadCallback;
            if (loadCallback != null) {
                BrowseViewHolder currentHolder = ((PicBrowseFragment) loadCallback.payload).currentHolder;
            }
        }
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {

        final Drawable drawable = (Drawable) resource;
        if (holder.imageView != null) {
            // Lets code that holds only the view find its holder through the browse_holder_id tag.
            holder.imageView.setTag(R.id.browse_holder_id, holder);
        }
        // instantiateItem stores this page's preview request under this tag.
        Target requestTarget = (Target) ((ZoomImageView) imageView)
                .getTag(R.id.browse_image_view_target_id);
        if (requestTarget != null
                && requestTarget.getRequest() != null
                && requestTarget.getRequest().isRunning()) {
            requestTarget.getRequest().clear();
        }
        ResourceDispatcher loadCallback = adapter.loadCallback;
        if (loadCallback != null) {
            BrowseViewHolder currentHolder = ((PicBrowseFragment) loadCallback.payload).currentHolder;
        }

        super.applyDrawable(drawable);
        return true;
    }
}
