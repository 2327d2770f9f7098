package app.player.view;

/**
 * Tells a video's play/pause button whether its player is playing, so that it shows the pause
 * icon while it plays and the play icon otherwise.
 */
public interface PlayStateCallback {
    boolean isPlaying();
}
