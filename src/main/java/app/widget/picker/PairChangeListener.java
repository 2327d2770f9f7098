/*
 * Callback interface that passes two string values, left and right, when a value changes.
 */
package app.widget.picker;

public interface PairChangeListener {
    void onValueChanged(String left, String right);
}
