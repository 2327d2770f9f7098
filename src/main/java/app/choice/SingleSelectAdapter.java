/*
 * Holds at most one selected item and matches rows against it by equals; bindViewHolder forwards
 * straight to the subclass's bindItem.
 */
package app.choice;

public abstract class SingleSelectAdapter implements ChoiceAdapter, SingleSelectDelegate {
    public SelectionListener listener;
    public Object selectedItem;

    public boolean isSelected(Object item) {
        // A null row item is never selected, even when selectedItem is also null.
        if (item == null) {
            return false;
        }
        return item.equals(selectedItem);
    }

    /**
     * Replaces the previous choice outright and does not call the listener.
     */
    public void setSelectedItem(Object item) {
        this.selectedItem = item;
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
}
