package video;

/** Frame timing of the display, in the units the release code uses. */
public class FrameReleaseHelper {
    public long frameDurationUs;
    public long releaseTimeUs;
}
