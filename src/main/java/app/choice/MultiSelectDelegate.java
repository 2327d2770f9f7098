/*
 * Selection operations for lists that allow many items selected together.
 */
package app.choice;

import java.util.List;

public interface MultiSelectDelegate {
    boolean isSelected(Object item);

    void toggleSelection(Object item);

    List getSelectedItems();
}
