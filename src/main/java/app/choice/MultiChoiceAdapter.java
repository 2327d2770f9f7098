/*
 * Multi-select adapter whose rows are CheckBox holders; binding marks each row through
 * View.setSelected, using membership in the shared selected list.
 */
package app.choice;

import android.view.ViewGroup;

public final class MultiChoiceAdapter extends MultiSelectAdapter {

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        return new CheckBoxViewHolder(parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        boolean selected = isSelected(item);
        // The cast holds because createViewHolder always returns a CheckBoxViewHolder.
        CheckBoxViewHolder checkbox = (CheckBoxViewHolder) holder;
        checkbox.getItemView().setSelected(selected);
    }
}
