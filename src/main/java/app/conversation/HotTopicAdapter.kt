/*
 * Lists topic rows for the dialog and carries their follow state. updateItems replaces the whole
 * list and redraws every row. The full bind fills the title, post and discussion counts, cover
 * image, follow tag and an end badge. The payload bind takes the strings "true" or "false", sent
 * after a follow change, and redraws only the tag and the long-press handler. When enabled is
 * true, a long press on a followed row starts a drag with the row stored as JSON in the view tag,
 * and on an unfollowed row it shows a toast. Taps go to PinedClickListener.
 */
package app.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.PinedConverData
import com.vivo.club.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 简介： 圈子精选的话题
 */
class HotTopicAdapter(val enabled: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position in every bind; payload binds also write isFollow into it.
     */
    @JvmField
    val items = CopyOnWriteArrayList<PinedConverData>()
    val gson = Gson()

    @JvmField
    var itemListener: PinedActionListener? = null

    /**
     * Clears and refills items from the given list, then calls notifyDataSetChanged, so every
     * visible row is rebound through the full bind.
     */
    fun updateItems(bottomList: CopyOnWriteArrayList<PinedConverData>) {
        if (items.size != 0) items.clear()
        items.addAll(bottomList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as PinedViewHolder
        val s = items[position].topic?.name
        viewHolder.titleView.text = s
        // A missing topic or count prints 0, so the subtitle reads "0帖子" (0 posts).
        viewHolder.subtitleView.text = "${items[position].topic?.threadCount?.let { formatNumber(it) } ?: 0}帖子"
        viewHolder.countView.text = "${items[position].topic?.discussionCount?.let { formatNumber(it) } ?: 0}讨论量"
        PicUtil.loadImageNormal(
            viewHolder.itemView.context,
            items[position].topic?.avatar,
            viewHolder.coverImage
        )
        val tvFollow = if (items[position].isFollow) "已关注" else "关注"
        viewHolder.tagView.text = tvFollow
        // The tag's background and text colors switch with isFollow; the payload bind below uses
        // the same pairs of values.
        val dele = if (items[position].isFollow) 2131101402 else 2131101389
        viewHolder.tagView.deleGate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, dele))
        val color = if (items[position].isFollow) 2131101396 else 2131101498
        viewHolder.tagView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, color))

        val topic = items[position].topic
        // The end drawable is cleared first because a recycled holder may still show the badge of
        // the row it bound before.
        val oldDrawables = viewHolder.titleView.compoundDrawablesRelative
        viewHolder.titleView.setCompoundDrawablesRelative(oldDrawables[0], oldDrawables[1], null, oldDrawables[3])
        // Each flag set on the topic calls setDrawableEndSimple, in the order recommended, new,
        // hot.
        if (topic != null) {
            if (topic.isRecommended) {
                viewHolder.titleView.setDrawableEndSimple(
                    drawableResId = 2131231504,
                    widthDp = 24,
                    heightDp = 14
                )
            }
            if (topic.isNew) {
                viewHolder.titleView.setDrawableEndSimple(
                    drawableResId = 2131231505,
                    widthDp = 24,
                    heightDp = 14
                )
            }
            if (topic.isHot) {
                viewHolder.titleView.setDrawableEndSimple(
                    drawableResId = 2131231503,
                    widthDp = 24,
                    heightDp = 14
                )
            }
        }
            val itemView = viewHolder.itemView
                // With enabled false no long press is wired, so rows can neither be dragged nor
                // show the toast.
                if (enabled) {
                    itemView.setOnLongClickListener(
                        if (items[position].isFollow) {
                            itemView.setOnLongClickListener(null)
                            // The row is stored as Gson JSON in the tag; PinnedDragListener parses
                            // a drop's clip text back into PinedConverData with Gson.
                            itemView.tag = gson.toJson(items[position])
                            DragOnLongClickListener(2, itemView)
                        } else {
                            ToastLongClickListener(2)
                        }
                    )
                } else {
                    itemView.setOnLongClickListener(null)
                }
            // Both listeners capture the position at bind time; kind 0 is the follow tag and kind
            // 1 is the whole row.
            viewHolder.tagView.setOnClickListener(
                PinedClickListener(this, position, 0)
            )
            viewHolder.itemView.setOnClickListener(
                PinedClickListener(this, position, 1)
            )
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_hot_conversion, parent, false)
        return PinedViewHolder(view)
    }

    /**
     * Handles partial rebinds; with no payload, the base call falls back to the full two-argument
     * bind above.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as PinedViewHolder
        if (payloads.isEmpty())
        {
            super.onBindViewHolder(viewHolder, position, payloads)
        }
        else
        {
            // Only the first payload is read, and only the exact strings "false" and "true" act;
            // anything else leaves the row as it was.
            if (payloads[0] is String)
            {
                if (payloads[0] == "false")
                {
                    items[position].isFollow = false
                    viewHolder.tagView.text = "关注"
                    viewHolder.tagView.deleGate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, 2131101389))
                    viewHolder.tagView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131101498))
                    val itemView = viewHolder.itemView
                    if (enabled)
                    {
                        // Since isFollow was just set to false, this choice always yields
                        // ToastLongClickListener(0).
                        itemView.setOnLongClickListener(if (items[position].isFollow) {
                            itemView.setOnLongClickListener(null)
                            itemView.tag = gson.toJson(items[position])
                            DragOnLongClickListener(0, itemView)
                        } else {
                            ToastLongClickListener(0)
                        })
                    }
                    else
                    {
                        itemView.setOnLongClickListener(null)
                    }
                } else if (payloads[0] == "true")
                {
                    items[position].isFollow = true
                    viewHolder.tagView.text = "已关注"
                    viewHolder.tagView.deleGate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, 2131101402))
                    viewHolder.tagView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, 2131101396))
                    val itemView = viewHolder.itemView
                    if (enabled)
                    {
                        // Here isFollow was just set to true, so this always stores the row JSON
                        // and yields DragOnLongClickListener(1).
                        itemView.setOnLongClickListener(if (items[position].isFollow) {
                            itemView.setOnLongClickListener(null)
                            itemView.tag = gson.toJson(items[position])
                            DragOnLongClickListener(1, itemView)
                        } else {
                            ToastLongClickListener(1)
                        })
                    }
                    else
                    {
                        itemView.setOnLongClickListener(null)
                    }
                }
            }
        }
    }

}
