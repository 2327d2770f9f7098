/*
 * Sets a thread list item's banner to one of a few fixed sizes chosen by the cover's aspect-ratio
 * string, then loads the cover into it. GIF covers go through the GIF loader at the given URL, and
 * any other cover is requested at a URL built for the banner's pixel size. The size must therefore
 * be set before the URL is built. The runnable reads the adapter item at position when it runs,
 * not when it is built.
 */
package app.forum.thread

import android.widget.LinearLayout
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.ZanTypeBean
import util.ViewInflater

class ImageRatioRunnable2(
    val ratioInfo: ImageRadioUtils.ImageRatioInfo,
    val params: LinearLayout.LayoutParams,
    val holder: ThreadBannerHolder,
    val adapter: ThreadListAdapter,
    val position: Int,
    val branch: Int
) : Runnable {

    override fun run() {
        val bannerView = holder.banner

        // The banner is sized from the cover's aspect ratio; wide covers span the item's inner width
        when (ratioInfo.w_h_radio_str) {
            "1:1" -> {
                params.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                params.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
            }
            "2:3", "9:16" -> {
                params.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 241f)
                params.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
            }
            "16:9", "2:1" -> {
                params.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 168f)
                // Reads the item's measured width, so this is the intended width only after the
                // item has been laid out. For example, 1080 px wide with 48 px padding on each
                // side gives a banner 984 px wide.
                params.width = holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
            }
            else -> {
                // Any ratio string not matched above falls back to the same 146 dp square as
                // "1:1".
                params.height = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
                params.width = ViewInflater.dpToPx(holder.itemView, "getContext(...)", UiUtils, 146f)
            }
        }
        // Assigned before the URL is built, because the non-GIF branch reads its size back from
        // bannerView.layoutParams.
        bannerView.layoutParams = params

        // The item at position must be a ZanTypeBean; any other type throws ClassCastException
        // here.
        val zanTypeBean = adapter.items[position] as ZanTypeBean
        val coverUrl = zanTypeBean.thread?.cover?.url

        // The suffix test is case-sensitive. A null URL also takes the else branch, so the
        // size-specific URL is built from a null raw URL.
        if (coverUrl != null && coverUrl.endsWith(".gif")) {
            val context = holder.itemView.context
            val bean = adapter.items[position] as ZanTypeBean
            val gifUrl = bean.thread?.cover?.url
            PicUtil.loadGifImage(context, gifUrl, bannerView, 0)
        } else {
            val rawUrl = (adapter.items[position] as ZanTypeBean).thread?.cover?.url
            val ossUrl = d_2.buildOssImageUrlForSize(
                bannerView.layoutParams.width,
                bannerView.layoutParams.height,
                rawUrl
            )
            PicUtil.loadImageNormal(holder.itemView.context, ossUrl, bannerView, 0)
        }
    }
}
