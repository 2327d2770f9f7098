/*
 * Binds HotConverCateData entries into recommend_item_layout rows through
 * HotConversionItemViewHolderAlt, using a single view type and no header. The full bind fills
 * avatar, name, post and discussion counts, the follow badge and a footer preview of the last
 * thread. It attaches a HotConversionItemClickListener to the footer, the badge and the row with
 * the codes 0, 1 and 2. The payload bind toggles only the badge for "follow" and "unfollow" and
 * writes isFollowed back into items, so later full binds agree with it.
 */
package app.dorriria

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.competition.ClubActionHandler
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.R

/**
 * A single-type list of HotConverCateData rows. Unlike DorriRiaAdapter, it shows no reward icon and
 * never fills countView from the description.
 */
class DorriRiaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    @JvmField val items = ArrayList<HotConverCateData>()
    @JvmField var callback:ClubActionHandler?=null
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates HotConversionItemViewHolderAlt, so this cast holds;
        // any other holder type would throw ClassCastException.
        holder as HotConversionItemViewHolderAlt
        val context = holder.itemView.context
        PicUtil.loadImage(context, items[position].avatar, holder.avatarView)
        holder.titleView.text = items[position].name
        holder.subtitleView.text = "${formatNumber(items[position].threadCount)} 帖子"
        holder.timeView.text = "${formatNumber(items[position].discussionCount)} 讨论量"
        val badgeTextView = holder.badgeView
        // Followed rows get the numeric color id as background and grey text below; the rest get
        // btn_bg_blue with white text.
        badgeTextView.getDeleGate()
            .setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (items[position].isFollowed) 2131101402 else R.color.btn_bg_blue
                )
            )
        holder.footerLayout.apply {
            val thread = items[position].lastThread
            if (thread == null) {
                visibility = View.GONE
                // Hiding iconView as well keeps a recycled row from showing an old icon when there
                // is no thread.
                holder.iconView.visibility = View.GONE
            } else {
                val forumThread = items[position].lastThread ?: return@apply
                visibility = View.VISIBLE
                var icon: ImageView = holder.iconView
                // Each true flag overwrites the image, so isBoom beats isHot, isHot beats isSticky
                // and isSticky beats isEssence. isSticky counts as set for any value above zero.
                icon.visibility = View.GONE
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
                // Uses the title when it is non-empty, otherwise the summary.
                holder.countView.text = if (TextUtils.isEmpty(forumThread.title)) {
                    forumThread.summary
                } else {
                    forumThread.title
                }
                // Code 0 marks a footer tap, and this listener is attached only when a thread
                // exists.
                setOnClickListener(HotConversionItemClickListener(this@DorriRiaListAdapter, position, 0))

            }
        }
        // Clear any end drawable left over from a recycled item before applying the badges.
        holder.titleView.setDrawableEndSimple()
        // The flags are applied in the order recommended, new, hot, each with the same 24 and 14
        // arguments.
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
        // Code 1 marks a badge tap and code 2 a row tap; both keep the position from bind time.
        badgeTextView.setOnClickListener(
            HotConversionItemClickListener(
                this,
                position, 1
            )
        )
        holder.itemView.setOnClickListener(
            HotConversionItemClickListener(
                this,
                position, 2
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotConversionItemViewHolderAlt(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recommend_item_layout,
                parent,
                false
            )
        )
    }

    // Partial rebind: a "follow"/"unfollow" payload only updates the follow button.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as HotConversionItemViewHolderAlt
        // Empty payloads fall back to the base class, which runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is String) {
            val any = payloads[0]
            if (any == "follow") {

                // Updating the model here keeps a later full bind consistent with the badge drawn
                // below.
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
                // Reverses the follow branch and gives the unfollowed colors and text of the full
                // bind.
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
