/*
 * Manages one inline video player view. The constructor inflates the layout, finds its controls
 * and routes clicks on the cover, fullscreen toggle and exit button through one shared listener.
 * bind moves that view into the given container and, on first use, creates an ExoPlayer from the
 * shared PlayerPool plus a PlaybackProgressController, then applies width and sound. pause and
 * isPlaying read the current player. release undoes bind's setup and nulls the player so the next
 * bind with a video builds a new one.
 */
package video.player;

import app.callback.CompositeCallback;
import navigation.ActivityNavigator;
import app.delegate.TypedDelegate;
import app.feed.holders.ActionClickListener;
import app.player.PlayerPool;
import app.player.view.ContentSource;
import app.player.view.PlaybackProgressController;
import app.ui.text.UiUtils2;
import ui.click.DelegatingClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.exo_player.VideoActionButton;
import com.vivo.exo_player.VideoPlayerView;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Video;
import com.vivo.pre_pages.widget.LivePhotoView;

import java.io.File;

public final class InlineVideoController {
    public final VideoActionButton actionButton;
    public final View actionView;
    public final ViewGroup controlsLayout;
    public final ImageView coverImage;
    /**
     * Last container the view was placed in, compared by identity so rebinding to the same
     * container skips re-parenting.
     */
    public ViewGroup container;
    public final ViewGroup playerContainer;
    public final VideoPlayerView playerView;
    public ContentSource contentSource;
    public boolean fullscreen;
    public final View fullscreenExitButton;
    public final ImageView fullscreenToggle;
    public PlaybackProgressController fullscreenHelper;
    public final ImageView thumbView;
    public Video video;
    public final CompositeCallback playStateCallback;


    /**
     * Null until a bind with a non-null video creates it; reset to null by release.
     */
    public ExoPlayer player;

    /**
     * Width from the previous bind, used as the layout width when the view is added to a new
     * container.
     */
    public int width;

    public InlineVideoController(Context context) {
        fullscreen = false;
        playStateCallback = new CompositeCallback(7, this);
        // One listener instance serves all three clickable views wired below.
        DelegatingClickListener clickListener = new DelegatingClickListener(new ActionClickListener(28, this));

        playerView = (VideoPlayerView) LayoutInflater.from(context).inflate(2131559040, null);

        coverImage = (ImageView) playerView.findViewById(2131362157);

        coverImage.setImageResource(2131230980);

        actionButton = (VideoActionButton) playerView.findViewById(2131362603);

        actionButton.setFocusable(true);
        AccesibiltyUtil.setContentDescription(actionButton, "播放");

        playerContainer = (ViewGroup) playerView.findViewById(2131362983);
        controlsLayout = (ViewGroup) playerView.findViewById(2131363066);
        // fullscreen is still false here, so the controls start hidden and the toggle gets its
        // open-fullscreen description.
        controlsLayout.setVisibility((fullscreen ? View.VISIBLE : View.GONE));

        fullscreenExitButton = playerView.findViewById(2131363409);
        AccesibiltyUtil.setContentDescription(fullscreenExitButton, "退出全屏按钮");

        thumbView = (ImageView) playerView.findViewById(2131362971);
        fullscreenToggle = (ImageView) playerView.findViewById(2131362109);

        actionView = playerView.findViewById(2131362603);

        AccesibiltyUtil.setContentDescription(fullscreenToggle, (fullscreen ? "收起全屏按钮" : "打开全屏"));

        AppUtils.setOnClickListenerClearTag(fullscreenExitButton, clickListener);
        AppUtils.setOnClickListenerClearTag(fullscreenToggle, clickListener);
        AppUtils.setOnClickListenerClearTag(coverImage, clickListener);
    }

    public final void bind(Video video, int viewWidth, ContentSource contentSource,
                           TypedDelegate viewBinder, ViewGroup viewGroup, boolean soundOn, boolean ossVideo,
                           boolean loop) {
        // Both are stored before the null check, so a null video clears the stored video but
        // leaves the view and player as they were.
        this.contentSource = contentSource;
        this.video = video;
        if (video == null) {
            return;
        }
        actionButton.setPlayStateCallback(playStateCallback);
        thumbView.setVisibility(View.VISIBLE);

        controlsLayout.setVisibility((fullscreen ? View.VISIBLE : View.GONE));
        // Re-parenting runs only when the container changes; the old parent is detached first
        // because a view can have only one parent and addView would throw otherwise.
        if (viewGroup != container) {
            container = viewGroup;
            ViewGroup parent = (ViewGroup) playerView.getParent();
            if (parent != viewGroup) {
                if (parent != null) {
                    parent.removeView(playerView);
                }
                // -1 is MATCH_PARENT for the height; the stored width used here is replaced by
                // viewWidth further down.
                viewGroup.addView(playerView, width, -1);
            }
        }
        VideoPlayerView shownView = playerView;


        // Shown again because release hides the view but leaves it inside its container.
        shownView.setVisibility(View.VISIBLE);
        VideoPlayerView view = playerView;
        Video current = this.video;
        if (current != null) {
            // ossVideo selects which of the video's two URLs feeds the player.
            String url = ossVideo ? current.ossVideoUrl : current.url;
            // The player is built only once; binding another video while it exists reuses it
            // without loading the new URL, until release clears it.
            if (player == null) {
                Context appContext = ActivityNavigator.appContext;

                // Lazily create the shared player pool backed by the external cache
                if ((UiUtils2.cachedHelper = PlayerPool.instance) == null) {
                    File file = new File(appContext.getApplicationContext().getExternalCacheDir(), "ExoCacheLoader");
                    if (PlayerPool.instance == null) {
                        synchronized (PlayerPool.class) {
                            if (PlayerPool.instance == null) {
                                PlayerPool.instance = new PlayerPool(appContext, file);
                            }
                        }
                    }
                    UiUtils2.cachedHelper = PlayerPool.instance;
                }

                // ossVideo is passed as the request's autoPlay flag, together with the video and
                // target view.
                ExoPlayer player = UiUtils2.cachedHelper.createPlayer(url, new PlaybackRequest(this, ossVideo, current, view));
                // Repeat mode 2 is REPEAT_MODE_ALL, 0 is REPEAT_MODE_OFF.
                player.setRepeatMode(loop ? 2 : 0);
                view.setPlayer(player);
                VideoPlayerView progressView = playerView;

                // The controller receives the player view in two roles and a SeekBarListener bound
                // to the same new player; updateState later reaches the player through this
                // controller.
                fullscreenHelper = new PlaybackProgressController(progressView, progressView, viewBinder, new SeekBarListener(this, player));
                this.player = player;
            }
        }
        // Set after re-parenting so it overrides the width given to addView; the field then keeps
        // it for the next container change.
        playerView.getLayoutParams().width = viewWidth;
        width = viewWidth;
        // Runs on every bind with a video, so the sound setting applies even when the player
        // already existed.
        updateState(soundOn, ossVideo);
    }

    public final boolean isPlaying() {
        ExoPlayer current = player;
        if (current == null) {
            return false;
        }
        // Playback states 4 (ended) and 1 (idle) never count as playing
        return current.getPlaybackState() != 4 && current.getPlaybackState() != 1 && current.getPlayWhenReady();
    }

    public final void pause() {
        // A null player counts as not playing, so nothing happens; otherwise the view is paused
        // before playWhenReady is cleared.
        if (isPlaying()) {
            VideoPlayerView videoPlayerView = playerView;
            if (videoPlayerView != null) {
                videoPlayerView.onPause();
            }
            ExoPlayer current = player;

            if (current.getPlaybackState() != 4) {
                current.setPlayWhenReady(false);
            }
        }
    }

    public final void release() {
        // Reset so a later bind starts with the controls hidden.
        fullscreen = false;

        PlaybackProgressController playbackProgressController = fullscreenHelper;
        if (playbackProgressController != null) {
            TypedDelegate typedDelegate = playbackProgressController.livePhotoHolder;
            if (typedDelegate != null) {
                AppUtils.setViewVisibilityOrInvisible(((LivePhotoView) typedDelegate.target).photoImage, true, false);
            }
            // The controller's progress callbacks and bar listeners are detached and its
            // references nulled, so it holds neither the view nor the player released below; this
            // step runs only while its playerView is still set.
            PlaybackProgressController helper = fullscreenHelper;
            View view = helper.playerView;
            if (view != null) {
                view.removeCallbacks(helper.progressUpdater);
                TimeBar timeBar = helper.timeBar;
                if (timeBar != null) {
                    timeBar.removeListener(helper);
                }
                SeekBar seekBar = helper.seekBar;
                if (seekBar != null) {
                    seekBar.setOnSeekBarChangeListener(null);
                }
                helper.player = null;
                helper.playerView = null;
                helper.timeBar = null;
                helper.seekBar = null;
            }
            fullscreenHelper = null;
        }
        // The view is hidden and unbound before the player itself is released.
        VideoPlayerView videoPlayerView = playerView;
        if (videoPlayerView != null) {
            videoPlayerView.setVisibility(View.GONE);
            videoPlayerView.setPlayer(null);
        }
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.release();
            // Clearing the field makes the next bind create a fresh player.
            player = null;
        }
        VideoActionButton button = actionButton;
        if (button != null) {
            // Detaches the callback that bind attached.
            button.setPlayStateCallback(null);
        }
    }

    public final void updateState(boolean soundOn, boolean ossVideo) {
        // The cover's selected state follows soundOn for every video, OSS ones included.
        coverImage.setSelected(soundOn);
        // OSS videos return here, leaving their player volume unchanged.
        if (ossVideo) {
            return;
        }
        PlaybackProgressController helper = fullscreenHelper;
        if (helper != null) {
            Player helperPlayer = helper.player;
            // Volume is 1.0 with sound on and 0.0 muted; with no controller or player yet, only
            // the cover state changes.
            if (helperPlayer != null) {
                ((ExoPlayer) helperPlayer).setVolume(soundOn ? 1.0f : 0.0f);
            }
        }
    }
}
