/*
 * Shows up to six medal previews from titles; each row loads its icon and reports clicks through
 * ItemClickHandler with its position. medals is only checked for being non-empty, which decides
 * whether the first row shows its label. updateItems replaces both lists and redraws every row.
 */
package app.medal.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import searchresult.ItemClickHandler
import app.delegate.TypedDelegate
import util.ViewInflater
import com.vivo.base_lib.utils.PicUtil
import com.vivo.club.Beans.MedalItemData
import com.vivo.club.R

class MedalPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val titles =ArrayList<Any>()
    @JvmField val medals = ArrayList<Any>()

    fun updateItems(titleList: List<Any>, titlesW: List<Any>?) {
        if (this.titles.size != 0) {
            this.titles.clear()
        }
        this.titles.addAll(titleList)
        if(this.medals.size != 0){
            this.medals.clear()
        }
        // A null second list leaves medals empty, which hides the label on the first row.
        if(titlesW != null){
            this.medals.addAll(titlesW)
        }
        notifyDataSetChanged()
    }


    @JvmField var listener: TypedDelegate? = null

    /**
     * Rows are capped at six: 10 titles give 6 rows, 4 titles give 4.
     */
    override fun getItemCount(): Int {
        return if (titles.size < 6)
            titles.size
        else
            6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
             = IconLabelViewHolder(
        ViewInflater.inflate(parent,
            R.layout.medal_item_preview,
            parent,
            false,
            "inflate(...)")
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IconLabelViewHolder
        // A null entry skips image binding but still gets a click handler; an entry of any other
        // type throws at this cast.
        val data =titles[position] as MedalItemData?
        when (data) {
            is MedalItemData -> {
                holder.apply {
                    val temp = if (position == 0 && medals.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    label.visibility = temp
                    PicUtil.loadImageNormal(holder.itemView.context, data.medals.light_pic, icon)
                }
            }
        }
        val clickHandler = ItemClickHandler(this, position, 1)
        holder.itemView.setOnClickListener(clickHandler)
    }
}
