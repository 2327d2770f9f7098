/*
 * Binds a list of HotConverCateData entries into recommend_item_layout rows for a RecyclerView,
 * showing avatar, name, post and discussion counts, a follow badge and a footer preview of the
 * entry's last thread. getItemViewType picks between a header layout and the row layout,
 * onCreateViewHolder inflates the matching holder, and the full bind fills only
 * HotConversionItemViewHolder rows. The three-argument bind handles "follow" and "unfollow"
 * payloads by changing items and the badge alone, so a follow toggle does not redraw the whole
 * row. Taps on the footer, the badge and the row each get a HotConversionActionListener with the
 * row's position and the codes 0, 1 and 2.
 */
package app.dorriria

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lantavio.LantaVio
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.R

class DorriRiaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind reads this list, and callers change it directly, so they must also send the
     * matching notify call before the RecyclerView shows the change.
     */
    @JvmField val items = ArrayList<HotConverCateData>()
    val headerPosition = -1
    @JvmField var listener: LantaVio? = null
    val headerViewType = 1


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns headerViewType (1) only when position equals headerPosition, and type 0, the row
     * type, for every other position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerPosition == position) headerViewType else 0
    }

    /**
     * Full bind; holders of any other type, such as the header's EmptyViewHolder, stay as
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotConversionItemViewHolder) {
            val context = holder.itemView.context

            PicUtil.loadImage(context, items[position].avatar, holder.avatarView)
            holder.titleView.text = items[position].name
            holder.countView.text = items[position].description
            holder.subtitleView.text = "${formatNumber(items[position].threadCount)} 帖子"
            holder.timeView.text = "${formatNumber(items[position].discussionCount)} 讨论量"
            val badgeTextView = holder.badgeView
            // The badge background here and the text color below both follow isFollowed: followed
            // rows get the numeric color id and grey text, the rest get btn_bg_blue with white
            // text.
            badgeTextView.getDeleGate()
                .setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (items[position].isFollowed) 2131101402 else R.color.btn_bg_blue
                    )
                )
            holder.footerLayout.apply {
                val thread = items[position].lastThread
                // With no last thread the footer is hidden, and countView keeps the description
                // set above.
                if (thread == null) {
                    visibility = View.GONE
                } else {
                    val forumThread = items[position].lastThread ?: return@apply
                    visibility = View.VISIBLE
                    // Hiding the icon first stops a recycled row from keeping an earlier item's
                    // icon. Each true flag below overwrites the image, so the last true flag wins:
                    // a thread that is both essence and hot shows the hot icon, and isBoom
                    // outranks all others.
                    var icon: ImageView = holder.iconView
                    icon.visibility = View.GONE
                    if (forumThread.isReward) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.recommend_layout_forum_view_item_layout6)
                    }
                    if (forumThread.isEssence) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.recommend_layout_forum_view_item_layout5)
                    }
                    if (forumThread.isSticky > 0) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.recommend_layout_forum_item_sticky)
                    }
                    if (forumThread.isHot) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.recommend_layout_forum_item_hot1)
                    }
                    if (forumThread.isBoom) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(R.drawable.recommend_layout_forum_interview_layout)
                    }
                    // Replaces the description with the thread's title, or with summary when the
                    // title is null or empty.
                    holder.countView.text = if (TextUtils.isEmpty(forumThread.title)) {
                        forumThread.summary
                    } else {
                        forumThread.title
                    }
                    setOnClickListener(HotConversionActionListener(this@DorriRiaAdapter, position, 0))

                }
            }
            // Clears the end compound drawable (index 2) a recycled row may still carry, keeping
            // start, top and bottom, before the flags below set it again.
            val titleDrawables = holder.titleView.compoundDrawablesRelative
            holder.titleView.setCompoundDrawablesRelative(titleDrawables[0], titleDrawables[1], null, titleDrawables[3])
            if (items[position].isRecommended) {
                holder.titleView.setDrawableEndSimple(R.drawable.icon13, 24, 14)
            }
            if (items[position].isNew) {
                holder.titleView.setDrawableEndSimple(R.drawable.iconxinhua, 24, 14)

            }
            if (items[position].isHot) {
                holder.titleView.setDrawableEndSimple(R.drawable.iconremen, 24, 14)
            }
            badgeTextView.text = if (items[position].isFollowed) "已关注" else "关注"
            badgeTextView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (items[position].isFollowed) R.color.md_grey_500 else R.color.windowBackgroundWhite
                )
            )
            // Code 1 marks a badge tap and code 2 below a tap elsewhere on the row; both capture
            // the position at bind time.
            badgeTextView.setOnClickListener(
                HotConversionActionListener(
                    this,
                    position, 1
                )
            )
            holder.itemView.setOnClickListener(
                HotConversionActionListener(
                    this,
                    position, 2
                )
            )

        }
    }

    /**
     * Type 1 inflates the header layout into an EmptyViewHolder; type 0 and any other value get a
     * HotConversionItemViewHolder on recommend_item_layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            return EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.to_follow_header_item_layout,
                    parent,
                    false
                )
            )
        } else if (viewType == 0) {
            return HotConversionItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.recommend_item_layout,
                    parent,
                    false
                )
            )
        }

        return HotConversionItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recommend_item_layout,
                parent,
                false
            )
        )
    }

    // Partial rebind: a "follow"/"unfollow" payload only updates the follow button.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, which the base class passes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is String) {
            val any = payloads[0]
            if (any == "follow") {

                if (holder !is HotConversionItemViewHolder) return
                // Writing isFollowed back into items makes a later full bind show the same state
                // as this partial update.
                this.items[position].isFollowed = true
                holder.badgeView.getDeleGate()
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            2131101402
                        )
                    )
                holder.badgeView.text = "已关注"
                holder.badgeView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.md_grey_500
                    )
                )

            } else if (any == "unfollow") {
                if (holder !is HotConversionItemViewHolder) return
                // Reverses the follow branch and gives the unfollowed colors and "关注" text of the
                // full bind.
                this.items[position].isFollowed = false
                holder.badgeView.getDeleGate()
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.btn_bg_blue
                        )
                    )
                holder.badgeView.text = "关注"
                holder.badgeView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.windowBackgroundWhite
                    )
                )
            }
        }
    }
}
