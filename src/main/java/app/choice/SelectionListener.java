/*
 * Callback raised after a choice list's selection changes.
 */
package app.choice;

public interface SelectionListener {
    void onSelectionChanged();
}
