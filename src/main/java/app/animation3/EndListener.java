/*
 * Callback run once, when the ticker finds that a task has finished its duration and all its
 * repeats.
 */
package app.animation3;

public interface EndListener {
    void onEnd();
}
