/*
 * Frame layout for a photo that may carry a short live video. It inflates a layout chosen from
 * attributes or the constructor, binds the image, play button, live badge and voice buttons, and
 * routes play and badge clicks to one ActionClickListener. setImageForVideo turns an ImageInfo
 * into a Video or null, and setVideo shows or hides the play button and refreshes the badge and
 * voice controls. Clearing the video releases the player shared by every instance, and tryLoadGif
 * loads GIF URLs into the image.
 */
package com.vivo.pre_pages.widget;

import app.placeholder.PlaceholderDrawables;

import video.player.InlineVideoController;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.feed.holders.ActionClickListener;
import app.velvino.model.ImageInfo;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Metrics;
import app.ui.text.CommonUtils;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.Video;

import styleable.StyleableAttrs;

@SuppressWarnings("deprecation")
public class LivePhotoView extends FrameLayout {
    /**
     * Static, so one player serves all instances, and setVideo(null) on any of them releases it.
     */
    public static InlineVideoController sharedVideoPlayer;

    public final ViewGroup container;
    public final ImageView photoImage;
    public final View playButton;
    public final View liveBadge;
    public final View closeVoiceButton;
    public final View openVoiceButton;
    public Video video;
    public int layoutResId = R.layout.live_photo_view;
    public boolean voiceEnabled = false;
    public boolean voiceMuted = false;
    public ActivityContextProvider uiCallback;

    public LivePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.live_photo_view);
    }

    /**
     * The third argument is used as the layout resource id: with attrs it is the fallback for
     * attribute index 1, and without attrs 0 maps to the default layout.
     */
    public LivePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0, 0);

        final ActionClickListener clickListener = new ActionClickListener(29, this);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.LIVE_PHOTO_VIEW, 0, 0);
            layoutResId = ta.getResourceId(1, defStyleAttr);
            voiceEnabled = ta.getBoolean(0, voiceEnabled);
            ta.recycle();
        } else {
            layoutResId = defStyleAttr == 0 ? R.layout.live_photo_view : defStyleAttr;
            voiceEnabled = false;
        }

        // Inflation must come before the lookups below, since the views are children of the layout
        // attached to this frame.
        LayoutInflater.from(context).inflate(layoutResId, this);
        container = findViewById(R.id.layout_grid_container);
        photoImage = findViewById(R.id.image);
        playButton = findViewById(R.id.play);
        liveBadge = findViewById(R.id.live_badge);
        closeVoiceButton = findViewById(R.id.close_voice);
        openVoiceButton = findViewById(R.id.open_voice);

        // The video is still null here, so this always hides and disables the live badge, whatever
        // voiceEnabled says.
        updateControls();

        AppUtils.setOnClickListenerClearTag(playButton, clickListener);
        AppUtils.setOnClickListenerClearTag(liveBadge, clickListener);

        // Constructing a view starts with no video and leaves the shared player untouched, since
        // another view may be using it.
        AppUtils.setViewVisibilityOrInvisible(playButton, false, false);

        AccesibiltyUtil.setContentDescription(photoImage, "图片");
        AccesibiltyUtil.setContentDescription(playButton, "播放动态图");
        AccesibiltyUtil.setContentDescription(closeVoiceButton, "关闭动态图声音");
        AccesibiltyUtil.setContentDescription(openVoiceButton, "开启动态图声音");
    }

    public void setEnableVoice(boolean enableVoice) {
        voiceEnabled = enableVoice;
        updateControls();
    }

    /**
     * With voice enabled and a video, the badge is shown and enabled, the open button shows when
     * muted and the close button when not. Otherwise only the badge is hidden and disabled, and
     * the voice buttons keep their visibility.
     */
    public final void updateControls() {
        if (voiceEnabled && video != null) {
            AppUtils.setViewVisibilityOrInvisible(liveBadge, true, false);
            AppUtils.setViewEnabled(liveBadge, true);
            AppUtils.setViewVisibilityOrInvisible(openVoiceButton, voiceMuted, false);
            AppUtils.setViewVisibilityOrInvisible(closeVoiceButton, !voiceMuted, false);
        } else {
            AppUtils.setViewVisibilityOrInvisible(liveBadge, false, false);
            AppUtils.setViewEnabled(liveBadge, false);
        }
    }


    public void setUiCallback(ActivityContextProvider uiCallback) {
        this.uiCallback = uiCallback;
    }

    public void setImageForVideo(@Nullable ImageInfo image) {
        // A Video is built only for a non-null live image with a non-empty URL; a live image with
        // an empty URL yields null, which also releases the shared player.
        Video video = image != null && image.isLive()
                && !CommonUtils.isNullOrEmpty(image.getLiveVideoUrl()) ?
                Video.create(image.getLiveVideoUrl()) : null;
        setVideo(video);
    }

    public void setVideo(Video video) {
        this.video = video;
        if (video != null) {
            AppUtils.setViewVisibilityOrInvisible(playButton, true, false);
            updateControls();
        } else {
            AppUtils.setViewVisibilityOrInvisible(playButton, false, false);
            updateControls();

            if (sharedVideoPlayer != null) {
                sharedVideoPlayer.release();
            }
        }
    }

    public void setSizeCallback(Metrics metrics) {
    }

    public final boolean tryLoadGif(int width, int height, String url) {
        boolean loaded = false;

        // The test is case-sensitive: x.gif?w=1 and x.gif match but x.GIF does not. A true result
        // means the load was started, not that it finished.
        if ((url != null && url.contains(".gif?")) || (url != null && url.endsWith(".gif"))) {
            loaded = true;

            // Uses the callback's activity over the view's own context when a callback is set.
            Context ctx = uiCallback != null ? uiCallback.getActivity2() : getContext();
            CommonUtils.loadImageSized(ctx, url,
                    PlaceholderDrawables.PLACEHOLDER_RES_ID,
                    PlaceholderDrawables.FALLBACK_RES_ID,
                    width,
                    height,
                    photoImage);
        }

        return loaded;
    }
}
