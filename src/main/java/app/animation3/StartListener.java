/*
 * Callback run for each task of a group when AnimationStarter starts that group, before its first
 * tick.
 */
package app.animation3;

public interface StartListener {
    void onStart();
}
