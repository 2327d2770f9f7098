/*
 * Callback that receives a task's interpolated progress each frame, worked out after repeat
 * folding.
 */
package app.animation3;

public interface UpdateListener {
    void onUpdate(float progress);
}
