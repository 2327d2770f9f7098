/*
 * Day, night or default mode handed to the switch through setUiModeStatus.
 */
package ui.switches;

public enum UiModeStatus {
    DAY,
    NIGHT,
    DEFAULT;

}
