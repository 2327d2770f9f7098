package frame;

/**
 * A handler that is started and stopped with its owner.
 */
public interface FrameHandler {
    void onStart();

    void onStop();
}
