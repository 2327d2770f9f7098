/*
 * Callback the ticker calls each frame, with the milliseconds since the group's previous frame,
 * for tasks that have no update listener.
 */
package app.animation3;

public interface StepListener {
    void onStep(int elapsedTime);
}
