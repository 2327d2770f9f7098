/*
 * Lets the user reorder items by dragging. ItemTouchHelper calls onMove for each step; it swaps
 * entries in the adapter's backing list and notifies the RecyclerView. When the drag goes idle,
 * onSelectedChanged renumbers every item's order once. The moved flag is the state shared between
 * the two, so renumbering and the onOrderChanged callback happen only after a drag that actually
 * moved something.
 */
package app.publish.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.pages.PublishAdapter;
import app.viewtype.ItemViewTypeData;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.ImageAttachment;

import java.util.ArrayList;
import java.util.Collections;

public final class DragSortCallback extends ItemTouchHelper.Callback {

    public final PublishContentHolder adapter;
    public boolean moved;

    public DragSortCallback(PublishContentHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // When canDrag() returns false, dragging is allowed in all four directions (UP, DOWN,
        // LEFT, RIGHT, 1|2|4|8 = 15); when it returns true, in none. Swipe flags are always 0.
        final int dragFlags = adapter.listener2.canDrag() ? 0 : 15;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of view type 0 can neither move nor be dropped onto; returning false tells
        // ItemTouchHelper that no move happened.
        if (viewHolder.getItemViewType() == 0 || target.getItemViewType() == 0) {
            return false;
        }
        final ItemListener listener = adapter.listener2;
        // The listener hears of the move before the list changes, with the positions as they are
        // at that moment.
        if (listener != null)
            listener.onItemMoved(adapter, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        final PublishAdapter imageAdapter = adapter.adapter;
        final int fromPos = viewHolder.getAdapterPosition();
        final int toPos = target.getAdapterPosition();
        final ArrayList list = (ArrayList) imageAdapter.items.data;
        AppUtils.logStep(list.toString());
        // move the item step by step so the items in between keep their order
        int pos = fromPos;
        // Moving from 1 to 3 swaps (1,2) then (2,3), so [a, b, c, d] becomes [a, c, d, b].
        if (fromPos < toPos) {
            for (; pos < toPos; pos++) {
                Collections.swap(list, pos, pos + 1);
            }
        } else {
            for (; pos > toPos; pos--) {
                Collections.swap(list, pos, pos - 1);
            }
        }
        imageAdapter.notifyItemMoved(fromPos, toPos);
        AppUtils.logStep(list.toString());
        // Records that the order changed, so onSelectedChanged renumbers once at the end rather than on every
        // step.
        moved = true;
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Renumbering happens only on state 0 and only after onMove moved something. moved is reset
        // on every state 0.
        if (actionState == 0) {
            if (moved) {
                final ArrayList items = (ArrayList) adapter.adapter.items.data;
                // Each item gets its list index as its order. The index goes to stat.image when
                // that is present, else to image; null items or null item data are skipped.
                for (int i = 0, c = d_2.sizeOf(items); i < c; ++i) {
                    final ItemViewTypeData data = (ItemViewTypeData) items.get(i);
                    if (data != null && data.itemData != null && ((ImageAttachment) data.itemData).stat != null && ((ImageAttachment) data.itemData).stat.image != null) {
                        ((ImageAttachment) data.itemData).stat.image.order = i;
                    } else if (data != null && data.itemData != null && ((ImageAttachment) data.itemData).image != null) {
                        ((ImageAttachment) data.itemData).image.order = i;
                    }
                }
                // Needs the elements of adapter.images to be Comparable; that list is sorted by
                // their natural order after renumbering.
                Collections.sort(adapter.images);
                adapter.adapter.notifyDataSetChanged();
                final ItemListener listener = adapter.listener2;
                if (listener != null)
                    listener.onOrderChanged();
            }
            moved = false;
        }
    }
}
