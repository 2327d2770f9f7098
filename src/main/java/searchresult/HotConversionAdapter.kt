/*
 * Binds hot topic rows for a RecyclerView. setData replaces the list, stores the collapsed flag
 * and the search keyword, then triggers a full rebind. Each bind loads the avatar and shows the
 * name, highlighted when a keyword is set. It formats the thread and discussion counts, picks an
 * end badge from the item flags and styles the follow button by follow state. Row and
 * follow-button taps go to PositionClickHandler with codes 0 and 1 and the bound position.
 */
package searchresult

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.R

@SuppressLint("NotifyDataSetChanged")
class HotConversionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items = ArrayList<HotConverCateData>()
	var collapsed: Boolean = false
	var keyword: String? = null
	var listener: HotConversionListener? = null

	@SuppressLint("NotifyDataSetChanged")
	fun setData(hotConverList: ArrayList<HotConverCateData>, collapsed: Boolean = false, keyword: String? = null) {
		this.collapsed = collapsed
		this.keyword = keyword
		if (items.size != 0) {
			items.clear()
		}
		items.addAll(hotConverList)
		this.notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return HotConversionViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.club_base_hot_conversion_item, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as HotConversionViewHolder

		PicUtil.loadImage(holder.itemView.context, items[position].avatar, holder.headIv)
		val name = items[position].name
		holder.nameTv.text = name
		keyword?.let {
			UiUtils.setHighlightClickText(holder.nameTv, items[position].name, listOf(it), onClickList = null)
		}
		holder.threadCountTv.text = formatNumber(items[position].threadCount) + "帖子"
		holder.discussionCountTv.text = formatNumber(items[position].discussionCount) + "讨论量"
		// The end drawable is cleared first because rows are recycled. The checks then run
		// recommended, new, hot, so when several flags are set the hot call comes last.
		holder.nameTv.setDrawableEndSimple(null)
		if (items[position].isRecommended)
			holder.nameTv.setDrawableEndSimple(R.drawable.club_base_icon_hot_conversion_end_recommend, 24, 14)

		if (items[position].isNew)
			holder.nameTv.setDrawableEndSimple(R.drawable.club_base_icon_hot_conversion_end_new, 24, 14)

		if (items[position].isHot)
			holder.nameTv.setDrawableEndSimple(R.drawable.club_base_icon_hot_conversion_end_hot, 24, 14)

		holder.followBtn.apply {
			deleGate.apply {
				setStrokeColor(
					ContextCompat.getColor(
						holder.itemView.context,
						if (items[position].isFollowed)
							R.color.club_color_1B1B1B_4480dp
						else
							R.color.club_color_F2F2F2
					)
				)
			}
			text = if (items[position].isFollowed) "已关注" else "关注"
			setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					if (items[position].isFollowed)
						R.color.club_color_6E6E6E
					else
						R.color.club_color_1B1B1B
				)
			)
		}

		// A new handler is made on every bind and keeps this position; code 0 marks a row tap and
		// 1 a follow-button tap.
		holder.containerView.setOnClickListener(PositionClickHandler(this, position, 0))
		holder.followBtn.setOnClickListener(PositionClickHandler(this, position, 1))
	}

	override fun getItemCount(): Int {
		// Collapsed shows at most three rows: 5 items collapsed gives 3, 2 items collapsed gives
		// 2, and when expanded every item is counted.
		return if (collapsed && items.size > 2) 3 else items.size
	}

}
