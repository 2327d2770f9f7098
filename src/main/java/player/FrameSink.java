package player;

/** Where a render target's frames go. */
public interface FrameSink {
}
