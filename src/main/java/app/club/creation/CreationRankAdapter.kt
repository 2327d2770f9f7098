/*
 * Binds contest works into list rows. setItems replaces the whole list and redraws it.
 * onBindViewHolder fills each row from items, the fixed showRanking flag and the current sortMode
 * and keyword, then attaches click listeners that carry the row position. After a successful vote,
 * markVoted updates the stored item and asks for a partial rebind with the "vote" payload, which
 * only the payload overload handles. sortMode and keyword are read at bind time, so changing them
 * affects only rows bound afterwards.
 */
package app.club.creation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CompatUtils
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.R
import com.vivo.dramevia.utils.UserInfoManager

class CreationRankAdapter(private val showRanking: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<NewCreationData>()
    @JvmField
    var sortMode: Int? = 2
    /**
     * Empty means no highlighting; any other value is highlighted in titles and nicknames.
     */
    var keyword: String = ""
    var listener: CreationActionListener? = null

    fun setItems(newList: ArrayList<NewCreationData>) {
        if (items.size != 0) {
            items.clear()
        }
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CreationViewHolder
        val shareButton = holder.shareButton

        val userLayout = holder.userLayout
        if (showRanking) {
            val rank = items[position].ranking
            val context = holder.itemView.context
            shareButton.setVisibility(if (rank > 0) View.VISIBLE else View.GONE)
            // Ranks above 100 share one label: 150 shows "第100+名", while 7 shows "第7名". The text
            // is set even when a rank of 0 or less hides the button.
            shareButton.setText(if (items[position].ranking > 100) "第100+名" else "第" + items[position].ranking + "名")
            val status = items[position].status
            val tagText = holder.tagText
            val badgeImage = holder.badgeImage
        // Status 2 (review failed) and 3 (taken down) share the dark background and the tips icon.
        // Status 0 (under review) uses the blue background and the pen icon. Any other status
        // hides the layout.
        if (status == 2) {
            userLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_4C000000))
            badgeImage.setImageResource(R.drawable.ic_toast_tips)
            userLayout.setVisibility(View.VISIBLE)
            tagText.setText("审核未通过")
        } else if (items[position].status == 3) {
            userLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_4C000000))
            badgeImage.setImageResource(R.drawable.ic_toast_tips)
            userLayout.setVisibility(View.VISIBLE)
            tagText.setText("已下架")
        } else if (items[position].status != 0) {
            userLayout.setVisibility(View.GONE)
        } else {
            userLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_4C1C7AFF))
            badgeImage.setImageResource(R.drawable.icon_pen_blue)
            userLayout.setVisibility(View.VISIBLE)
            tagText.setText("审核中")
        }
        } else {
            shareButton.setVisibility(View.GONE)
            userLayout.setVisibility(View.GONE)
        }
        // 4 is View.INVISIBLE, so a null sortMode hides the button the same way as any value other
        // than 1. The button's space stays reserved in both cases.
        val showVote = if (sortMode == null) 4 else if (sortMode == 1) View.VISIBLE else View.INVISIBLE
        val voteButton = holder.commentButton
        voteButton.setVisibility(showVote)

        holder.voteButton.setText(items[position].voteCount.toString() + "票")
        // The !! requires appendOssResizeWebp to return a non-null URL. That same URL goes to the
        // ratio lookup and to CreationImageCallback, together with the holder.
        val coverUrl = CompatUtils.appendOssResizeWebp(600, 0, items[position].image)
        val context2 = holder.itemView.context
        ImageRadioUtils.getImageRatio(context2, coverUrl!!, ImageRadioUtils.StyleType.WATERFALL, CreationImageCallback(holder, coverUrl))
        holder.rankButton.setText("ID:" + items[position].number)
        // An empty keyword takes the plain setText path. Otherwise a null name is passed as an
        // empty string, so the highlight call always gets text.
        val containsKeyword = TextUtils.isEmpty(keyword)
        val titleText = holder.titleText
        if (!containsKeyword) {
            val it = items[position].name
            UiUtils.setHighlightClickText(titleText, it ?: "", listOf(keyword), onClickList = null)
        } else {
            titleText.setText(items[position].name)
        }
        val cls = items[position].user
        if (cls != null) {
            val context3 = holder.itemView.context
            PicUtil.loadUserHeadNormal(context3, cls.avatar, holder.avatarImage)
            val containsKeyword2 = TextUtils.isEmpty(keyword)
            val nameText = holder.nameText
            if (!containsKeyword2) {
                val it2 = cls.nickname
                UiUtils.setHighlightClickText(nameText, it2 ?: "", listOf(keyword), onClickList = null)
            } else {
                nameText.setText(cls.nickname)
            }
        }
        // The third argument tells CreationClickListener which view was tapped: 0 for rootLayout,
        // 1 for the vote button and 2 for the whole item view. Each listener keeps the position it
        // was bound with.
        val action1 = CreationClickListener(this, position, 0)
        holder.rootLayout.setOnClickListener(action1)
        val delegate = voteButton.getDeleGate()
        val context4 = holder.itemView.context
        // Voted rows get a light background with grey text; unvoted rows get a dark background
        // with white text. The payload bind repeats this mapping, so change both together.
        delegate.setBackgroundColor(ContextCompat.getColor(context4, if (items[position].isVoted) R.color.color_FFF6F6F6 else R.color.color_FF0A0A0C))
        voteButton.setTextColor(ContextCompat.getColor(holder.itemView.context, if (items[position].isVoted) R.color.color_FF898C99 else R.color.color_FFFFFFFF))
        val cls2 = items[position].user
        if (cls2 != null) {
            val userCode = items[position].user?.code
            // The current user's own work under sortMode 1 reads "拉票" even when already voted.
            // Otherwise the label is "已投" if voted, else "投票".
            voteButton.setText(if (UserInfoManager.isCurrentUser(userCode) && sortMode == 1) "拉票" else if (items[position].isVoted) "已投" else "投票")
        } else {
            voteButton.setText(if (items[position].isVoted) "已投" else "投票")
        }
        voteButton.setOnClickListener(CreationClickListener(this, position, 1))
        holder.itemView.setOnClickListener(CreationClickListener(this, position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.competition_creation_normal_item, parent, false)
        return CreationViewHolder(view)
    }

    /**
     * A vote went through for the row at position: the stored item takes it here, so a row that is
     * off-screen or rebound in full still shows it, then the "vote" payload redraws the row.
     */
    fun markVoted(position: Int) {
        items[position].isVoted = true
        items[position].voteCount = items[position].voteCount + 1
        notifyItemChanged(position, "vote")
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = viewHolder as CreationViewHolder
        // An empty payload list means a full rebind, which the base class forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 投票成功后的局部刷新
            if (payloads[0] is String) {
                // Only the first payload is read; anything other than the string "vote" redraws
                // nothing.
                val payload = payloads[0] as String
                if (payload == "vote") {
                    // markVoted has already given the stored item its vote; this redraws the vote
                    // views from it.
                    holder.voteButton.setText(items[position].voteCount.toString() + "票")
                    val voteButton = holder.commentButton
                    voteButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, if (items[position].isVoted) R.color.color_FFF6F6F6 else R.color.color_FF0A0A0C))
                    voteButton.setTextColor(ContextCompat.getColor(holder.itemView.context, if (items[position].isVoted) R.color.color_FF898C99 else R.color.color_FFFFFFFF))
                    // This label never shows "拉票", so after a vote the current user's own work
                    // reads "已投" until a full rebind.
                    voteButton.setText(if (items[position].isVoted) "已投" else "投票")
                }
            }
        }
    }
}
