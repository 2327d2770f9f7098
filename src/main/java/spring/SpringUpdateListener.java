package spring;

/** Told of each frame of a spring animation: its progress, 0 at the start and 1 at rest. */
public interface SpringUpdateListener {
    void onAnimationUpdate(float progress);
}
