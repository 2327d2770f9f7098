/*
 * Sizes a thread-list item's banner image and loads a cover picture into it, as a Runnable whose
 * fields are all final and set at construction. run() picks one of four branches by kind. Each
 * branch null-checks its captured references, sets the banner's width and height from the ratio
 * string, applies those layout params, then reads the item at position from the adapter's items
 * list. Thread-cover branches (kind 0 and 2) use the thread's cover URL, while the others use the
 * video's cover URL or, when that is empty, the video URL. Each branch ends in one PicUtil call:
 * loadGifImage for GIF URLs, otherwise loadImageNormal with a URL from d_2.buildOssImageUrlForSize
 * sized to the banner.
 */
package app.forum.thread;

import kotlin.jvm.internal.Intrinsics;
import text.CacheKeyChecker;
import util.ViewInflater;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.d_2;
import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.ImageInfoData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.VideoInfoBean;
import com.vivo.club.Beans.ZanTypeBean;

import java.util.ArrayList;

/**
 * Keeps no mutable state of its own, so running the same instance again recomputes the sizes and
 * reissues the load from whatever item sits at position at that moment.
 */
public final class ImageBindTask implements Runnable {
    // 0 and 2 load the thread cover, 1 and any other value load the video cover.
    public final int kind;
    /**
     * Supplies the ratio string that selects the banner size; run() switches on
     * getW_h_radio_str(), so a null string there throws NullPointerException.
     */
    public final ImageRadioUtils.ImageRatioInfo ratioInfo;
    /**
     * Mutated in place by run(): its width and height are overwritten and the same object is then
     * set on holder.banner, so any earlier size on it is replaced.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams;
    /**
     * Provides itemView, whose context, width and padding feed the sizing, and banner, the
     * RoundedImageView that receives both the params and the image.
     */
    public final ThreadVideoHolder holder;
    /**
     * Only its items list is read, indexed by position and cast to ZanTypeBean, and it is read
     * when run() executes, not when the task is built.
     */
    public final ThreadListAdapter adapter;
    /**
     * Index into adapter.items; an index outside the list when run() executes makes ArrayList.get
     * throw IndexOutOfBoundsException.
     */
    public final int position;

    /**
     * Stores the references as given with no checks; null checks happen only when run() starts, so
     * a bad argument surfaces on the thread that runs the task.
     */
    public ImageBindTask(ImageRadioUtils.ImageRatioInfo imageRatioInfo, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams, ThreadVideoHolder threadVideoHolder, ThreadListAdapter appListAdapter, int position, int kind) {
        this.kind = kind;
        this.ratioInfo = imageRatioInfo;
        this.layoutParams = layoutParams;
        this.holder = threadVideoHolder;
        this.adapter = appListAdapter;
        this.position = position;
    }

    /**
     * Every branch returns right after starting one image load, so nothing after the outer switch
     * runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageRadioUtils.ImageRatioInfo imageRatioInfo = this.ratioInfo;
                // Intrinsics.checkNotNullParameter throws NullPointerException if a captured value
                // is null, before any view or layout param is touched.
                Intrinsics.checkNotNullParameter(imageRatioInfo, "$result");
                ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
                Intrinsics.checkNotNullParameter(marginLayoutParams, "$parms");
                ThreadVideoHolder threadVideoHolder = this.holder;
                Intrinsics.checkNotNullParameter(threadVideoHolder, "$holder");
                ThreadListAdapter threadListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter, "this$0");
                int width_height;
                // A switch on a String compares with equals, so only exact strings such as "16:9"
                // match; "16:10" or " 16:9" fall to the 146 by 146 default, and a null ratio
                // string throws NullPointerException.
                switch (imageRatioInfo.getW_h_radio_str()) {
                    case "2:1":
                    case "16:9":
                        // Wide ratios get a fixed height from 168 and the full content width of
                        // the item view.
                        float f2 = 168.0f;
                        marginLayoutParams.height = ViewInflater.dpToPx(threadVideoHolder.itemView, "getContext(...)", UiUtils.INSTANCE, f2);
                        // Uses itemView's current laid-out width minus both paddings; for example
                        // a width of 1080 with 40 padding on each side gives 1000.
                        width_height = threadVideoHolder.itemView.getWidth() - threadVideoHolder.itemView.getPaddingLeft() - threadVideoHolder.itemView.getPaddingRight();
                        break;
                    case "2:3":
                    case "9:16":
                        // Tall ratios get a height from 241 and a width from 146, so the banner
                        // comes out taller than wide.
                        float f3 = 241.0f;
                        marginLayoutParams.height = ViewInflater.dpToPx(threadVideoHolder.itemView, "getContext(...)", UiUtils.INSTANCE, f3);
                        width_height = ViewInflater.dpToPx(threadVideoHolder.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    case "1:1":
                    default:
                        // Shared by the square case and every unmatched ratio: height and width
                        // both come from 146, giving a square banner.
                        float f = 146.0f;
                        marginLayoutParams.height = ViewInflater.dpToPx(threadVideoHolder.itemView, "getContext(...)", UiUtils.INSTANCE, f);
                        width_height = ViewInflater.dpToPx(threadVideoHolder.itemView, "getContext(...)", UiUtils.INSTANCE, f);
                        break;
                }
                marginLayoutParams.width = width_height;
                RoundedImageView roundedImageView = threadVideoHolder.banner;
                // The banner keeps this same params object, so the width and height read back at
                // the load step are the values just set.
                roundedImageView.setLayoutParams(marginLayoutParams);
                ArrayList arrayList = threadListAdapter.items;
                int i = this.position;
                // This first look at the thread only decides whether the cover is a GIF; a null
                // thread, null cover or null URL skips to the static path below.
                ThreadInfoData thread = ((ZanTypeBean) arrayList.get(i)).getThread();
                String str = null;
                if (thread != null) {
                    ImageInfoData imageInfoData = thread.getCover();
                    if (imageInfoData != null) {
                        String url = imageInfoData.getUrl();
                        // endsWith is case-sensitive and checks the very end: "a.gif" takes the
                        // GIF path, while "a.GIF" or "a.gif?x=1" goes to the sized static load.
                        if (url != null && url.endsWith(".gif")) {
                            PicUtil util = PicUtil.INSTANCE;
                            Context context = threadVideoHolder.itemView.getContext();
                            // The list is read again rather than reusing thread, so the URL comes
                            // from the item at position as it stands now.
                            ThreadInfoData gifThread = ((ZanTypeBean) arrayList.get(i)).getThread();
                            ImageInfoData imageInfoData3;
                            if (gifThread != null && (imageInfoData3 = gifThread.getCover()) != null) {
                                str = imageInfoData3.getUrl();
                            }
                            // GIF covers load from the plain cover url, without the width and
                            // height that the static path passes to d_2.buildOssImageUrlForSize.
                            util.loadGifImage(context, str, roundedImageView, 0, true);
                            return;
                        }
                    }
                }
                // Reached when the cover URL is not a GIF or something on the chain is null; a
                // null thread here makes checkNotNull throw NullPointerException, while a null
                // cover leaves str null and passes it on.
                ThreadInfoData coverThread = ((ZanTypeBean) arrayList.get(i)).getThread();
                Intrinsics.checkNotNull(coverThread);
                ImageInfoData imageInfoData2 = coverThread.getCover();
                if (imageInfoData2 != null) {
                    str = imageInfoData2.getUrl();
                }
                // Width and height come from the banner's layout params, so the requested size
                // equals the size assigned in the switch above.
                String ossImageUrl = d_2.buildOssImageUrlForSize(roundedImageView.getLayoutParams().width, roundedImageView.getLayoutParams().height, str);
                // The trailing 0 and true are the same as in this branch's GIF call; the video
                // branches pass 2 instead of 0.
                PicUtil.INSTANCE.loadImageNormal(threadVideoHolder.itemView.getContext(), ossImageUrl, roundedImageView, 0, true);
                return;
            case 1:
                ImageRadioUtils.ImageRatioInfo imageRatioInfo2 = this.ratioInfo;
                Intrinsics.checkNotNullParameter(imageRatioInfo2, "$result");
                ViewGroup.MarginLayoutParams marginLayoutParams2 = this.layoutParams;
                Intrinsics.checkNotNullParameter(marginLayoutParams2, "$parms");
                ThreadVideoHolder threadVideoHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(threadVideoHolder2, "$holder");
                ThreadListAdapter threadListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter2, "this$0");
                int width_height2;
                switch (imageRatioInfo2.getW_h_radio_str()) {
                    case "2:1":
                    case "16:9":
                        float f7 = 168.0f;
                        marginLayoutParams2.height = ViewInflater.dpToPx(threadVideoHolder2.itemView, "getContext(...)", UiUtils.INSTANCE, f7);
                        width_height2 = threadVideoHolder2.itemView.getWidth() - threadVideoHolder2.itemView.getPaddingLeft() - threadVideoHolder2.itemView.getPaddingRight();
                        break;
                    case "2:3":
                    case "9:16":
                        float f8 = 241.0f;
                        marginLayoutParams2.height = ViewInflater.dpToPx(threadVideoHolder2.itemView, "getContext(...)", UiUtils.INSTANCE, f8);
                        width_height2 = ViewInflater.dpToPx(threadVideoHolder2.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    case "1:1":
                    default:
                        float f6 = 146.0f;
                        marginLayoutParams2.height = ViewInflater.dpToPx(threadVideoHolder2.itemView, "getContext(...)", UiUtils.INSTANCE, f6);
                        width_height2 = ViewInflater.dpToPx(threadVideoHolder2.itemView, "getContext(...)", UiUtils.INSTANCE, f6);
                        break;
                }
                marginLayoutParams2.width = width_height2;
                RoundedImageView roundedImageView2 = threadVideoHolder2.banner;
                roundedImageView2.setLayoutParams(marginLayoutParams2);
                ArrayList arrayList2 = threadListAdapter2.items;
                int i4 = this.position;
                // getThread() is dereferenced without a check, so a null thread throws
                // NullPointerException here; a null video fails on the checkNotNull that follows.
                VideoInfoBean video = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                Intrinsics.checkNotNull(video);
                // TextUtils.isEmpty is true for both null and "", so an empty cover URL falls back
                // to the video's own URL; for example cover "" and url "v.mp4" gives "v.mp4".
                String url2 = TextUtils.isEmpty(video.getVideoCoverUrl()) ? ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo().getUrl() : ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo().getVideoCoverUrl();
                // The GIF decision here goes through CacheKeyChecker.matches against ".gif" rather
                // than the endsWith test the thread-cover branches use.
                if (CacheKeyChecker.matches(url2, ".gif")) {
                    PicUtil util2 = PicUtil.INSTANCE;
                    Context context2 = threadVideoHolder2.itemView.getContext();
                    VideoInfoBean video2 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                    Intrinsics.checkNotNull(video2);
                    // Chooses between cover URL and video URL by the same isEmpty rule as url2,
                    // reading the list afresh.
                    if (TextUtils.isEmpty(video2.getVideoCoverUrl())) {
                        VideoInfoBean video3 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                        Intrinsics.checkNotNull(video3);
                        // str is declared in case 0 but its scope is the whole switch block, so
                        // this branch can use it; Java requires it to be assigned before use,
                        // which both arms of this if provide.
                        str = video3.getUrl();
                    } else {
                        VideoInfoBean video4 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                        Intrinsics.checkNotNull(video4);
                        str = video4.getVideoCoverUrl();
                    }
                    // Video branches pass 2 as the fourth argument where the thread branches pass
                    // 0.
                    util2.loadGifImage(context2, str, roundedImageView2, 2, true);
                    return;
                }
                VideoInfoBean video5 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                Intrinsics.checkNotNull(video5);
                // Same null-or-empty fallback as url2, applied again before building the sized URL
                // for a static load.
                if (TextUtils.isEmpty(video5.getVideoCoverUrl())) {
                    VideoInfoBean video6 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                    Intrinsics.checkNotNull(video6);
                    str = video6.getUrl();
                } else {
                    VideoInfoBean video7 = ((ZanTypeBean) arrayList2.get(i4)).getThread().getVideo();
                    Intrinsics.checkNotNull(video7);
                    str = video7.getVideoCoverUrl();
                }
                // Builds the sized URL from the banner params set above and the cover or video URL
                // chosen just before.
                String ossImageUrl2 = d_2.buildOssImageUrlForSize(roundedImageView2.getLayoutParams().width, roundedImageView2.getLayoutParams().height, str);
                PicUtil.INSTANCE.loadImageNormal(threadVideoHolder2.itemView.getContext(), ossImageUrl2, roundedImageView2, 2, true);
                return;
            case 2:
                // Same steps as case 0: ratio sizing, then the thread cover, loaded as a GIF or
                // through d_2.buildOssImageUrlForSize, with 0 as the fourth argument.
                ImageRadioUtils.ImageRatioInfo imageRatioInfo3 = this.ratioInfo;
                Intrinsics.checkNotNullParameter(imageRatioInfo3, "$result");
                ViewGroup.MarginLayoutParams marginLayoutParams3 = this.layoutParams;
                Intrinsics.checkNotNullParameter(marginLayoutParams3, "$parms");
                ThreadVideoHolder threadVideoHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(threadVideoHolder3, "$holder");
                ThreadListAdapter threadListAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter3, "this$0");
                int width_height3;
                switch (imageRatioInfo3.getW_h_radio_str()) {
                    case "2:1":
                    case "16:9":
                        float f12 = 168.0f;
                        marginLayoutParams3.height = ViewInflater.dpToPx(threadVideoHolder3.itemView, "getContext(...)", UiUtils.INSTANCE, f12);
                        // getWidth reports 0 until itemView has been laid out, so before layout
                        // this width depends only on the two paddings.
                        width_height3 = threadVideoHolder3.itemView.getWidth() - threadVideoHolder3.itemView.getPaddingLeft() - threadVideoHolder3.itemView.getPaddingRight();
                        break;
                    case "2:3":
                    case "9:16":
                        float f13 = 241.0f;
                        marginLayoutParams3.height = ViewInflater.dpToPx(threadVideoHolder3.itemView, "getContext(...)", UiUtils.INSTANCE, f13);
                        width_height3 = ViewInflater.dpToPx(threadVideoHolder3.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    case "1:1":
                    default:
                        float f11 = 146.0f;
                        marginLayoutParams3.height = ViewInflater.dpToPx(threadVideoHolder3.itemView, "getContext(...)", UiUtils.INSTANCE, f11);
                        width_height3 = ViewInflater.dpToPx(threadVideoHolder3.itemView, "getContext(...)", UiUtils.INSTANCE, f11);
                        break;
                }
                marginLayoutParams3.width = width_height3;
                RoundedImageView roundedImageView3 = threadVideoHolder3.banner;
                roundedImageView3.setLayoutParams(marginLayoutParams3);
                ArrayList arrayList3 = threadListAdapter3.items;
                int i6 = this.position;
                ThreadInfoData thread2 = ((ZanTypeBean) arrayList3.get(i6)).getThread();
                // A fresh variable for this branch; the default branch below also sees it through
                // the shared switch scope.
                String str2 = null;
                if (thread2 != null) {
                    ImageInfoData imageInfoData6 = thread2.getCover();
                    if (imageInfoData6 != null) {
                        String url3 = imageInfoData6.getUrl();
                        // Same case-sensitive endsWith test as case 0 decides between loadGifImage
                        // and the sized static load.
                        if (url3 != null && url3.endsWith(".gif")) {
                            PicUtil util3 = PicUtil.INSTANCE;
                            Context context3 = threadVideoHolder3.itemView.getContext();
                            ThreadInfoData gifThread2 = ((ZanTypeBean) arrayList3.get(i6)).getThread();
                            ImageInfoData imageInfoData5;
                            if (gifThread2 != null && (imageInfoData5 = gifThread2.getCover()) != null) {
                                str2 = imageInfoData5.getUrl();
                            }
                            util3.loadGifImage(context3, str2, roundedImageView3, 0, true);
                            return;
                        }
                    }
                }
                // As in case 0, a null thread reaching this point makes checkNotNull throw, while
                // a null cover passes a null URL on.
                ThreadInfoData coverThread2 = ((ZanTypeBean) arrayList3.get(i6)).getThread();
                Intrinsics.checkNotNull(coverThread2);
                ImageInfoData imageInfoData4 = coverThread2.getCover();
                if (imageInfoData4 != null) {
                    str2 = imageInfoData4.getUrl();
                }
                String ossImageUrl3 = d_2.buildOssImageUrlForSize(roundedImageView3.getLayoutParams().width, roundedImageView3.getLayoutParams().height, str2);
                // Thread-cover load with 0 as the fourth argument, the same as case 0.
                PicUtil.INSTANCE.loadImageNormal(threadVideoHolder3.itemView.getContext(), ossImageUrl3, roundedImageView3, 0, true);
                return;
            // Negative kinds and kinds above 2 land here and run the same steps as case 1: ratio
            // sizing, then a video cover chosen by the isEmpty fallback.
            default:
                ImageRadioUtils.ImageRatioInfo imageRatioInfo4 = this.ratioInfo;
                Intrinsics.checkNotNullParameter(imageRatioInfo4, "$result");
                ViewGroup.MarginLayoutParams marginLayoutParams4 = this.layoutParams;
                Intrinsics.checkNotNullParameter(marginLayoutParams4, "$parms");
                ThreadVideoHolder threadVideoHolder4 = this.holder;
                Intrinsics.checkNotNullParameter(threadVideoHolder4, "$holder");
                ThreadListAdapter threadListAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter4, "this$0");
                int width_height4;
                switch (imageRatioInfo4.getW_h_radio_str()) {
                    case "2:1":
                    case "16:9":
                        float f17 = 168.0f;
                        marginLayoutParams4.height = ViewInflater.dpToPx(threadVideoHolder4.itemView, "getContext(...)", UiUtils.INSTANCE, f17);
                        // Content width of the item view, as in the wide case of every other
                        // branch.
                        width_height4 = threadVideoHolder4.itemView.getWidth() - threadVideoHolder4.itemView.getPaddingLeft() - threadVideoHolder4.itemView.getPaddingRight();
                        break;
                    case "2:3":
                    case "9:16":
                        float f18 = 241.0f;
                        marginLayoutParams4.height = ViewInflater.dpToPx(threadVideoHolder4.itemView, "getContext(...)", UiUtils.INSTANCE, f18);
                        width_height4 = ViewInflater.dpToPx(threadVideoHolder4.itemView, "getContext(...)", UiUtils.INSTANCE, 146.0f);
                        break;
                    case "1:1":
                    default:
                        float f16 = 146.0f;
                        marginLayoutParams4.height = ViewInflater.dpToPx(threadVideoHolder4.itemView, "getContext(...)", UiUtils.INSTANCE, f16);
                        width_height4 = ViewInflater.dpToPx(threadVideoHolder4.itemView, "getContext(...)", UiUtils.INSTANCE, f16);
                        break;
                }
                marginLayoutParams4.width = width_height4;
                RoundedImageView roundedImageView4 = threadVideoHolder4.banner;
                roundedImageView4.setLayoutParams(marginLayoutParams4);
                ArrayList arrayList4 = threadListAdapter4.items;
                int i7 = this.position;
                // As in case 1, the thread is dereferenced directly and only the video is
                // null-checked.
                VideoInfoBean video8 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                Intrinsics.checkNotNull(video8);
                String url4 = TextUtils.isEmpty(video8.getVideoCoverUrl()) ? ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo().getUrl() : ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo().getVideoCoverUrl();
                // GIF decision by CacheKeyChecker.matches on the chosen URL, as in case 1.
                if (CacheKeyChecker.matches(url4, ".gif")) {
                    PicUtil util4 = PicUtil.INSTANCE;
                    Context context4 = threadVideoHolder4.itemView.getContext();
                    VideoInfoBean video9 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                    Intrinsics.checkNotNull(video9);
                    if (TextUtils.isEmpty(video9.getVideoCoverUrl())) {
                        VideoInfoBean video10 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                        Intrinsics.checkNotNull(video10);
                        // str2, declared in case 2, is in scope here and is assigned in both arms
                        // before the call below.
                        str2 = video10.getUrl();
                    } else {
                        VideoInfoBean video11 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                        Intrinsics.checkNotNull(video11);
                        str2 = video11.getVideoCoverUrl();
                    }
                    // GIF video cover loaded with 2 as the fourth argument, the same as case 1.
                    util4.loadGifImage(context4, str2, roundedImageView4, 2, true);
                    return;
                }
                VideoInfoBean video12 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                Intrinsics.checkNotNull(video12);
                if (TextUtils.isEmpty(video12.getVideoCoverUrl())) {
                    VideoInfoBean video13 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                    Intrinsics.checkNotNull(video13);
                    str2 = video13.getUrl();
                } else {
                    VideoInfoBean video14 = ((ZanTypeBean) arrayList4.get(i7)).getThread().getVideo();
                    Intrinsics.checkNotNull(video14);
                    str2 = video14.getVideoCoverUrl();
                }
                // The size comes from the banner's params just applied, so it equals the width and
                // height chosen in the ratio switch of this branch.
                String ossImageUrl4 = d_2.buildOssImageUrlForSize(roundedImageView4.getLayoutParams().width, roundedImageView4.getLayoutParams().height, str2);
                // Static video cover load with 2 as the fourth argument; like every branch, it
                // returns straight after.
                PicUtil.INSTANCE.loadImageNormal(threadVideoHolder4.itemView.getContext(), ossImageUrl4, roundedImageView4, 2, true);
                return;
        }
    }
}
