/*
 * Selection operations for lists where only one item is selected.
 */
package app.choice;

public interface SingleSelectDelegate {
    boolean isSelected(Object item);

    void setSelectedItem(Object item);

    Object getItems();
}
