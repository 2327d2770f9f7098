/*
 * Shows welfare activity cards in a RecyclerView. Callers replace the whole list through
 * updateList, which also sets the keyword highlighted in titles and clears showEmpty.
 * onBindViewHolder then reads each item's cover, thread title or summary, end time, discussion
 * count and status to fill one WelfareViewHolder. The status picks one of three fixed styles and
 * button labels, and each row gets a click handler built from the adapter and its position.
 */
package app.welfare

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import searchresult.ItemClickHandler
import app.ui.text.CommonUtils
import util.ViewInflater
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.club.Beans.WelfareActivityItemData

class WelfareActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Read only by getItemCount; updateList resets it to false.
    */
   @JvmField
   var showEmpty: Boolean = false
   @JvmField
   var highlightKeyword: String? = null
   @JvmField
   var callback: WelfareItemCallback? = null
   /**
    * Backing list for all rows, cleared and refilled in place by updateList, so the instance is
    * never replaced.
    */
   @JvmField
   val items: ArrayList<WelfareActivityItemData> = ArrayList()

   /**
    * Copies list into items instead of keeping the caller's reference, then redraws every row;
    * calling it without a keyword turns highlighting off on the next bind.
    */
   fun updateList(list: ArrayList<WelfareActivityItemData>, highlightKeyword: String? = null) {
      this.showEmpty = false
      this.highlightKeyword = highlightKeyword
      if (items.size != 0) {
         items.clear()
      }

      items.addAll(list)
      this.notifyDataSetChanged()
   }

   override fun getItemCount(): Int {
      // With showEmpty set and at least one item, only one row is reported, so 5 items give 1;
      // otherwise the count is items.size, so 0 items give 0.
      return if (showEmpty && items.size > 0) 1 else items.size
   }

   override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      val holder = viewHolder as WelfareViewHolder
      PicUtil.loadImageNormal(holder.itemView.context, items[position].coverUrl, holder.imageView)
      val thread = items[position].thread
      val nameText = holder.titleText
      if (thread != null) {
         // A null or empty title falls back to the summary for the shown text.
         nameText.text = if (!TextUtils.isEmpty(thread.title)) thread.title else thread.summary
         val keyword = this.highlightKeyword
         // Highlighting uses only a non-empty title, and never the summary
         // fallback.
         if (keyword != null && !TextUtils.isEmpty(thread.title)) {
            // This rewrites the text set above, passing the keyword as a one-element list and
            // attaching no click handlers.
            UiUtils.setHighlightClickText(nameText, thread.title ?: "", CommonUtils.singletonList(keyword), onClickList = null)
         }
      } else {
         // Without a thread the title is blanked so a recycled holder does not keep an earlier
         // row's title.
         nameText.text = ""
      }

      // The formatted endAt plus a fixed suffix goes to setTextAndNewBuilder with timeText; the
      // returned builder then gets the formatted discussion count and its label, and that string
      // fills endText.
      val time = UiUtils.formatTimeByYearCompat(items[position].endAt) + " \u7ed3\u675f"
      val count = ViewInflater.setTextAndNewBuilder(holder.timeText, time)
         .append(formatNumber(items[position].discussionCount))
         .append("\u8ba8\u8bba\u91cf").toString()
      holder.endText.text = count

      // Statuses 0 and 2 share a card background and icon while 1 has its own; the cases also
      // differ in status label, title color and sign button fill.
      when (items[position].status) {
         0 -> {
            holder.statusText.text = "\u672a\u5f00\u59cb"
            holder.itemLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101390))
            holder.iconView.setImageResource(2131231491)
            ViewInflater.setTextColorRes(holder.itemView, 2131101396, holder.statusText)
            nameText.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101391))
            holder.signButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101498))
            holder.signButton.setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.25F))
            holder.signButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.text = "\u67e5\u770b\u6d3b\u52a8"
         }
         1 -> {
            holder.statusText.text = "\u8fdb\u884c\u4e2d"
            holder.itemLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101383))
            holder.iconView.setImageResource(2131231465)
            ViewInflater.setTextColorRes(holder.itemView, 2131101381, holder.statusText)
            nameText.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101391))
            holder.signButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.getDeleGate().setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.25F))
            holder.signButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101498))
            val currentThread = items[position].thread
            // A null thread counts as having no form and gets the second label.
            holder.signButton.text = if (currentThread != null && currentThread.hasForm) {
               "\u7acb\u5373\u62a5\u540d"
            } else {
               "\u7acb\u5373\u53c2\u4e0e"
            }
         }
         2 -> {
            holder.statusText.text = "\u5df2\u7ed3\u675f"
            holder.itemLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101390))
            holder.iconView.setImageResource(2131231491)
            ViewInflater.setTextColorRes(holder.itemView, 2131101396, holder.statusText)
            nameText.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101396))
            holder.signButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101498))
            holder.signButton.getDeleGate().setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.25F))
            holder.signButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
            holder.signButton.text = "\u67e5\u770b\u8be6\u60c5"
         }
      }

      // A new handler is set on every bind, capturing the position at bind time.
      holder.itemView.setOnClickListener(ItemClickHandler(this, position, 10))
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // The row is not attached to parent here, since RecyclerView attaches it itself.
      return WelfareViewHolder(ViewInflater.inflate(parent, 2131559054, parent, false, "inflate(...)"))
   }
}
