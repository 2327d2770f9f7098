/*
 * Checked and unchecked callbacks that VMoveSwitchDelegate accepts as the button's state listener.
 */
package ui.switches;

public interface SwitchStateListener {
    void onChecked();

    void onUnchecked();
}
