/*
 * Holds the arguments for one of two unrelated jobs in untyped fields and picks the job by kind
 * when run. Kinds 0 and 1 come from the second constructor: they size a thread item's banner from
 * a measured image ratio, then load its cover. Kind 2 comes from the first constructor and
 * forwards clipboard arguments to MainHomeActivity.readClipboardWithRetry. run casts each field
 * back to the type its constructor accepted, so kind and the field contents must stay in step.
 */
package app.forum.thread

import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.Ref
import androidx.constraintlayout.widget.ConstraintLayout
import app.mainhome.UrlLinkHandler
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.ZanTypeBean
import com.vivo.club.main_home.MainHomeActivity

class ImageRatioRunnable: Runnable {
    val position: Int
    val result: Any
    val params: Any
    val holder: Any
    val extra: Any
    /**
     * Selects the branch in run: 0 and 1 take the banner path, and any other value takes the
     * clipboard path.
     */
    val kind: Int


    /**
     * Clipboard form: kind is fixed at 2, and the holder field stores a Context rather than a view
     * holder.
     */
    constructor(
        result: Ref.IntRef,
        params: ClipboardManager,
        holder: Context,
        position: Int,
        extra: UrlLinkHandler
    ) {
        kind = 2
        this.result = result
        this.params = params
        this.holder = holder
        this.position = position
        this.extra = extra
    }

    /**
     * Banner form: extra comes before position here, and kind must be 0 or 1. Any other value
     * sends these fields into the clipboard casts, which throw ClassCastException.
     */
    constructor(
        result: ImageRadioUtils.ImageRatioInfo,
        params: ConstraintLayout.LayoutParams,
        holder: ThreadGridHolder,
        extra: ThreadListAdapter,
        position: Int,
        kind: Int
    ) {
        this.kind = kind
        this.result = result
        this.params = params
        this.holder = holder
        this.extra = extra
        this.position = position
    }

    override fun run() {
        if (kind != 0) {
            if (kind == 1) {
                val imageRatioInfo =
                    this.result as ImageRadioUtils.ImageRatioInfo
                val params = this.params as ConstraintLayout.LayoutParams
                val holder = this.holder as ThreadGridHolder
                val adapter = this.extra as ThreadListAdapter

                val targetWidth: Int

                // Portrait ratios get a 146dp-wide, 241dp-tall box. Wide ratios get 168dp height
                // and the item's inner width; for example, a 1080px item with 32px padding on each
                // side gives 1016px. Any other ratio string gets 146dp by 146dp.
                when (imageRatioInfo.w_h_radio_str) {
                    "2:3", "9:16" -> {
                        params.height = UiUtils.dp2px(
                            holder.itemView.context,
                            241f
                        )
                        targetWidth = UiUtils.dp2px(
                            holder.itemView.context,
                            146f
                        )
                    }

                    "2:1", "16:9" -> {
                        params.height = UiUtils.dp2px(
                            holder.itemView.context,
                            168f
                        )
                        // This width is taken in pixels from the item view's current size, unlike
                        // the dp-based sizes on the other branches.
                        targetWidth =
                            holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                    }

                    else -> {
                        params.height = UiUtils.dp2px(
                            holder.itemView.context,
                            146f
                        )
                        targetWidth = UiUtils.dp2px(
                            holder.itemView.context,
                            146f
                        )
                    }
                }

                params.width = targetWidth
                val imageBanner = holder.banner
                // Assigning layoutParams makes the view request a new layout. It must happen
                // before the load below, which reads the width and height back from the banner.
                imageBanner.layoutParams = params
                // Uses ?. throughout, so a missing thread or cover yields null here instead of
                // throwing as the !! before the ratio request does.
                val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover?.url

                if (imageUrl != null) {
                    // Only a lowercase ".gif" suffix matches; ".GIF", or a query string after the
                    // extension, sends the url down the normal-image path.
                    if (imageUrl.endsWith(".gif")) {
                        PicUtil.loadGifImage(requestWidthAndHeight = 0,
                            imageView = imageBanner,
                            context = holder.itemView.context,
                            url = (adapter.items[position] as ZanTypeBean).thread?.cover?.url
                        )
                    } else {
                        // Passes the banner's newly set pixel width and height, together with the
                        // cover url, to buildOssImageUrlForSize.
                        PicUtil.loadImageNormal(
                            holder.itemView.context,
                            d_2.buildOssImageUrlForSize(
                                imageBanner.layoutParams.width,
                                imageBanner.layoutParams.height,
                                (adapter.items[position] as ZanTypeBean).thread?.cover?.url
                            ), imageBanner, 0
                        )
                    }
                } else {
                    // With a null url the same normal-image call runs, passing null as the url.
                    PicUtil.loadImageNormal(
                        holder.itemView.context,
                        d_2.buildOssImageUrlForSize(
                            imageBanner.layoutParams.width,
                            imageBanner.layoutParams.height,
                            (adapter.items[position] as ZanTypeBean).thread?.cover?.url
                        ), imageBanner, 0
                    )

                }
            } else {
                // Reached for every kind other than 0 or 1; the casts assume the first constructor
                // built this instance.
                MainHomeActivity.readClipboardWithRetry(
                    result as Ref.IntRef,
                    params as ClipboardManager,
                    holder as Context,
                    position,
                    extra as UrlLinkHandler
                )
            }
        } else {
            // Kind 0 sizes and loads exactly as kind 1 does. The only difference is that gif
            // covers go through the positional loadGifImage call (context, url, view, 0).
            val imageRatioInfo =
                this.result as ImageRadioUtils.ImageRatioInfo
            val params = this.params as ConstraintLayout.LayoutParams
            val holder = this.holder as ThreadGridHolder
            val adapter = this.extra as ThreadListAdapter


            val targetWidth: Int

            when (imageRatioInfo.w_h_radio_str) {
                "2:3", "9:16" -> {
                    params.height = UiUtils.dp2px(
                        holder.itemView.context,
                        241f
                    )
                    targetWidth = UiUtils.dp2px(
                        holder.itemView.context,
                        146f
                    )
                }

                "2:1", "16:9" -> {
                    params.height = UiUtils.dp2px(
                        holder.itemView.context,
                        168f
                    )
                    targetWidth =
                        holder.itemView.width - holder.itemView.paddingLeft - holder.itemView.paddingRight
                }

                else -> {
                    params.height = UiUtils.dp2px(
                        holder.itemView.context,
                        146f
                    )
                    targetWidth = UiUtils.dp2px(
                        holder.itemView.context,
                        146f
                    )
                }
            }

            params.width = targetWidth
            val imageBanner = holder.banner
            imageBanner.layoutParams = params
            val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover?.url

            if (imageUrl != null) {
                if (imageUrl.endsWith(".gif")) {
                    PicUtil.loadGifImage(
                        holder.itemView.context,
                        (adapter.items[position] as ZanTypeBean).thread?.cover?.url,
                        imageBanner, 0
                    )
                } else {
                    PicUtil.loadImageNormal(
                        holder.itemView.context,
                        d_2.buildOssImageUrlForSize(
                            imageBanner.layoutParams.width,
                            imageBanner.layoutParams.height,
                            (adapter.items[position] as ZanTypeBean).thread?.cover?.url
                        ), imageBanner, 0
                    )
                }
            } else {

                PicUtil.loadImageNormal(
                    holder.itemView.context,d_2.buildOssImageUrlForSize(
                        imageBanner.layoutParams.width,
                        imageBanner.layoutParams.height,
                        (adapter.items[position] as ZanTypeBean).thread?.cover?.url
                    ), imageBanner, 0
                )
            }
        }
    }
}
