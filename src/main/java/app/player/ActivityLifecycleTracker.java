package app.player;

import android.view.View;

import com.google.android.exoplayer2.Player;

import video.player.PlaybackRequest;

/**
 * Follows one player of the pool for its playback request: once the player is first ready the
 * request counts as started and its player view is shown.
 */
public final class ActivityLifecycleTracker implements Player.Listener {
    public final PlayerPool pool;
    public final PlaybackRequest request;

    public ActivityLifecycleTracker(PlayerPool pool, PlaybackRequest request) {
        this.pool = pool;
        this.request = request;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && request != null && !request.started) {
            request.started = true;
            if (request.view != null) {
                request.view.setVisibility(View.VISIBLE);
            }
        }
    }
}
