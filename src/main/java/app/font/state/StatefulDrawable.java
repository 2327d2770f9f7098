/*
 * Contract for drawables that expose a state array and react to state changes.
 */
package app.font.state;

public interface StatefulDrawable {
    int[] getState();

    boolean onStateChange(int[] state);
}
