package app.tabs.callbacks;

/**
 * Handed to the start-over tab items of one tab layout (VTabLayout.fontWeightState): through it an
 * item reaches that layout to share its ambient and border effect drawables.
 */
public interface StartOverEffectCallback {
}
