/*
 * Binds ranked creation entries to a RecyclerView with two row kinds: when topThreeEnabled is set,
 * positions 0 to 2 use a top-rank layout and the rest a normal layout. The normal rows round their
 * corners so that together they read as one card. setItems replaces the data and redraws
 * everything. markVoted updates one stored item and sends a "vote" payload, so that the payload
 * overload of onBindViewHolder repaints only that row's vote views. Each bind attaches new
 * CreationClickListener instances carrying this adapter, the row position and an action code of 0
 * to 3.
 */
package creation.ranks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.R
import com.vivo.dramevia.utils.UserInfoManager

class CreationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list is exposed directly; callers that change it themselves must also call a
     * notify method, or the rows stay stale.
     */
    @JvmField
    val items = ArrayList<NewCreationData>()
    /**
     * View type of the podium rows; every other row uses type 0.
     */
    val topRankViewType = 1

    /**
     * Decides both the view type of positions 0 to 2 and which row gets the rounded top corners,
     * so changing it needs a full rebind to keep the two consistent.
     */
    @JvmField
    var topThreeEnabled = false
    @JvmField
    var listener: CreationActionListener? = null

    // 1 shows the vote buttons and lets the own entry show the canvass label
    @JvmField
    var voteMode: Int? = 2

    /**
     * The elements of list are added into items rather than the reference being kept, so later
     * changes to list don't reach the adapter; notifyDataSetChanged then rebinds every row.
     */
    fun setItems(list: ArrayList<NewCreationData>) {
        if (items.size != 0) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: with topThreeEnabled and 10 items, positions 0, 1 and 2 return 1 and positions 3 to
     * 9 return 0; with it off, every position returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (topThreeEnabled && position < 3) {
            topRankViewType
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is NormalRankViewHolder -> {
                // The first normal row is position 3 when the podium takes 0 to 2, otherwise
                // position 0; only that row gets 12 on its top corners.
                if (position == (if (topThreeEnabled) 3 else 0)) {
                    holder.root.delegate.let {
                        it.cornerRadiusTL = 12
                        it.cornerRadiusTR = 12

                    }
                } else {
                    holder.root.delegate.let {
                        it.cornerRadiusTL = 0
                        it.cornerRadiusTR = 0

                    }
                }
                // Bottom corners are reset on every bind because a recycled holder may still carry
                // last-row rounding from an earlier position.
                holder.root.delegate.let {
                    it.cornerRadiusBL = 0
                    it.cornerRadiusBR = 0
                }
                // Applies the corners set so far; the last-row branch below changes them and
                // refreshes again.
                holder.root.delegate.refreshBackground()
                // The last row rounds only its bottom corners, overriding the first normal row's top
                // rounding when that row is also last.
                if (position == items.size - 1) {
                    holder.root.delegate.let {
                        it.cornerRadiusTL = 0
                        it.cornerRadiusTR = 0
                        it.cornerRadiusBL = 12
                        it.cornerRadiusBR = 12
                        it.refreshBackground()
                    }
                }
                PicUtil.loadImage(holder.itemView.context, items[position].image, holder.thumbImage)
                // Ranks above 100 are capped in the label: ranking 57 shows "57", 101 shows
                // "100+". Zero or negative values are shown as they are.
                val rank = if (items[position].ranking <= 100) {
                    items[position].ranking.toString()
                } else {
                    "100+"
                }
                holder.rankNumText.text = rank
                holder.voteButton.text = "ID:" + items[position].number
                holder.idText.text = items[position].name
                holder.titleText.text = "${items[position].voteCount}票"
                holder.progressBar.progress = items[position].progress
                // Background and text colours both follow isVoted, and the payload path repeats
                // the same choice so a partial redraw matches a full bind.
                holder.voteCountButton.deleGate.setBackgroundColor(ContextCompat.getColor(
                    holder.itemView.context,
                    if (items[position].isVoted) {
                        R.color.creation_vote_btn_voted_bg
                    } else {
                        R.color.creation_vote_btn_no_vote_bg
                    }
                ))
                holder.voteCountButton.setTextColor(ContextCompat.getColor(holder.itemView.context, if (
                    items[position].isVoted) {
                    R.color.creation_rank_top_vote_text_voted
                } else {
                    R.color.creation_rank_top_vote_text_no_vote
                }))
                // The canvass label needs three things at once: the entry has a user, that user is
                // the current one, and voteMode is 1. Otherwise the label shows voted or not
                // voted.
                holder.voteCountButton.text = if (items[position].user != null &&
                    UserInfoManager.isCurrentUser(items[position].user?.code) &&
                    voteMode == 1) {
                    "拉票"
                } else {
                    if (items[position].isVoted) "已投" else "投票"
                }
                // The position is captured at bind time; notifyDataSetChanged and
                // notifyItemChanged both rebind, which replaces these listeners with ones holding
                // the current position.
                holder.voteCountButton.setOnClickListener(CreationClickListener(this, position, 0))
                holder.voteCountButton.visibility = if (voteMode == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.itemView.setOnClickListener(
                    CreationClickListener(this, position, 1)
                )
            }

            is TopRankViewHolder -> {
                // Example: position 0 gets left margin 0, position 1 gets top margin 0 where the
                // others get 17dp, and position 2 gets right margin 0. Each of the three cards is
                // 106dp wide with an 8dp bottom margin.
                val root: View = holder.root
                val marginLayoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(UiUtils.dp2px(holder.itemView.context, if (position == 0) 0f else 4f),
                    UiUtils.dp2px(holder.itemView.context, if (position == 1) 0f else 17f),
                    UiUtils.dp2px(holder.itemView.context, if (position == 2) 0f else 4f),
                    UiUtils.dp2px(holder.itemView.context, 8f)
                )
                marginLayoutParams.width = UiUtils.dp2px(holder.itemView.context, 106f)
                marginLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams = marginLayoutParams

                holder.thumbImage.let {
                    val layoutParams: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    // The middle podium entry, position 1, gets a 105dp thumbnail against 90dp for
                    // the other two.
                    layoutParams.height = UiUtils.dp2px(holder.itemView.context, if (position == 1) 105f else 90f)
                    it.layoutParams = layoutParams
                }

                holder.actionButton.visibility = if (voteMode == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                PicUtil.loadImage(holder.itemView.context, items[position].image, holder.thumbImage)
                // The icon follows the item's ranking, not its position; any ranking other than 1
                // or 2 gets the third-place icon.
                holder.iconImage.setImageResource(when(items[position].ranking) {
                    1 -> R.drawable.vclub_creation_top1
                    2 -> R.drawable.vclub_creation_top2
                    else -> R.drawable.vclub_creation_top3
                })
                holder.badgeButton.text = "ID:" + items[position].number
                holder.nameText.text = items[position].name
                holder.rankText.text = "${items[position].voteCount}票"
                holder.actionButton.deleGate.setBackgroundColor(ContextCompat.getColor(
                    holder.itemView.context,
                    if (items[position].isVoted) {
                        R.color.creation_vote_btn_voted_bg
                    } else {
                        R.color.creation_vote_btn_no_vote_bg
                    }
                ))
                holder.actionButton.setTextColor(ContextCompat.getColor(holder.itemView.context, if (items[position].isVoted) {
                    R.color.creation_rank_top_vote_text_voted
                } else {
                    R.color.creation_rank_top_vote_text_no_vote
                }))
                holder.actionButton.text = if (items[position].user != null &&
                    UserInfoManager.isCurrentUser(items[position].user?.code) &&
                    voteMode == 1) {
                    "拉票"
                } else if (items[position].isVoted) {
                    "已投"
                } else {
                    "投票"
                }
                // Top rows use action codes 2 for the button and 3 for the row, where normal rows
                // use 0 and 1.
                holder.actionButton.setOnClickListener(CreationClickListener(this, position, 2))
                holder.itemView.setOnClickListener(CreationClickListener(this, position, 3))
            }
            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 or topRankViewType falls back to the normal layout.
        return if (viewType == 0) {
            NormalRankViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.vclub_creation_rank_normal_item_layout, parent, false))
        } else if (viewType == topRankViewType) {
            TopRankViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.vclub_creation_rank_top_item_layout, parent, false))
        } else {
            NormalRankViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.vclub_creation_rank_normal_item_layout, parent, false))
        }

    }

    /**
     * A vote went through for the row at position: the stored item takes it here, so a row that is
     * off-screen or rebound in full still shows it, then the "vote" payload redraws the row.
     */
    fun markVoted(position: Int) {
        // Each call adds one more vote, so calling it twice for one row counts two votes; a
        // position outside items throws IndexOutOfBoundsException.
        items[position].isVoted = true
        items[position].voteCount += 1
        notifyItemChanged(position, "vote")
    }

    /**
     * Only payloads[0] is checked, so when RecyclerView merges several payloads for one row, the
     * later ones are ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payload, the base implementation calls the two-argument onBindViewHolder
            // above for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is String) {
            // A "vote" payload refreshes only the vote views
            if (payloads[0] == "vote") {
                // markVoted has already given the stored item its vote; this redraws the vote
                // views from it. Other strings and non-String payloads update nothing.
                when (holder) {
                    is NormalRankViewHolder -> {
                        holder.titleText.text = "${items[position].voteCount}票"
                        holder.voteCountButton.deleGate.setBackgroundColor(ContextCompat.getColor(
                            holder.itemView.context,
                            if (items[position].isVoted) {
                                R.color.creation_vote_btn_voted_bg
                            } else {
                                R.color.creation_vote_btn_no_vote_bg
                            }
                        ))
                        holder.voteCountButton.setTextColor(ContextCompat.getColor(
                            holder.itemView.context, if (
                            items[position].isVoted) {
                            R.color.creation_rank_top_vote_text_voted
                        } else {
                            R.color.creation_rank_top_vote_text_no_vote
                        }))
                        holder.voteCountButton.text = if (items[position].isVoted) "已投" else "投票"
                    }
                    is TopRankViewHolder -> {
                        // Top rows redraw the same vote views under their own names: rankText for
                        // the count and actionButton for the button.
                        holder.rankText.text = "${items[position].voteCount}票"
                        holder.actionButton.deleGate.setBackgroundColor(ContextCompat.getColor(
                            holder.itemView.context,
                            if (items[position].isVoted) {
                                R.color.creation_vote_btn_voted_bg
                            } else {
                                R.color.creation_vote_btn_no_vote_bg
                            }
                        ))
                        holder.actionButton.setTextColor(ContextCompat.getColor(
                            holder.itemView.context,
                            if (items[position].isVoted) {
                            R.color.creation_rank_top_vote_text_voted
                        } else {
                            R.color.creation_rank_top_vote_text_no_vote
                        }))
                        holder.actionButton.text = if (items[position].isVoted) "已投" else "投票"
                    }
                }
            }
        }
    }

}
