/*
 * Binds recommended-user rows for a RecyclerView: each row shows a badge chosen by titleMark, the
 * avatar, and the nickname, highlighted when a keyword is set. Taps go to ItemClickHandler with
 * clickType 0, whose branch opens the user's page through this adapter's listener. The items,
 * collapsed and keyword values are set from outside, so whoever fills items has to notify the
 * adapter.
 */
package searchresult

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.RecommendUserInfoData
import com.vivo.club.R

import app.adapter.DelegateAdapter

@SuppressLint("NotifyDataSetChanged")
class RecommendUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items = ArrayList<RecommendUserInfoData>()
	var collapsed: Boolean = false
	var keyword: String? = null
	var listener: DelegateAdapter? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return RecommendUserViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.club_base_recommend_user_main_item, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as RecommendUserViewHolder

		// Marks 0, 1 and 2 set the badge; any other value leaves its visibility and image as the
		// recycled row had them.
		when (items[position].titleMark) {
			0 -> {
				holder.badgeIv.visibility = View.GONE
			}

			1 -> {
				holder.badgeIv.visibility = View.VISIBLE
				holder.badgeIv.setImageResource(R.drawable.club_base_icon_gift_logo)
			}

			2 -> {
				holder.badgeIv.visibility = View.VISIBLE
				holder.badgeIv.setImageResource(R.drawable.club_base_icon_title_badge)
			}
		}
		PicUtil.loadImage(holder.itemView.context, items[position].avatar, holder.headIv)
		val phone = items[position].nickname
		holder.nicknameTv.text = phone
		keyword?.let {
			UiUtils.setHighlightClickText(
				holder.nicknameTv,
				items[position].nickname,
				listOf(it),
				onClickList = null
			)
		}

		holder.itemView.setOnClickListener(ItemClickHandler(this, position, 0))
	}

	override fun getItemCount(): Int {
		// Collapsed caps the list at twelve rows: 20 items give 12 and 8 items give 8.
		return if (collapsed && items.size > 11) 12 else items.size
	}

}
