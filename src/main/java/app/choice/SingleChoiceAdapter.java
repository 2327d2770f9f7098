/*
 * Single-select adapter tied to a choice group view; rows are CheckBox holders marked through
 * View.setSelected when their item equals the one stored selection.
 */
package app.choice;

import android.view.ViewGroup;

import com.vivo.pre_pages.widget.choices.BaseSingleChoiceGroupView;

public final class SingleChoiceAdapter extends SingleSelectAdapter {
    public final BaseSingleChoiceGroupView choiceGroupView;

    public SingleChoiceAdapter(BaseSingleChoiceGroupView choiceGroupView) {
        this.choiceGroupView = choiceGroupView;
    }


    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        return new CheckBoxViewHolder(parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        // With no item selected, or a null item, isSelected is false, so every row binds as
        // unselected.
        boolean selected = isSelected(item);
        CheckBoxViewHolder checkbox = (CheckBoxViewHolder) holder;
        checkbox.getItemView().setSelected(selected);
    }

    /**
     * Items come from the group view each call rather than a copy held here.
     */
    public Object getItems() {
        return choiceGroupView.getItemDatas();
    }
}
