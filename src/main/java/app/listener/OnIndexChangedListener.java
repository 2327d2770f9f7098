/*
 * Callback that receives a single integer index when that index changes.
 */
package app.listener;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
