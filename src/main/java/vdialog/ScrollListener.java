/*
 * Listener with four optional no-op callbacks; implementers must supply onScrollChanged and
 * setFullscreen.
 */
package vdialog;

public interface ScrollListener {
    default void onEnter() {}
    default void onExit() {}
    default void onReset() {}
    default void onScrollableChanged(boolean scrollable) {}

    void onScrollChanged();

    void setFullscreen(boolean state);
}
