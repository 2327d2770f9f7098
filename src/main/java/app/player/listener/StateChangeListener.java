/*
 * Callback contract receiving an integer state and a boolean flag.
 */
package app.player.listener;

public interface StateChangeListener {
  void onStateChanged(int async, boolean paused);
}
