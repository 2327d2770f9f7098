/*
 * Binds a list of ranked hot-category entries into RecyclerView rows. Each row is styled from its
 * position, and its name gets badge icons from the entry's flags. Callers fill the public items
 * list and set listener from outside. Every bind reads items by position, so that list is the one
 * source of row data. A tap on a row passes the row view to the listener's bindScaleSpring.
 */
package app.home.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import animation.SpringAnimator
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.base_lib.viewmodel.setDrawableEndSimple
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.R

class HotCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<HotConverCateData>()

    /**
     * Receives each tapped row view through bindScaleSpring, and must be set before the first tap.
     */
    var listener: SpringAnimator? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThreadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_hot_conver_adapter_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ThreadViewHolder instances.
        holder as ThreadViewHolder
        val imageView = holder.imageView
        val titleView = holder.titleView
        val nameView = holder.authorView

        // The first three ranks are highlighted and shown in bold
        if (position <= 2) {
            titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.skin_blue_red))
            holder.authorView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.skin_body))
            imageView.setImageResource(R.mipmap.category_icon)
            nameView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (position == 3) {
            titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.skin_body))
            holder.authorView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.skin_body))
            imageView.setImageResource(R.mipmap.category_icon)
            nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.skin_blue))
            holder.authorView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.skin_blue))
            imageView.setImageResource(R.mipmap.category_num_bg)
            nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Called with null before the flag checks, which then run in the order recommended, new,
        // hot, each at 24 by 14.
        nameView.setDrawableEndSimple(null)
        if (items[position].isRecommended) nameView.setDrawableEndSimple(R.mipmap.icon_hot_search_recommand, 24, 14)
        if (items[position].isNew) nameView.setDrawableEndSimple(R.mipmap.icon_hot_search_new, 24, 14)
        if (items[position].isHot) nameView.setDrawableEndSimple(R.mipmap.icon_hot_search_hot, 24, 14)

        holder.authorView.text = items[position].name
        // The rank is one-based: position 0 shows "1" and position 4 shows "5".
        holder.titleView.text = (position + 1).toString()

        holder.countView.text = formatNumber(items[position].viewCount)
        // The click handler is set again on every bind, so a recycled row never keeps an older
        // one.
        holder.itemView.setOnClickListener { view ->
            listener!!.bindScaleSpring(view)
        }
    }
}
