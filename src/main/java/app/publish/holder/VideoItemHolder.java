/*
 * Holds one video entry in the publish list and drives an inline player inside it. bindVideo
 * stores the video, sizes the media container from getColumnCount(), then reuses or creates the
 * player and binds it. releasePlayer pauses and frees the player. Clicks on the play button, the
 * cover and the media container all go to one router.
 */
package app.publish.holder;

import com.vivo.club.R;

import app.feed.holders.PlayerLifecycleCallbacks;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.vivo.dramevia.bean.Video;

import java.util.Objects;

import util.ViewInflater;
import navigation.ActivityNavigator;
import app.base.LifecycleActivity;
import app.competition.ClickRouter;
import app.player.view.ContentSource;
import app.ui.contract.Metrics;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import video.player.InlineVideoController;
import media.VideoAttachment;

public final class VideoItemHolder extends BaseItemHolder {
    public final ViewGroup infoContainer;
    public final ProgressBar progressBar;
    public final ImageView playButton;
    public final ViewGroup mediaContainer;
    public final ImageView coverView;
    public final ViewGroup coverContainer;
    public Video video;
    public OSSAsyncTask uploadTask;
    public retrofit2.Call request;
    public ContentSource pendingArgs;
    public VideoAttachment mediaItem;
    public InlineVideoController player;
    private PlayerLifecycleCallbacks lifecycleCallbacks;

    /**
     * Pauses before releasing. It clears the field in every case, so the next bindVideo call
     * creates a new player.
     */
    public void releasePlayer() {
        InlineVideoController player = this.player;
        if (player != null) {
            player.pause();
            this.player.release();
        }
        this.player = null;
    }

    @Override
    public String getTitle() {
        StringBuilder sb = new StringBuilder();
        return ViewInflater.appendId(this.video.id, sb, "");
    }

    @Override
    public String getSubtitle() {
        return getTitle();
    }

    /**
     * Switches the views to the loaded state first. When video2 is null, only that switch and the
     * cleared video field remain, and no player work happens.
     */
    public void bindVideo(Video video2) {
        AppUtils.setViewVisibilityOrInvisible(this.progressBar, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.coverContainer, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.infoContainer, true, false);
        InlineVideoController videoController = this.player;
        ContentSource contentSource = this.pendingArgs;
        this.video = video2;
        if (video2 != null) {
            this.player = videoController;
            // A player already showing a different video is released; Objects.equals treats two
            // null videos as equal.
            if (videoController != null && !Objects.equals(videoController.video, video2)) {
                releasePlayer();
            }
            getColumnCount();
            com.bumptech.glide.e_2.dpToPx(getContext(), 56.0f);
            Metrics metrics2 = this.listener;
            if (metrics2 != null) {
                metrics2.getSize();
            } else {
                AccountHelper.getWindowHeight(ActivityNavigator.appContext);
            }
            int dpToPx2 = com.bumptech.glide.e_2.dpToPx(getContext(), 15.0f);
            // The height is the getColumnCount() value minus 15 dp on each side, divided by
            // 1.3269231 and capped at 200 dp. For example, 1080 px at 3x density gives (1080 - 90)
            // / 1.3269231 ≈ 746, which is capped to 600.
            int min = Math.min(Math.round(((float) (getColumnCount() - (dpToPx2 * 2))) / 1.3269231f), com.bumptech.glide.e_2.dpToPx(getContext(), 200.0f));
            ViewGroup viewGroup = this.mediaContainer;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            // The container fills its parent's width and takes the computed height.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = min;
            viewGroup.setLayoutParams(layoutParams);
            InlineVideoController videoController2 = this.player;
            // A new player is created when none survives or the kept one has no player view.
            if (videoController2 == null || videoController2.playerView == null) {
                this.player = new InlineVideoController(ActivityNavigator.appContext);
            }
            InlineVideoController videoController3 = this.player;
            getContext();
            // The ContentSource read before any release is passed to bind along with
            // infoContainer; the player's controls are hidden right after binding.
            videoController3.bind(video2, -1, contentSource, null, this.infoContainer, true, false, true);
            AppUtils.setViewVisibilityOrInvisible(this.player.controlsLayout, false, false);
            Activity activity = getActivity();
            // A lifecycle callback is added only for a LifecycleActivity, and only once per
            // holder.
            if (lifecycleCallbacks == null && activity != null && (activity instanceof LifecycleActivity)) {
                lifecycleCallbacks = new PlayerLifecycleCallbacks(1, this);
                ((LifecycleActivity) activity).addLifecycleCallback(lifecycleCallbacks);
            }
        }
    }

    public VideoItemHolder(ViewGroup viewGroup) {
        super(1, R.layout.publish_thread_video_item, viewGroup);
        // One router built with code 4 and this holder is shared by all three click listeners set
        // below.
        ClickRouter router = new ClickRouter(4, this);

        this.mediaContainer = (ViewGroup) findView(R.id.worker_a_box);
        this.coverContainer = (ViewGroup) findView(R.id.holder_content);
        this.infoContainer = (ViewGroup) findView(R.id.worker_b);
        this.progressBar = (ProgressBar) findView(R.id.worker_b_progressbar);
        this.coverView = (ImageView) findView(R.id.worker_e_main_image);
        this.playButton = (ImageView) findView(R.id.worker_e_avatar_image);

        AppUtils.setOnClickListenerClearTag(playButton, router);
        AppUtils.setOnClickListenerClearTag(coverView, router);
        AppUtils.setOnClickListenerClearTag(mediaContainer, router);
    }
}
