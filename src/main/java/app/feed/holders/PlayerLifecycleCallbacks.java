/*
 * Forwards activity lifecycle events to one of three video players, chosen by kind. Kind 0 uses a
 * PlayerHolder's player, kind 1 a VideoItemHolder, and any other kind the player held statically
 * by LivePhotoView. On pause it pauses the player view and sets play-when-ready to false, which
 * stops playback without freeing the player. On destroy it releases the player. For kinds 0 and 1,
 * and for destroy in the default case, target must have the type the branch casts to, or the
 * callback throws ClassCastException.
 */
package app.feed.holders;

import android.app.Activity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.vivo.pre_pages.widget.LivePhotoView;

import activity.lifecycle.ActivityLifecycleAdapter;
import app.publish.holder.VideoItemHolder;
import com.google.android.exoplayer2.ExoPlayer;
import video.player.InlineVideoController;

public final class PlayerLifecycleCallbacks implements ActivityLifecycleAdapter {

    public final int kind;
    public final Object target;

    public PlayerLifecycleCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Null players are skipped, so destroying the activity before a player was assigned does not
     * throw for kind 0 or the default kind.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                InlineVideoController controller = playerHolder.player;
                if (controller != null) {
                    controller.release();
                }
                break;
            }
            case 1: {
                VideoItemHolder videoHolder = (VideoItemHolder) this.target;
                videoHolder.releasePlayer();
                break;
            }
            default: {
                LivePhotoView livePhotoView = (LivePhotoView) this.target;
                // getClass() throws NullPointerException when target is null. Its result is not
                // used, because the release below reads only the static player.
                livePhotoView.getClass();
                InlineVideoController sharedController = LivePhotoView.sharedVideoPlayer;
                // The player is a static field, so any callback of this kind releases the single
                // player shared across LivePhotoView.
                if (sharedController != null) {
                    sharedController.release();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                InlineVideoController controller = playerHolder.player;
                if (controller != null) {
                    // The view is paused first, then play-when-ready is cleared. This keeps the
                    // player and its position, so playback can start again later.
                    StyledPlayerView playerView = controller.playerView;
                    if (playerView != null) {
                        playerView.onPause();
                    }
                    ExoPlayer audioController = playerHolder.player.player;
                    if (audioController != null) {
                        audioController.setPlayWhenReady(false);
                        break;
                    }
                }
                break;
            }
            case 1: {
                VideoItemHolder videoHolder = (VideoItemHolder) this.target;
                InlineVideoController controller = videoHolder.player;
                if (controller != null) {
                    StyledPlayerView playerView = controller.playerView;
                    if (playerView != null) {
                        playerView.onPause();
                    }
                    ExoPlayer audioController = videoHolder.player.player;
                    if (audioController != null) {
                        audioController.setPlayWhenReady(false);
                        break;
                    }
                }
                break;
            }
            default: {
                // This pause path never casts target, so unlike destroy it works with any target
                // object.
                InlineVideoController sharedController = LivePhotoView.sharedVideoPlayer;
                if (sharedController != null) {
                    StyledPlayerView playerView = sharedController.playerView;
                    if (playerView != null) {
                        playerView.onPause();
                    }
                    ExoPlayer audioController = LivePhotoView.sharedVideoPlayer.player;
                    if (audioController != null) {
                        audioController.setPlayWhenReady(false);
                        break;
                    }
                }
                break;
            }
        }
    }

    private final void prepareActivity(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int currentKind = this.kind;
    }

    private final void finishActivity(Activity activity) {
    }

    private final void cleanupActivity(Activity activity) {
    }
}
