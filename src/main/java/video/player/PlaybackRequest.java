/*
 * Carries one player-creation request to PlayerPool.createPlayer: the owning controller, the
 * video, the target view and an autoPlay flag.
 */
package video.player;

import com.vivo.exo_player.VideoPlayerView;
import com.vivo.dramevia.bean.Video;

public final class PlaybackRequest {
    public final boolean autoPlay;

    public final Video video;
    public final VideoPlayerView view;
    public final InlineVideoController owner;

    /**
     * The only mutable field; it starts false.
     */
    public boolean started = false;

    public PlaybackRequest(InlineVideoController owner, boolean z, Video video, VideoPlayerView videoPlayerView) {
        this.owner = owner;
        this.autoPlay = z;
        this.video = video;
        this.view = videoPlayerView;
    }
}
