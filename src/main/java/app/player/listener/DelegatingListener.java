/*
 * Forwards each state change to a replaceable delegate, dropping the call while no delegate is
 * set.
 */
package app.player.listener;

public final class DelegatingListener implements StateChangeListener {
  public StateChangeListener delegate;

  @Override
  public final void onStateChanged(int state, boolean active) {
    StateChangeListener delegate = this.delegate;
    if(delegate == null) {
      return;
    }
    delegate.onStateChanged(state, active);
  }
}
