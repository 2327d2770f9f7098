/*
 * Lets the user reorder the pinned topic list by dragging rows up or down. Each move step swaps
 * neighbours in topItems, moves the row in the adapter and records the step's positions on the
 * fragment. A drag start vibrates the phone, and on release every topic's order is set to its
 * index before the adapter redraws.
 */
package app.conversation

import android.content.Context
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.vivo.club.R
import java.util.Collections

class PinnedItemTouchCallback(
    val fragment: HotConversionDialog
) : ItemTouchHelper.Callback() {

    /** Rows move up and down; there is no swipe. */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Called once per row crossed, so fromPosition and toPosition hold only the last step when the
     * drag ends; for example, dragging row 0 down two rows leaves 1 and 2.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        fragment.fromPosition = viewHolder.absoluteAdapterPosition
        fragment.toPosition = target.absoluteAdapterPosition
        Collections.swap(fragment.topItems, fragment.fromPosition, fragment.toPosition)
        fragment.topAdapter.notifyItemMoved(fragment.fromPosition, fragment.toPosition)
        fragment.changed = true
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Swipe flags are 0, so a non-idle state here means a drag has begun; the phone
            // vibrates for 50 ms.
            val vibrator = fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(50L)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // 更新 order 值
        fragment.topItems.forEachIndexed { index, pinedConverData -> pinedConverData.order=index }
        // Positions are shown 1-based, so a last step from 1 to 2 is announced as 2 and 3.
        viewHolder.itemView.contentDescription = String.format(
            viewHolder.itemView.context.getString(R.string.drag_drop_swap),
            (fragment.fromPosition + 1).toString(), (fragment.toPosition + 1).toString()
        )
        fragment.topAdapter.updateItems(fragment.topItems)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不做任何事
    }
}
