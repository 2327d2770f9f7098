/*
 * Sizes a feed card's cover image from a width-to-height ratio string and then loads the cover
 * into it, as a Runnable. run first checks that the holder still shows the same adapter position
 * and that this position is still inside owner.threads. It then writes a height and width into the
 * given LinearLayout.LayoutParams and assigns them to holder.thumbImage. For covers whose url ends
 * in .gif, it loads the raw url through PicUtil.loadGifImage. For all other covers, it reads the
 * size back from thumbImage and passes it, with the url, to d_2.buildOssImageUrlForSize.
 */
package app.club.cover

import android.widget.LinearLayout
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import util.ViewInflater

/**
 * 按封面宽高比设置 thumbImage 尺寸后加载封面图（GIF 走动图加载）。
 **/
internal class LinearCoverRatioTask(
    private val ratioInfo: ImageRadioUtils.ImageRatioInfo,
    private val layoutParams: LinearLayout.LayoutParams,
    private val holder: PromoCardSimpleHolder,
    private val owner: CuratedFeedAdapter,
    private val position: Int,
    private val type: Int,
) : Runnable {
    /**
     * Looks up owner.threads[position] at run time, and does nothing if the holder no longer
     * shows this index. The passed layoutParams object is changed in place.
     */
    override fun run() {
        // Both checks are needed: the holder may have been recycled to show another item by the
        // time this runs, and owner.threads may have shrunk, so indexing threads[position] below
        // without the range check could throw IndexOutOfBoundsException.
        if (holder.adapterPosition != position || position !in owner.threads.indices) return
        // Only type 0 is matched explicitly; every other value, including negatives, takes the
        // else branch.
        when (type) {
            0 -> {
                // The ratio string is matched exactly, so a value such as "4:3" or "1:1 " with a
                // trailing space falls to the else case.
                when (ratioInfo.w_h_radio_str) {
                    "1:1" -> {
                        // Square cover: height and width both get the value dpToPx returns for
                        // 146f.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "2:1" -> {
                        // Wide ratios get the 168f height and a width that fills the item's
                        // content area.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        // Content width is itemView's current width minus its left and right
                        // padding, e.g. 1080 - 32 - 32 = 1016 px; itemView.width is 0 until the
                        // view has been laid out, so the result depends on layout having run.
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "2:3" -> {
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    "16:9" -> {
                        // 16:9 gets exactly the same size as 2:1, so only the height is fixed here
                        // and the box does not follow either exact ratio.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                        layoutParams.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }
                    "9:16" -> {
                        // 9:16 shares the 241f by 146f size used for 2:3.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                    else -> {
                        // Any unmatched ratio string falls back to the 146f square.
                        layoutParams.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                        layoutParams.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                    }
                }
                // Setting the params on thumbImage makes the new size take effect, and the url
                // builder below reads this same width and height back.
                holder.thumbImage.layoutParams = layoutParams
                // A null cover or null url makes this check false, so such items take the normal
                // path with a null url; the suffix test is case-sensitive, so ".GIF" also goes
                // there.
                if (owner.threads[position].cover?.url?.endsWith(".gif") == true) {
                    // GIF covers get the raw url with no size attached, unlike the normal path.
                    PicUtil.loadGifImage(
                        holder.itemView.context,
                        owner.threads[position].cover?.url,
                        holder.thumbImage,
                        0,
                    )
                } else {
                    // The size passed to d_2.buildOssImageUrlForSize is the one set above, in pixels, plus the cover
                    // url.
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
                // Every type other than 0 lands here and runs the same ratio table and loading
                // steps as the type 0 branch.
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
                // Must come before the load call, which reads the size from thumbImage's params.
                holder.thumbImage.layoutParams = layoutParams
                // As above, only a lowercase .gif suffix on a non-null url picks the GIF loader.
                if (owner.threads[position].cover?.url?.endsWith(".gif") == true) {
                    PicUtil.loadGifImage(
                        holder.itemView.context,
                        owner.threads[position].cover?.url,
                        holder.thumbImage,
                        0,
                    )
                } else {
                    // Width and height passed on are the pixel values set in the table above.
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
