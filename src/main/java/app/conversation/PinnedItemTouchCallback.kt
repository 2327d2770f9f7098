package app.conversation

import android.content.Context
import android.os.Vibrator
import androidx.core.app.h_2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u_2
import com.vivo.club.R
import java.util.Collections

class PinnedItemTouchCallback(
    val fragment: HotConversionDialog
) : u_2() {

    override fun d(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = u_2.f(3)

    /**
     * Swaps the two rows in topItems and reports the move. The positions are kept on the fragment
     * for the description text set later.
     */
    override fun h(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        fragment.fromPosition = viewHolder.absoluteAdapterPosition
        fragment.toPosition = target.absoluteAdapterPosition
        Collections.swap(fragment.topItems, fragment.fromPosition, fragment.toPosition)
        fragment.topAdapter.notifyItemMoved(fragment.fromPosition, fragment.toPosition)
        fragment.changed = true
        return true
    }

    override fun i(actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Vibrates for 50 ms whenever the state leaves idle.
            val vibrator = fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(50L)
        }
    }

    override fun a(recyclerView: RecyclerView , viewHolder: RecyclerView.ViewHolder) {
        super.a(recyclerView, viewHolder)
        // 更新 order 值
        fragment.topItems.forEachIndexed { index, pinedConverData -> pinedConverData.order=index }
        // Positions are shown 1-based, so a move from 0 to 2 reads "1" and "3". Only the last swap
        // is described.
        viewHolder.itemView.contentDescription = String.format(
            h_2.f(R.string.drag_drop_swap, viewHolder.itemView.context),
            (fragment.fromPosition + 1).toString(), (fragment.toPosition + 1).toString()
        )
        // Rebinds so every row reflects the renumbered order.
        fragment.topAdapter.updateItems(fragment.topItems)
    }

    override fun j(viewHolder: RecyclerView.ViewHolder) {
        // 不做任何事
    }
}
