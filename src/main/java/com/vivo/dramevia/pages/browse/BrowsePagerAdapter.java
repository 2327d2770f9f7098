/*
 * Supplies ViewPager pages for a list of browse holders, building a new LivePhotoView each time a
 * page is instantiated and removing it on destroy. instantiateItem sizes the image, with live
 * photos fitted to their aspect and others filling the page, and then may start two Glide loads.
 * The original comes from imageUrl when it differs from imageKey, and the preview comes from
 * imageKey through BrowseImageTarget unless a GIF load takes the key first. Requests are kept as
 * view tags and on the holder so they can be cleared later. setPrimaryItem tracks the visible
 * holder and restarts its animation.
 */
package com.vivo.dramevia.pages.browse;


import com.vivo.club.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.dramevia.widget.ZoomImageView;

import animation.AnimationDecoder;
import app.ui.text.CommonUtils;
import app.ui.contract.ActivityContextProvider;
import app.core.events.CollectionUtils;
import app.share2.ResourceDispatcher;
import app.velvino.model.ImageItem;
import navigation.ActivityNavigator;
import app.placeholder.PlaceholderDrawables;
import imageprogress.ProgressInterceptor;
import com.bumptech.glide.request.target.Target;
import app.zoom.ChainedViewListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BrowsePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * One holder per page, indexed by pager position. Holders outlive their views, and getCount
     * reads this list, so it must be set before the adapter is attached.
     */
    public ArrayList<BrowseViewHolder> items;
    /**
     * Its payload is cast to PicBrowseFragment here and in BrowseImageTarget, so it must come from
     * that fragment.
     */
    public ResourceDispatcher loadCallback;
    /**
     * Holder of the page ViewPager last made primary; the fragment clears its request on destroy.
     */
    public BrowseViewHolder currentHolder;
    public ChainedViewListener clickListener;
    public View.OnLongClickListener longClickListener;
    /**
     * Supplies the context for Glide loads; when it is null, loads use the application context.
     */
    public ActivityContextProvider requestManager;
    /**
     * Keeps each BrowseItemPair strongly reachable, because pendingListeners holds it only through
     * a WeakReference. Entries are keyed by preview key, so a second load of the same key replaces
     * the pair.
     */
    private final Map<String, BrowseItemPair> progressPairs = new HashMap<>();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof BrowseViewHolder) {
            BrowseViewHolder holder = (BrowseViewHolder) object;
            container.removeView(holder.view);
            // The holder stays in items after its page is removed, so dropping these references
            // stops it from keeping the removed view.
            holder.view = null;
            holder.imageView = null;
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The holder already exists; only the view is new.
        BrowseViewHolder holder = items.get(position);
        LivePhotoView livePhotoView = new LivePhotoView(container.getContext(), null, 2131559015);
        livePhotoView.setEnableVoice(true);
        ZoomImageView imageView = (ZoomImageView) livePhotoView.photoImage;
        imageView.setOnSingleClickCallback(clickListener);
        imageView.setOnLongClickListener(longClickListener);
        imageView.setJumpClick(true);
        container.addView(livePhotoView);
        holder.view = livePhotoView;
        BrowseItem browseItem = holder.item;
        ImageItem image = browseItem.extraInfo;
        View playButton = livePhotoView.playButton;
        // Live images show the play button, lose zoom and get their video set; other images hide
        // the button.
        if (image != null && image.live) {
            AppUtils.setViewVisibilityOrInvisible(playButton, true, false);
            imageView.setIsZoomEnabled(false);
            livePhotoView.setImageForVideo(holder.item.extraInfo);
        } else {
            AppUtils.setViewVisibilityOrInvisible(playButton, false, false);
        }
        holder.imageView = imageView;
        image = holder.item.extraInfo;
        if (imageView != null) {
            if (image != null && image.live) {
                imageView.setIsZoomEnabled(false);
                // The container size falls back to the window size while it is not measured.
                // Example: a 1080x2160 container (ratio 0.5) and a 1920x1080 image (ratio 1.78)
                // keep width 1080 and get height round(1080 / 1.78) = 608. A 1080x3240 image
                // (ratio 0.33) keeps height 2160 and gets width 720.
                int iw = image.imageWidth;
                int ih = image.imageHeight;
                int width = container.getMeasuredWidth();
                if (width <= 0) {
                    width = AccountHelper.getWindowWidth(ActivityNavigator.appContext);
                }
                int height = container.getMeasuredHeight();
                if (height <= 0) {
                    height = AccountHelper.getWindowHeight(ActivityNavigator.appContext);
                }
                float itemScale = width * 1.0f / height;
                if (iw > 0 && ih > 0) {
                    float scale = iw * 1.0f / ih;
                    if (scale > itemScale) {
                        height = Math.round(width / scale);
                    } else {
                        width = Math.round(height * scale);
                    }
                } else {
                    // With unknown image size the view fills the container.
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                imageView.getLayoutParams().width = width;
                imageView.getLayoutParams().height = height;
            } else {
                // Non-live images fill the page and can zoom.
                imageView.setIsZoomEnabled(true);
                imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

        }
        // An original exists when imageUrl is non-empty and differs from imageKey. It is then
        // loaded in addition to the preview from imageKey.
        boolean originExist = holder.item != null
                && !CollectionUtils.isEmpty(holder.item.imageUrl)
                && !CollectionUtils.textEquals(holder.item.imageUrl, holder.item.imageKey);
        if (originExist) {
            if (imageView != null) {
                // A still-running original request stored on the view is cleared, and a running
                // animation is stopped, before the new load starts.
                Target requestTarget = (Target) imageView.getTag(R.id.browse_image_tag_id);
                if (requestTarget != null && requestTarget.getRequest() != null && requestTarget.getRequest().isRunning()) {
                    requestTarget.getRequest().clear();
                }
                if (imageView.getDrawable() != null
                        && (imageView.getDrawable() instanceof AnimationDecoder)) {
                    AnimationDecoder drawable = (AnimationDecoder) imageView
                            .getDrawable();
                    if (drawable.running) {
                        drawable.stop();
                    }
                }
                String key = holder.item.imageUrl;
                ZoomImageViewTarget ImageViewTarget = new ZoomImageViewTarget(
                        (ZoomImageView) holder.imageView, holder);
                // The placeholder is centred without enlarging and stays until the original
                // arrives.
                Drawable placeHolder = ActivityNavigator
                        .getDrawableById(PlaceholderDrawables.PLACEHOLDER_RES_ID);
                ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
                ImageView targetImage = ImageViewTarget.imageView;
                targetImage.setScaleType(type);
                targetImage.setImageDrawable(placeHolder);
                ActivityContextProvider requestManager = this.requestManager;
                Target requestTarget1 = CommonUtils.loadImageWithListener(
                        requestManager == null ? ActivityNavigator.appContext : requestManager.getContext(), key, true,
                        ImageViewTarget);

                // The original's target is kept under browse_image_tag_id, which is a different
                // tag from the preview's, so the two requests stay apart.
                imageView.setTag(R.id.browse_image_tag_id, requestTarget1);
            }
        }
        // load the preview image
        ImageView ivPre = holder.imageView;
        View view = holder.view;
        if (view != null) {
            if (view instanceof LivePhotoView) {
                // With no item there is nothing to load, so the page is returned as it is.
                if (browseItem == null) {
                    return holder;
                }
                String key = browseItem.imageKey;
                ImageItem extraInfo = browseItem.extraInfo;
                LivePhotoView livePhotoView1 = (LivePhotoView) view;
                // This is the same aspect fit as above but uses only the container's measured
                // size. When the image size is known, these layout params replace any pixel size
                // set above. Example: a 1080x2160 container and a 1920x1080 image give h = 608,
                // width MATCH_PARENT and height WRAP_CONTENT. Without a known size, w and h stay
                // at the container size.
                int width = extraInfo == null ? 0 : extraInfo.imageWidth;
                int height = extraInfo == null ? 0 : extraInfo.imageHeight;
                int w = container.getMeasuredWidth();
                int h = container.getMeasuredHeight();
                float itemScale = w * 1.0f / h;
                if (width > 0 && height > 0) {
                    float scale = width * 1.0f / height;
                    View photoImage = livePhotoView1.photoImage;
                    if (scale > itemScale) {
                        h = Math.round(w / scale);
                        photoImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        photoImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        w = Math.round(h * scale);
                        photoImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        photoImage.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                }
                // When the GIF path takes the key, the page is returned with no preview request,
                // no pair registration and no state change.
                if (livePhotoView1.tryLoadGif(w, h, key)) {
                    return holder;
                }
            }

            if (ivPre != null) {
                String key = holder.item.imageKey;
                // State 4 is set before the preview request; BrowseImageTarget changes it to 2 on
                // failure.
                holder.setState(4);
                ResourceDispatcher loadCallback = this.loadCallback;
                if (loadCallback != null) {
                    BrowseViewHolder current = ((PicBrowseFragment) loadCallback.payload).currentHolder;
                }
                BrowseItemPair picLocalPair = new BrowseItemPair(this,
                        holder);
                Map pendingListeners = ProgressInterceptor.pendingListeners;
                WeakReference<BrowseItemPair> itemPair = new WeakReference<>(picLocalPair);
                // Registered under the preview key so pendingListeners can reach this page's pair
                // by that key.
                ProgressInterceptor.pendingListeners.put(key, itemPair);
                progressPairs.put(key, picLocalPair);


                BrowseImageTarget imageTarget = new BrowseImageTarget(this,
                        holder);


                // without an original image the preview shows a placeholder first
                if (!originExist) {
                    Drawable placeHolder = ActivityNavigator
                            .getDrawableById(PlaceholderDrawables.PLACEHOLDER_RES_ID);
                    ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
                    ImageView targetImage = imageTarget.imageView;
                    targetImage.setScaleType(type);
                    targetImage.setImageDrawable(placeHolder);
                }

                ActivityContextProvider requestManager = this.requestManager;
                // The flag is true only when there is no original, while the original load above
                // always passes true.
                Target target = CommonUtils.loadImageWithListener(
                        requestManager == null ? ActivityNavigator.appContext : requestManager.getContext(), key, originExist ? false : true,
                        imageTarget);
                // The request is kept on the view, where BrowseImageTarget checks it when the
                // resource arrives, and on the holder, where the fragment clears it on destroy.
                ivPre.setTag(R.id.browse_image_view_target_id, target);
                holder.request = target;
            }
        }
        // The holder is the page's key object and is matched to its view by isViewFromObject.
        return holder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A removed page never matches, because destroyItem sets its view to null.
        return object instanceof BrowseViewHolder
                && view == ((BrowseViewHolder) object).view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        BrowseViewHolder holder = (BrowseViewHolder) object;
        // Set even when the object is null, so it always follows ViewPager's latest primary page.
        currentHolder = holder;
        if (holder == null) {
            return;
        }
        ImageView convertView = holder.imageView;
        if (convertView == null) {
            return;
        }
        Drawable drawable = convertView.getDrawable();
        // Restarts a stopped animated drawable when its page becomes primary.
        if (drawable != null
                && (drawable instanceof AnimationDecoder)) {
            AnimationDecoder animationDecoder = (AnimationDecoder) drawable;
            if (!animationDecoder.running) {
                animationDecoder.start();
            }
        }
    }
}
