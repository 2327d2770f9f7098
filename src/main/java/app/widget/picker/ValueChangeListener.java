/*
 * Callback interface reporting an old int value together with a new string value.
 */
package app.widget.picker;

public interface ValueChangeListener {
    void onValueChanged(int oldVal, String newVal);
}
