/*
 * Sizes a compact feed card's cover image from a width-to-height ratio string and loads the cover
 * into it, packaged as a Runnable. When run, it returns early unless the holder still shows the
 * same adapter position and that position is still a valid index into owner.threads. It then fills
 * the given ConstraintLayout.LayoutParams from a fixed ratio table and assigns them to
 * holder.thumbImage. GIF urls go to PicUtil.loadGifImage unchanged. Other urls are passed, with
 * the size just set, to d_2.buildOssImageUrlForSize, and the result is loaded with
 * PicUtil.loadImageNormal.
 */
package app.club.cover

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import util.ViewInflater

/**
 * 按封面宽高比调整 thumbImage 尺寸后加载封面图（GIF 走动图加载）。
 **/
internal class ThreadCoverRatioTask(
    private val ratioInfo: ImageRadioUtils.ImageRatioInfo,
    private val layoutParams: ConstraintLayout.LayoutParams,
    private val holder: PromoCardCompactHolder,
    private val owner: CuratedFeedAdapter,
    private val position: Int,
    private val type: Int,
) : Runnable {
    /**
     * Reads owner.threads[position] when it runs, not when it is created, and does nothing if the
     * holder no longer shows this index. layoutParams is changed in place.
     */
    override fun run() {
        // The position check skips a holder that has since been rebound to another item, and the
        // range check keeps threads[position] below from going out of bounds if the list shrank.
        if (holder.adapterPosition != position || position !in owner.threads.indices) return
        // Type 0 is the only value matched; any other value uses the else branch.
        when (type) {
            0 -> {
                // Exact string match: a ratio not in the table, such as "3:4", uses the 146f
                // square in the else case.
                when (ratioInfo.w_h_radio_str) {
                    "1:1" -> {
                        // A 1:1 cover uses the dpToPx result for 146f on both sides.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "2:1" -> {
                        // A 2:1 cover gets the 168f height and the full content width of the item.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        // For example, a 720 px wide itemView with 24 px padding on each side
                        // gives 720 - 24 - 24 = 672 px; the width is read when run executes and is
                        // 0 before itemView is laid out.
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "2:3" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "16:9" -> {
                        // 16:9 uses the same height and width as 2:1, so both wide ratios share
                        // one box.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "9:16" -> {
                        // 9:16 uses the same 241f by 146f box as 2:3.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    else -> {
                        // Fallback square for any ratio string not listed above.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                }
                // Assigning the params applies the new size, and the normal-load path reads its
                // width and height back from here.
                holder.thumbImage.layoutParams = layoutParams
                // A null cover or url evaluates to false and goes to the normal path; the suffix
                // match is case-sensitive, so ".GIF" is not treated as a GIF.
                if (owner.threads[position].cover?.url?.endsWith(".gif") == true) {
                    // The GIF path passes the url as stored, without the computed size.
                    PicUtil.loadGifImage(
                        holder.itemView.context,
                        owner.threads[position].cover?.url,
                        holder.thumbImage,
                        0,
                    )
                } else {
                    // d_2.buildOssImageUrlForSize gets the pixel size just set on thumbImage, together with the url.
                    PicUtil.loadImageNormal(
                        holder.itemView.context,
                        d_2.buildOssImageUrlForSize(
                            holder.thumbImage.layoutParams.width,
                            holder.thumbImage.layoutParams.height,
                            owner.threads[position].cover?.url,
                        ),
                        holder.thumbImage,
                        0,
                    )
                }
            }
            else -> {
                // All non-zero types run this copy of the same ratio table and the same loading
                // steps as type 0.
                when (ratioInfo.w_h_radio_str) {
                    "1:1" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "2:1" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "2:3" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "16:9" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "9:16" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    else -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                }
                // Must happen before the load so that the url built below sees the new size.
                holder.thumbImage.layoutParams = layoutParams
                // Only urls ending in lowercase .gif take the GIF loader here.
                if (owner.threads[position].cover?.url?.endsWith(".gif") == true) {
                    PicUtil.loadGifImage(
                        holder.itemView.context,
                        owner.threads[position].cover?.url,
                        holder.thumbImage,
                        0,
                    )
                } else {
                    // Uses the width and height written by the table above, in pixels, together
                    // with the cover url.
                    PicUtil.loadImageNormal(
                        holder.itemView.context,
                        d_2.buildOssImageUrlForSize(
                            holder.thumbImage.layoutParams.width,
                            holder.thumbImage.layoutParams.height,
                            owner.threads[position].cover?.url,
                        ),
                        holder.thumbImage,
                        0,
                    )
                }
            }
        }
    }
}
