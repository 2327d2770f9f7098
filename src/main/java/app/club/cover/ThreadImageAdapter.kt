/*
 * Shows a thread's images as at most six thumbnails plus a trailing count cell. setData replaces
 * the list and refreshes every cell. Binding position 0 picks a thumbnail size from the cover, or
 * from the first image, and later positions reuse it, so they rely on position 0 being bound
 * first. GIFs load by their own URL and other images through a resized URL. Taps go to
 * ActionClickListener with 0 for an image and 1 for the count cell.
 */
package app.club.cover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ResourceText
import androidx.recyclerview.widget.RecyclerView
import text.CacheKeyChecker
import util.ViewInflater
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.PicUtil
import com.vivo.club.Beans.ImageInfoData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.R

class ThreadImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Thumbnail size in pixels. It is set only while binding position 0 and reused for every other
     * position, and stays 0 until then.
     */
    var thumbHeight = 0
    var thumbWidth = 0
    var cover: ImageInfoData? = null// 封面
    @JvmField
    var listener: ActionCallback? = null
    /**
     * The adapter owns this list; setData copies the given entries into it instead of keeping the
     * caller's list.
     */
    val images = ArrayList<ImageInfoData>()

    // 两种itemViewType
    val imageViewType = 1
    val moreViewType = 2
    val maxVisible = 6

    var thread: ThreadInfoData? = null // 所属动态

    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Rounds to the nearest pixel: 146 dp at density 2.75 is 401.5, plus 0.5 gives 402.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    fun setData(data: ArrayList<ImageInfoData>, cover: ImageInfoData?, thread: ThreadInfoData?) {
        this.thread = thread
        this.cover = cover
        if (images.isNotEmpty()) {
            images.clear()
        }
        images.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With more than maxVisible images the count is 7. Positions 0 to 5 show images and
        // position 6 is the count cell, so 10 images still give 7 cells.
        return if (images.size > maxVisible) {
            maxVisible + 1
        } else {
            images.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // position > 5 only occurs when the count is 7, so this marks exactly position 6.
        return if (images.size > maxVisible && position > 5) moreViewType else imageViewType
    }

    override fun onBindViewHolder(self: RecyclerView.ViewHolder, position: Int) {
        val list = images
        if (self is CoverViewHolder) { // 封面
            val context = self.itemView.context
            val itemInfo = ResourceText.getString(R.string.picture_then, context)
            // picture_then is formatted with a 1-based index, so position 0 reads as picture 1.
            val info = String.format(itemInfo, position + 1)
            self.itemLayout.contentDescription = info
            // setLayoutParams, 保持宽: 高
            val cover = cover
            val coverIv = self.coverIv
            if (cover != null) {
                // 通过封面构造
                if (position == 0) {
                    // A tall image that is not nearly square gets 146 by 241 dp, and anything else
                    // gets 146 by 146. For example, 1080 by 1920 gives 0.5625, outside 0.99 to
                    // 1.01, so it takes the tall size.
                    val radio = cover.fileWidth.toFloat() / cover.fileHeight
                    if (cover.fileWidth < cover.fileHeight && radio !in 0.99..1.01) {
                        thumbWidth = dpToPx(self.itemView.context, 146f)
                        thumbHeight = dpToPx(self.itemView.context, 241f)
                    } else {
                        thumbHeight = dpToPx(self.itemView.context, 146f)
                        thumbWidth = dpToPx(self.itemView.context, 146f)
                    }
                }
                (coverIv.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.height = thumbHeight
                    it.width = thumbWidth
                    // Reassigning the params makes the view apply the new size.
                    coverIv.layoutParams = it
                }
                // The load mode passed to PicUtil here is 1 for a square thumbnail and 2
                // otherwise.
                if (CacheKeyChecker.matches(list[position].url, ".gif")) {
                    PicUtil.loadGifImage(self.itemView.context, list[position].url, coverIv, if (thumbHeight == thumbWidth) {
                        1
                    } else {
                        2
                    })
                } else {
                    val url = list[position].url
                    val ossUrl = d_2.buildOssImageUrlForSize(coverIv.layoutParams.width, coverIv.layoutParams.height, url)
                    PicUtil.loadImageNormal(self.itemView.context, ossUrl, coverIv, if (thumbHeight == thumbWidth) {
                        1
                    } else {
                        2
                    })
                }
            } else {
                if (position == 0) {
                    val radio = list[position].fileWidth.toFloat() / list[position].fileHeight
                    if (list[position].fileWidth < list[position].fileHeight && radio !in 0.99..1.01) {
                        thumbWidth = dpToPx(self.itemView.context, 146f)
                        thumbHeight = dpToPx(self.itemView.context, 241f)
                    } else {
                        thumbHeight = dpToPx(self.itemView.context, 146f)
                        thumbWidth = dpToPx(self.itemView.context, 146f)
                    }
                }
                (coverIv.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.height = thumbHeight
                    it.width = thumbWidth
                    coverIv.layoutParams = it
                }
            }
            thread?.apply {
                // The play icon shows only at position 0, and only when the thread has both the
                // hasVideo flag and a video object.
                self.iconIv.visibility = if (hasVideo && this.video != null) {
                    if (position == 0) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            }
            if (CacheKeyChecker.matches(list[position].url, ".gif")) {
                // Here the mode is 1 when square, 2 when taller than wide, and 0 when wider than
                // tall.
                PicUtil.loadGifImage(self.itemView.context, list[position].url, coverIv, when (thumbHeight) {
                    thumbWidth -> 1
                    else -> if (thumbHeight > thumbWidth) 2 else 0
                })
            } else {
                val url = list[position].url
                // The URL asks for the image at the view's current pixel size, which was set just
                // above.
                val ossUrl = d_2.buildOssImageUrlForSize(coverIv.layoutParams.width, coverIv.layoutParams.height, url) // 获取指定宽高的图片
                PicUtil.loadImageNormal(self.itemView.context, ossUrl, coverIv, when (thumbHeight) {
                    thumbWidth -> 1
                    else -> if (thumbHeight > thumbWidth) 2 else 0
                })
            }
            self.itemView.setOnClickListener(ActionClickListener(this, 0))
        } else if (self is SimpleTextViewHolder) { // 多图
            // With a cover, the count leaves one image out, so 8 images plus a cover show 7.
            val text = if (cover != null) {
                (list.size - 1).toString()
            } else {
                list.size.toString()
            }
            self.textView.text = text
            self.itemView.setOnClickListener(ActionClickListener(this, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == imageViewType) {
            return CoverViewHolder(ViewInflater.inflate(parent, R.layout.item_cover_list, parent, false, "inflate(...)"))
        } else if (viewType == moreViewType) {
            return SimpleTextViewHolder(ViewInflater.inflate(parent, R.layout.simple_itemview, parent, false, "inflate(...)"))
        }
        // Any other view type falls back to an image cell.
        return CoverViewHolder(ViewInflater.inflate(parent, R.layout.item_cover_list, parent, false, "inflate(...)"))
    }
}
