/*
 * Shows one picture of a thread item in a LivePhotoView, using a layout chosen by mode. bind
 * stores the element, callback and reply data first, which ClickHandler later reads to open the
 * picture browser. Without an HTML element, modes 1 and 2 load the first image of the reply or the
 * comment, and mode 0 only clears the video image. With an element, image elements go to a
 * BigImageView and emoji elements load their emoji URL. Other element types are ignored.
 */
package app.feed.holders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.text.CommonUtils;
import app.ui.image.ImageTarget;
import app.placeholder.PlaceholderDrawables;
import app.thread.detail.ThreadActionListener;
import app.ui.contract.ActivityContextProvider;

import com.vivo.club.R;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.utils.glide_agent.big_img.BigImageView;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.widget.LivePhotoView;

public final class MediaViewHolder extends BaseItemHolder {
    public final LivePhotoView photoView;
    /**
     * Null means the picture comes from the reply or comment image list rather than from parsed
     * HTML.
     */
    public HtmlElement element;
    /**
     * This is the first Image of the reply or comment in modes 1 and 2. ClickHandler opens it on
     * tap.
     */
    public Image image;

    public MediaViewHolder(ViewGroup parent, int mode) {
        // Mode 1 uses the thread item layout, mode 2 the comment item layout, and mode 0 or any
        // other value the group detail layout.
        super(mode == 0 ? R.layout.item_comment_group_detail : (mode == 1 ? R.layout.item_thread_item_one : (mode == 2 ? R.layout.item_comment_item_one : R.layout.item_comment_group_detail)), mode, parent);
        LivePhotoView photo = (LivePhotoView) findView(R.id.src_void);
        this.photoView = photo;
        // The holder's mode is passed as ClickHandler's index, and kind 0 selects its media
        // branch.
        AppUtils.setOnClickListenerClearTag(photo.photoImage, new ClickHandler(mode, 0, this));
    }

    /**
     * The fields are stored before any early return, so a tap always sees the latest element,
     * callback and reply even when nothing was loaded.
     */
    public void bind(ThreadSubUIData data, HtmlElement htmlElement, ThreadCommentItemData commentData, ThreadActionListener callback) {
        this.element = htmlElement;
        final LivePhotoView photoView = this.photoView;
        photoView.setUiCallback(this.host);
        photoView.setSizeCallback(this.listener);

        this.subUIData = data;
        this.callback = callback;

        ThreadReplyItemData replyData = data.replyItemData;
        this.replyData = replyData;

        // Inside bind, the local image is the ImageView while this.image is the Image model; the
        // two are easy to confuse.
        final ImageView image = photoView.photoImage;
        if (htmlElement == null) {
            String imageUrl;//图片地址
            int size = 0;

            if (this.mode == 1) {
                // With no reply or no images, bind returns before this.image is assigned.
                if (replyData == null || com.bumptech.glide.d_2.isEmpty(replyData.images)) {
                    return;
                }
                Image firstImage = replyData.images.get(0);
                this.image = firstImage;
                imageUrl = firstImage.getThumbUrl(true);
                // The target width is the span count minus 60dp in pixels; for example, 1080 with
                // a density of 3 gives 1080 - 180 = 900.
                final int imageSize = this.getSpanCount();
                int spaceSize = com.bumptech.glide.e_2.dpToPx(this.getContext(), 60.0F);
                size = imageSize - spaceSize;
                // When the GIF path accepts the URL, the bitmap load below is skipped.
                if (photoView.tryLoadGif(image.getMeasuredWidth(), 0, imageUrl)) {
                    photoView.setImageForVideo(this.image);
                    return;
                }
            } else if (this.mode == 2) {
                if (commentData == null || com.bumptech.glide.d_2.isEmpty(commentData.images)) {
                    return;
                }

                Image image1 = commentData.images.get(0);
                this.image = image1;
                imageUrl = image1.getThumbUrl(true);
                int imageSize = this.getSpanCount();
                int spaceSize = com.bumptech.glide.e_2.dpToPx(this.getContext(), 60.0F);
                size = imageSize - spaceSize;
                if (photoView.tryLoadGif(image.getMeasuredWidth(), 0, imageUrl)) {
                    photoView.setImageForVideo(image1);
                    return;
                }
            } else if (this.mode == 0) {
                photoView.setImageForVideo((Image)null);
                return;
            } else {
                return;
            }

            // The load context is the callback's activity when a callback is set, and otherwise
            // the view's own context.
            ActivityContextProvider contextProvider = photoView.uiCallback;
            Context context = contextProvider != null ? contextProvider.getActivity2() : photoView.getContext();
            // Only modes 1 and 2 reach this load, with placeholder and fallback drawables, at the
            // computed width, into an ImageTarget of kind 0 on the ImageView.
            com.bumptech.glide.c_2.loadBitmap(context, imageUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, size, 0, false, null, new ImageTarget(0, image));
            photoView.setImageForVideo(this.image);
        } else {
            if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_image")) {
                String imgSrc = HtmlParseUtil.getImageSrc(htmlElement);
                String url = com.bumptech.glide.d_2.buildOssImageUrlScreenSize(this.getSpanCount(), 16384, imgSrc);
                // The sized URL is set only when the GIF path declines and the ImageView is a
                // BigImageView; otherwise nothing is loaded.
                if (!photoView.tryLoadGif(this.getSpanCount(), 0, imgSrc) && image != null) {
                    ActivityContextProvider contextProvider = photoView.uiCallback;
                    Context context = contextProvider != null ? contextProvider.getActivity2() : photoView.getContext();
                    if (image instanceof BigImageView) {
                        ((BigImageView) image).setImageUrl(context, url);
                    }
                }
            } else if (!CommonUtils.equalsNullSafe(htmlElement.elementType, "type_emoji_vivo")) {
                return;
            } else {
                String emojiContent = htmlElement.data.emoji.emojiContent;
                EmojiDatasUtil.EmojiItem item = EmojiDatasUtil.getEmoji(emojiContent);

                // An unknown emoji gives a null URL, which is still passed to loadImageInto.
                String url = item != null ? item.url : null;

                ActivityContextProvider contextProvider = photoView.uiCallback;
                Context context = contextProvider != null ? contextProvider.getActivity2() : photoView.getContext();
                CommonUtils.loadImageInto(context, url, new ImageTarget(1, image));
                photoView.setImageForVideo((Image) null);
                return;
            }
        }
    }

}
