package stateupdater;

/**
 * Applies a state that was posted to run later.
 */
public interface PendingStateUpdater {
    void updateState(int state);
}
