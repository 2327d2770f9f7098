/*
 * Static drawable state arrays for the pressed, selected-and-pressed and selected states, each
 * allocated once.
 */
package app.tabs.callbacks;

public abstract class StateSets {

    public static final int[] statePressed = {android.R.attr.state_pressed};

    public static final int[] stateSelectedPressed = {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] stateSelected = {android.R.attr.state_selected};
}
