/*
 * Turns a list of Image beans into pager pages, each a LivePhotoView. parseItems wraps every image
 * in a ViewItem and records its URL. createItem builds a page view and wires its tap. bindItemView
 * fits the image into the container using the aspectRatio set by the holder. It then tries an
 * animated load first, and otherwise loads a static image through c_2 with a max-height transform.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.imagetransform.MaxHeightTransform;
import app.placeholder.PlaceholderDrawables;
import app.ui.contract.ActivityContextProvider;
import app.ui.image.ImageTarget;
import navigation.ActivityNavigator;
import ui.pager.PagerItem;
import ui.pager.ViewItem;
import ui.pager.ViewPagerAdapterBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Image;
import com.vivo.pre_pages.widget.LivePhotoView;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends ViewPagerAdapterBase {

    /**
     * Set by the owning holder before binding; bindItemView compares it with each image's
     * width/height to decide which side fills the container.
     */
    public float aspectRatio;
    public ArrayList imageUrls;
    public List images;
    /**
     * May be null, in which case bindItemView loads with ActivityNavigator.appContext.
     */
    public ActivityContextProvider contextProvider;

    @Override   
    public final Object createItem(ViewGroup container, int position) {
        LivePhotoView livePhotoView = new LivePhotoView(container.getContext(), null, R.layout.image_gallery_item);

        // The listener receives this adapter and the page's position.
        ActionClickListener2 listener = new ActionClickListener2(this, position);

        AppUtils.setOnClickListenerClearTag(livePhotoView.photoImage, listener);
        return livePhotoView;

    }

    @Override
    public final ArrayList parseItems(Object data) {
        images = (List) data;
        // imageUrls is rebuilt on every parse and stays index-aligned with the returned items.
        // When d_2.isEmpty(images) holds, both lists come back empty.
        imageUrls = new ArrayList();
        ArrayList<PagerItem> items = new ArrayList<>();
        if (!d_2.isEmpty(images)) {
            for (Image img : (List<Image>) images) {
                PagerItem item = new ViewItem();
                item.itemData = img;
                items.add(item);
                imageUrls.add(img.url);
            }
        }
        return items;
    }

    @Override
    public final void bindItemView(ViewGroup container, ViewItem item, boolean scrollTouch) {
        int actualWidth, actualHeight;
        // Nothing is bound when scrollTouch is false.
        if (scrollTouch) {
            LivePhotoView itemView = (LivePhotoView) item.item;
            ImageView imageView = ((LivePhotoView) item.item).photoImage;
            Image img = (Image) item.itemData;
            itemView.setImageForVideo(img);
            int width = img.fileWidth;
            int height = img.fileHeight;
            int boundWidth = container.getMeasuredWidth();
            int boundHeight = container.getMeasuredHeight();
            actualWidth = boundWidth;
            actualHeight = boundHeight;
            // Without positive file dimensions, the container bounds stay as the target size and
            // the image view's layout params are left as they were.
            if (width > 0 && height > 0) {
                // Wider than aspectRatio means width fills and height follows, e.g. 2000x1000 in a
                // 1000x1200 container gives height 500. Otherwise height fills and width follows,
                // e.g. 1000x2000 there gives width 600.
                if (width * 1.0f / height > aspectRatio) {
                    actualHeight = Math.round(boundWidth / (width * 1.0f / height));
                    imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    actualWidth = Math.round(boundHeight * (width * 1.0f / height));
                    imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }

            // The URL is built from the container bounds, not from the fitted size.
            String url = d_2.buildOssImageUrlScreenSize(boundWidth, boundHeight, ((Image) item.itemData).url);

            // 尝试加载动图
            boolean gif = itemView.tryLoadGif(actualWidth, actualHeight, url);
            // A false return from tryLoadGif sends the page down the static-image path.
            if (!gif) {
                ImageTarget imageTarget = new ThumbnailTarget(0, imageView);
                imageTarget.scaleType = ImageView.ScaleType.FIT_CENTER;

                Context context = contextProvider != null ? contextProvider.getContext() : ActivityNavigator.appContext;
                int defaultImageRes = PlaceholderDrawables.PLACEHOLDER_RES_ID;
                int fallbackImageRes = PlaceholderDrawables.FALLBACK_RES_ID;
                MaxHeightTransform maxHeightTransform = new MaxHeightTransform();
                // The transform gets the fitted height from above as its limit, e.g. 500 for the
                // wide image in the earlier example.
                maxHeightTransform.maxHeight = actualHeight;

                c_2.loadImage(
                        context,
                        url,
                        defaultImageRes,
                        fallbackImageRes,
                        -2147483648,
                        -2147483648,
                        null,
                        imageTarget,
                        maxHeightTransform
                );
            }
        }

    }
}
