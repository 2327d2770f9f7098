/*
 * Multi-selection state kept in one list that every subclass binds against; toggles add or remove
 * items, and binding simply forwards to the subclass's bindItem.
 */
package app.choice;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiSelectAdapter implements ChoiceAdapter, MultiSelectDelegate {
    public final ArrayList selectedItems = new ArrayList();
    public SelectionListener listener;

    @Override
    public boolean isSelected(Object item) {
        // Membership uses equals, so two equal but distinct objects count as the same selection.
        return selectedItems.indexOf(item) >= 0;
    }

    @Override
    public void toggleSelection(Object item) {
        // Toggling never stores duplicates: a second toggle removes the first equal entry, so
        // toggling A twice leaves the list empty.
        if (selectedItems.indexOf(item) >= 0) {
            selectedItems.remove(item);
        } else {
            selectedItems.add(item);
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public SelectionListener getListener() {
        return listener;
    }

    public void bindViewHolder(ItemViewHolder holder, Object item, int position) {
        bindItem(holder, item, position);
    }

    @Override
    public List getSelectedItems() {
        // Returns the live list itself, so callers see later toggles.
        return selectedItems;
    }
}
