/*
 * Looks up the aspect ratio of a thread item's cover image and passes it to a callback chosen by
 * setType. A setType of 0 selects GridRatioCallback and any other value selects
 * ImageRatioCallback. Each callback also receives the holder, the banner's layout params, the
 * adapter and the position.
 */
package app.forum.thread

import androidx.constraintlayout.widget.ConstraintLayout
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.club.Beans.ZanTypeBean

class ConstraintRatioRunnable(
    val position: Int,
    val setType: Int,
    val holder: ThreadGridHolder,
    val adapter: ThreadListAdapter,
) : Runnable {
    override fun run() {
        if (setType == 0) {
            // The cast throws ClassCastException unless the banner's params are ConstraintLayout
            // params; this same params object is handed to the callback.
            val layoutParams: ConstraintLayout.LayoutParams =
                holder.banner.layoutParams as ConstraintLayout.LayoutParams
            // thread?.cover!! throws NullPointerException when either thread or cover is null, so
            // the item at position must be a ZanTypeBean with a cover.
            val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover!!.url
            ImageRadioUtils.getImageRatio(
                holder.itemView.context,
                imageUrl, ImageRadioUtils.StyleType.NOTHING,
                GridRatioCallback(holder, layoutParams, adapter, position)
            )
        } else {
            val layoutParams: ConstraintLayout.LayoutParams =
                holder.banner.layoutParams as ConstraintLayout.LayoutParams
            val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover!!.url
            ImageRadioUtils.getImageRatio(
                holder.itemView.context,
                imageUrl, ImageRadioUtils.StyleType.NOTHING,
                ImageRatioCallback(holder, layoutParams, adapter, position)
            )
        }
    }
}
