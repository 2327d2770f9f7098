/*
 * View holder of type 7 for one image in the grid. It finds its thumbnail, live-photo view, badge,
 * close button and progress bar, and routes clicks on three of them to one ActionClickListener.
 * updateLayout sizes its square image cells from getSpanCount().
 */
package app.publish.holder;

import com.vivo.club.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.feed.holders.ActionClickListener;
import navigation.ActivityNavigator;

import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.ImageAttachment;
import com.vivo.pre_pages.widget.LivePhotoView;

public final class ImageItemHolder extends BaseItemHolder {

    public static final int TYPE = 7;

    public final LivePhotoView livePhoto;
    public final View badge;
    public final ImageView closeButton;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final View itemView;

    public ImageAttachment model;

    public ImageItemHolder(ViewGroup parent) {
        super(TYPE, R.layout.layout_moment_publish_image_item, parent);
        // Kind 26 of ActionClickListener with this holder as target; the same instance serves the
        // thumbnail, the live photo image and the close button.
        var listener = new ActionClickListener(26, this);

        itemView = findView(R.id.layout_item_video);

        thumbnail = (ImageView) findView(R.id.video_thumb);
        badge = findView(R.id.live_photo_mark);
        livePhoto = (LivePhotoView) findView(R.id.live_photo);
        closeButton = (ImageView) findView(R.id.video_close);
        progressBar = (ProgressBar) findView(R.id.gif_loading);

        AppUtils.setOnClickListenerClearTag(thumbnail, listener);
        AppUtils.setOnClickListenerClearTag(livePhoto.photoImage, listener);
        AppUtils.setOnClickListenerClearTag(closeButton, listener);
    }

    @Override
    public final String getTitle() {
        // Image items have no title or subtitle, so both return an empty string.
        return "";
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    public final void updateLayout() {
        int w = getSpanCount();
        // Same cell side as ImageGridLayoutManager uses: with w = 1080 and 32dp = 96px, size =
        // round(984 / 3) = 328.
        int size = Math.round((w - e_2.dpToPx(ActivityNavigator.appContext, 32)) / 3f);

        livePhoto.photoImage.getLayoutParams().width = size;
        livePhoto.photoImage.getLayoutParams().height = size;
        thumbnail.getLayoutParams().width = size;
        thumbnail.getLayoutParams().height = size;

        // Leftover width after three cells and 30dp, halved. With the numbers above and 30dp =
        // 90px, diff = round(6 / 2) = 3, and side padding is 3 / 2 = 1 by integer division.
        int diff = Math.round((w - size * 3 - e_2.dpToPx(ActivityNavigator.appContext, 30.0F)) / 2f);
        int pad = diff / 2;
        itemView.setPadding(pad, diff, pad, 0);
    }
}
