/*
 * Contract for choice lists: create a row holder, bind an item to it at a position, and hold one
 * selection listener.
 */
package app.choice;

import android.view.ViewGroup;

public interface ChoiceAdapter{

    ItemViewHolder createViewHolder(ViewGroup parent);

    void setListener(SelectionListener listener);

    SelectionListener getListener();

    void bindViewHolder(ItemViewHolder holder, Object item, int position);

    void bindItem(ItemViewHolder holder, Object item, int position);
}
