/*
 * Binds a list of recommended users into RecyclerView rows showing an avatar, a nickname, an
 * optional badge icon, a title label and a follow button. The companion setData replaces the whole
 * list and the row limit, clears the keyword and triggers a full refresh. A full bind styles each
 * row from its item. Taps on the row body and on the follow button go to UserItemClickListener
 * with codes 0 and 1. A later "follow" or "unfollow" payload flips the stored isFollow, keeping
 * its Int or Boolean type, and restyles only the button.
 */
package recommend

import com.vivo.club.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.d_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.iqoo_sp.sp.SpAgents

class RecommendUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data read by every bind; getItemCount may report fewer rows than it holds.
     */
    @JvmField
    val items: MutableList<RecommendUserInfoData> = mutableListOf()
    @JvmField
    var clickListener: UserActionCallback? = null
    /**
     * setData resets this to null; when it is non-null, a full bind highlights it inside the
     * nickname.
     */
    private var keyword: String? = null
    /**
     * Used only while limitEnabled is true, where getItemCount shows limit + 1 rows when the list
     * is longer than limit.
     */
    private var limit: Int = -1
    private var limitEnabled = false

    companion object {
        /**
         * Every call resets keyword and replaces the list and the limit settings; the defaults
         * turn limiting off, and notifyDataSetChanged redraws all rows.
         */
        fun setData(adapter: RecommendUserAdapter, pageData: List<RecommendUserInfoData>, limitEnabled : Boolean = false, limit : Int = -1) {
            adapter.limitEnabled = limitEnabled
            adapter.keyword = null
            adapter.limit = limit
            if (adapter.items.size != 0){
                adapter.items.clear()
            }
            adapter.items.addAll(pageData)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_follow, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as UserViewHolder
        // Code 0 marks a tap on the row body, and code 1 marks a tap on the follow button; both
        // listeners receive the position bound here.
        holder.contentLayout.setOnClickListener(
            UserItemClickListener(this, position, 0)
        )
        PicUtil.loadUserHeadNormal(holder.itemView.context, items[position].avatar, holder.avatarView)
        val nickname = items[position].nickname
        holder.nameText.text = nickname

        // Any titleMark other than 0, 1 or 2 leaves the icon as the recycled holder last had it.
        when (items[position].titleMark) {
            0 -> {
                holder.levelIcon.visibility = View.GONE
            }

            1 -> {
                holder.apply {
                    levelIcon.visibility = View.VISIBLE
                    levelIcon.setImageResource(R.drawable.tag_official_certify)
                }
            }

            2 -> {
                holder.apply {
                    levelIcon.visibility = View.VISIBLE
                    levelIcon.setImageResource(R.drawable.tag_daren_ivy)
                }
            }
        }


        // An empty or null titleName hides this button; otherwise it shows that text.
        holder.unfollowButton.apply {
            visibility = if (TextUtils.isEmpty(items[position].titleName)){
                View.GONE
            }else{
                View.VISIBLE
            }
            text = items[position].titleName
        }

        // This runs after nameText gets the plain nickname, so the highlighted text replaces it.
        if (keyword != null) {
            UiUtils.setHighlightClickText(
                holder.nameText,
                items[position].nickname, listOf(
                    keyword!!
                ),
                onClickList = null
            )
        }

        // isFollow arrives either as an Int (0/1) or as a Boolean
        if (items[position].isFollow is Int) {
            // While d_2.isLoggedOut() is true, the follow button keeps whatever state the recycled holder
            // had.
            if (!d_2.isLoggedOut()) {
                // A row for the current user's own code hides the follow button instead of styling
                // it.
                if (SpAgents.getInstance().getUserCode() == items[position].code) {
                    holder.followButton.visibility = View.GONE
                } else {
                    holder.followButton.apply {
                        visibility = View.VISIBLE
                        // A followed row gets the divider background, grey text and "已关注"; an
                        // unfollowed row gets a white background, theme-coloured text and "关注".
                        deleGate.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (items[position].isFollow == 1) R.color.font_divide_background else R.color.font_white
                            )
                        )
                        text = if (items[position].isFollow == 1) "已关注" else "关注"
                        setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (items[position].isFollow == 1) R.color.font_level3 else R.color.font_theme_color
                            )
                        )

                    }
                }
            }

        } else if (items[position].isFollow is Boolean) {
            if (!d_2.isLoggedOut()) {
                if (SpAgents.getInstance().getUserCode() == items[position].code) {
                    holder.followButton.visibility = View.GONE
                } else {
                    holder.followButton.apply {
                        visibility = View.VISIBLE
                        deleGate.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (items[position].isFollow == true) R.color.font_divide_background else R.color.font_white
                            )
                        )
                        text = if (items[position].isFollow == true) "已关注" else "关注"
                        setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (items[position].isFollow == true) R.color.font_level3 else R.color.font_theme_color
                            )
                        )

                    }
                }
            }
        }

        // This is set on every full bind, even when the branches above skip styling the button.
        holder.followButton.setOnClickListener(
            UserItemClickListener(this, position, 1)
        )

    }


    /**
     * Example: with limitEnabled true and limit 3, ten items give 4 rows and two items give 2.
     * With limit -1 and limiting on, an empty list gives 0 rows.
     */
    override fun getItemCount(): Int {
        return if (limitEnabled){
            if (items.size > limit){
                limit + 1
            }else{
                items.size
            }
        }else {
            items.size
        }
    }

    /**
     * Payload binds update the follow button in place instead of redoing the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as UserViewHolder
        // With no payload, the base class falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it is acted on only when it is exactly "follow"
            // or "unfollow".
            if (payloads[0] is String) {
                when (payloads[0]) {
                    "follow" -> {
                        with(items) {
                            // The new value keeps the type that isFollow already has, so a later
                            // full bind takes the same branch; any other type is left unchanged,
                            // but the button is still restyled.
                            when (items[position].isFollow) {
                                is Int -> {
                                    items[position].isFollow = 1
                                }

                                is Boolean -> {
                                    items[position].isFollow = true

                                }
                            }
                        }
                        // These colours and text match the followed state of the full bind.
                        holder.followButton.apply {
                            deleGate.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.font_divide_background
                                )
                            )
                            text = "已关注"
                            setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.font_level3
                                )
                            )
                        }
                    }

                    "unfollow" -> {
                        with(items) {
                            when (items[position].isFollow) {
                                is Int -> {
                                    items[position].isFollow = 0
                                }

                                is Boolean -> {
                                    items[position].isFollow = false
                                }
                            }
                        }
                        // These colours and text match the unfollowed state of the full bind; this
                        // path does not check the current user's code or d_2.isLoggedOut().
                        holder.followButton.apply {
                            deleGate.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.font_white
                                )
                            )
                            text = "关注"
                            setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.font_theme_color
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
