/*
 * Sizes a feed card's thumbnail from a width-to-height ratio string, then loads the matching image
 * into it. run picks one of three branches by mode. Each branch maps the ratio to a width and a
 * height and writes them into the shared layout params. It applies those params to
 * holder.thumbImage, then reads the thread at position in adapter.threads to choose a URL. Gif
 * URLs go to loadGifImage; other URLs are rebuilt for the displayed size and go to
 * loadImageNormal. ImageRatioCallbackE posts this task with mode 0 once a ratio lookup succeeds.
 */
package feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.club.cover.CuratedFeedAdapter;
import app.club.cover.PromoCardWideHolder;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.ImageInfoData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.VideoInfoBean;
import text.CacheKeyChecker;

public final class ImageRatioCallbackD implements Runnable {
    /**
     * Branch selector, read once per run; ImageRatioCallbackE passes 0.
     */
    public final int mode;
    /**
     * Supplies the ratio string, such as "16:9", that decides the thumbnail size.
     */
    public final ImageRadioUtils.ImageRatioInfo ratioInfo;
    /**
     * Changed in place: run overwrites its width and height and then hands this same object to
     * thumbImage, so anything else holding it sees the new size.
     */
    public final ConstraintLayout.LayoutParams layoutParams;
    public final PromoCardWideHolder holder;
    public final CuratedFeedAdapter adapter;
    /**
     * Index into adapter.threads. The thread is read when run executes, not when this task is
     * built, so the list contents at that moment decide which image loads.
     */
    public final int position;

    /**
     * Only stores references; no sizing or loading happens until run is called, which
     * ImageRatioCallbackE arranges by posting it on thumbImage.
     */
    public ImageRatioCallbackD(ImageRadioUtils.ImageRatioInfo ratioInfo, ConstraintLayout.LayoutParams layoutParams, PromoCardWideHolder holder, CuratedFeedAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.ratioInfo = ratioInfo;
        this.layoutParams = layoutParams;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Reads the ratio and the thread data afresh on each call, so running it twice resizes and
     * reloads twice.
     */
    @Override
    public final void run() {
        ImageRadioUtils.ImageRatioInfo imageRatioInfo = this.ratioInfo;
        // The field is seen here as MarginLayoutParams, but width and height are still written to
        // the same object.
        ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        PromoCardWideHolder holder = this.holder;
        CuratedFeedAdapter adapter = this.adapter;
        int position = this.position;
        // Every switch case below assigns this, including the default, so it always ends as a
        // computed width.
        int width = 0;
        // Modes 0 and 2 show the thread cover, every other mode shows the video cover.
        if (this.mode == 0) {
            // Each check throws if its argument is null, so a missing ratio, params, holder or
            // adapter stops run before any view is touched.
            Intrinsics.checkNotNullParameter(imageRatioInfo, "$result");
            Intrinsics.checkNotNullParameter(layoutParams, "$parms");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String ratio = imageRatioInfo.getW_h_radio_str();
            // The switch jumps on the string's hash and equals confirms the text; a hash match
            // with different text gets the same 146 by 146 sizing as the default.
            switch (ratio.hashCode()) {
                case 48936:
                    if (ratio.equals("1:1")) {
                        // 1:1 gives a square, with dpToPx(146) for both sides.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
                case 49897:
                    if (!ratio.equals("2:1")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        // 2:1 keeps a fixed dpToPx(168) height and spans the item's content width.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        // Content width is the item view's laid-out width minus its left and right
                        // padding. For example, a 1080 px item with 48 px padding on each side
                        // gives 984. getWidth is 0 until the item has been laid out.
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 49899:
                    if (!ratio.equals("2:3")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        // Portrait 2:3 uses a dpToPx(241) height over a dpToPx(146) width, the
                        // same as 9:16.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                case 1513508:
                    if (!ratio.equals("16:9")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        // 16:9 is sized like 2:1: full content width, dpToPx(168) high.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 1755398:
                    if (!ratio.equals("9:16")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                default:
                    // Any ratio string outside the five listed gets the 146 by 146 square.
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
            }
            // Height was written straight into layoutParams inside the switch; width is applied
            // here from the local, so both are set before setLayoutParams.
            layoutParams.width = width;
            RoundedImageView imageView = holder.thumbImage;
            // Setting the params makes thumbImage lay out again at the computed size, and the same
            // object is read back below for the image request size.
            imageView.setLayoutParams(layoutParams);
            // The cast requires adapter.threads to hold a ThreadInfoData at position; any other
            // element type throws ClassCastException.
            ImageInfoData cover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
            String coverUrl = null;
            if (cover != null) {
                String url = cover.getUrl();
                // A gif cover is loaded from its raw URL through loadGifImage, and run returns
                // without building a size-specific URL.
                if (url != null && url.endsWith(".gif")) {
                    PicUtil picUtil = PicUtil.INSTANCE;
                    Context context = holder.itemView.getContext();
                    // The cover is fetched from the thread again and null-checked again before its
                    // URL is read.
                    ImageInfoData gifCover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
                    if (gifCover != null) {
                        coverUrl = gifCover.getUrl();
                    }
                    picUtil.loadGifImage(context, coverUrl, imageView, 0, true);
                    return;
                }
            }
            // coverUrl stays null when the thread has no cover, and it is passed on unchanged.
            ImageInfoData currentCover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
            if (currentCover != null) {
                coverUrl = currentCover.getUrl();
            }
            // Builds the request URL from the width and height just set on thumbImage, so the
            // fetched image matches the displayed size; for a 1:1 card both are dpToPx(146).
            String ossImageUrl = com.bumptech.glide.d_2.buildOssImageUrlForSize(imageView.getLayoutParams().width, imageView.getLayoutParams().height, coverUrl);
            PicUtil picUtil = PicUtil.INSTANCE;
            Context context = holder.itemView.getContext();
            picUtil.loadImageNormal(context, ossImageUrl, imageView, 0, true);
        } else if (this.mode != 2) {
            Intrinsics.checkNotNullParameter(imageRatioInfo, "$result");
            Intrinsics.checkNotNullParameter(layoutParams, "$parms");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            String ratio = imageRatioInfo.getW_h_radio_str();
            switch (ratio.hashCode()) {
                case 48936:
                    if (ratio.equals("1:1")) {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
                case 49897:
                    if (!ratio.equals("2:1")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 49899:
                    if (!ratio.equals("2:3")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                case 1513508:
                    if (!ratio.equals("16:9")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 1755398:
                    if (!ratio.equals("9:16")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                default:
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
            }
            layoutParams.width = width;
            RoundedImageView imageView = holder.thumbImage;
            imageView.setLayoutParams(layoutParams);
            // The video must be present: checkNotNull throws when getVideo returns null, so this
            // branch only works for threads that carry a video.
            VideoInfoBean currentVideo = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
            Intrinsics.checkNotNull(currentVideo);
            String videoUrl = null;
            // Prefers the video's cover URL and falls back to the video URL itself when the cover
            // URL is null or empty, since TextUtils.isEmpty is true for both.
            if (TextUtils.isEmpty(currentVideo.getVideoCoverUrl())) {
                VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                Intrinsics.checkNotNull(video);
                videoUrl = video.getUrl();
            } else {
                VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                Intrinsics.checkNotNull(video);
                videoUrl = video.getVideoCoverUrl();
            }
            // When CacheKeyChecker.check accepts the chosen URL with ".gif", the URL is chosen
            // again by the same cover-then-video rule, handed to loadGifImage, and run returns.
            if (CacheKeyChecker.check(videoUrl, ".gif")) {
                PicUtil picUtil = PicUtil.INSTANCE;
                Context context = holder.itemView.getContext();
                VideoInfoBean gifVideo = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                Intrinsics.checkNotNull(gifVideo);
                if (TextUtils.isEmpty(gifVideo.getVideoCoverUrl())) {
                    VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                    Intrinsics.checkNotNull(video);
                    videoUrl = video.getUrl();
                } else {
                    VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                    Intrinsics.checkNotNull(video);
                    videoUrl = video.getVideoCoverUrl();
                }
                picUtil.loadGifImage(context, videoUrl, imageView, 0, true);
                return;
            }
            // Otherwise the URL is picked a third time by the same rule, for the sized non-gif
            // load.
            VideoInfoBean coverVideo = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
            Intrinsics.checkNotNull(coverVideo);
            if (TextUtils.isEmpty(coverVideo.getVideoCoverUrl())) {
                VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                Intrinsics.checkNotNull(video);
                videoUrl = video.getUrl();
            } else {
                VideoInfoBean video = ((ThreadInfoData) adapter.threads.get(position)).getVideo();
                Intrinsics.checkNotNull(video);
                videoUrl = video.getVideoCoverUrl();
            }
            // Same size-specific request as the cover path, using the URL taken from the video.
            String ossImageUrl = com.bumptech.glide.d_2.buildOssImageUrlForSize(imageView.getLayoutParams().width, imageView.getLayoutParams().height, videoUrl);
            PicUtil picUtil = PicUtil.INSTANCE;
            Context context = holder.itemView.getContext();
            picUtil.loadImageNormal(context, ossImageUrl, imageView, 0, true);
        } else {
            Intrinsics.checkNotNullParameter(imageRatioInfo, "$result");
            Intrinsics.checkNotNullParameter(layoutParams, "$parms");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // Same ratio table as the other branches. 1:1 is square, and 2:1 and 16:9 take the
            // full content width at dpToPx(168). 2:3 and 9:16 are dpToPx(146) wide by dpToPx(241)
            // high, and anything else is square.
            String ratio = imageRatioInfo.getW_h_radio_str();
            switch (ratio.hashCode()) {
                case 48936:
                    if (ratio.equals("1:1")) {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
                case 49897:
                    if (!ratio.equals("2:1")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 49899:
                    if (!ratio.equals("2:3")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                case 1513508:
                    if (!ratio.equals("16:9")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 168.0f);
                        // Example: a 720 px item width with 32 px padding on each side gives a 656
                        // px wide image.
                        width = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
                        break;
                    }
                case 1755398:
                    if (!ratio.equals("9:16")) {
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    } else {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 241.0f);
                        width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    }
                default:
                    width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                    break;
            }
            layoutParams.width = width;
            RoundedImageView imageView = holder.thumbImage;
            imageView.setLayoutParams(layoutParams);
            ImageInfoData cover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
            String coverUrl = null;
            if (cover != null) {
                String url = cover.getUrl();
                // A null or non-gif cover URL falls through to the sized load below.
                if (url != null && url.endsWith(".gif")) {
                    PicUtil picUtil = PicUtil.INSTANCE;
                    Context context = holder.itemView.getContext();
                    ImageInfoData gifCover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
                    if (gifCover != null) {
                        coverUrl = gifCover.getUrl();
                    }
                    picUtil.loadGifImage(context, coverUrl, imageView, 0, true);
                    return;
                }
            }
            ImageInfoData currentCover = ((ThreadInfoData) adapter.threads.get(position)).getCover();
            if (currentCover != null) {
                coverUrl = currentCover.getUrl();
            }
            // The request size comes from thumbImage's params, which are the layoutParams object
            // set just above.
            String ossImageUrl = com.bumptech.glide.d_2.buildOssImageUrlForSize(imageView.getLayoutParams().width, imageView.getLayoutParams().height, coverUrl);
            PicUtil picUtil = PicUtil.INSTANCE;
            Context context = holder.itemView.getContext();
            picUtil.loadImageNormal(context, ossImageUrl, imageView, 0, true);
        }
    }
}
