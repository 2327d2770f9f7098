package playback;

/** Time base (units per second) and frame count of a playback. */
public class PlaybackState {
    public long timeBase;
    public long frameCount;
}
