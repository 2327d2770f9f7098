/*
 * Makes a thread item's banner visible, then requests the aspect ratio of its cover image. setType
 * 0 routes the result to FirstBannerRatioCallback and any other value to
 * SecondBannerRatioCallback. Each callback receives the holder, the banner's LinearLayout params,
 * the adapter and the position.
 */
package app.forum.thread

import android.view.View
import android.widget.LinearLayout
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.club.Beans.ZanTypeBean

class LinearRatioRunnable(
    val position: Int,
    val setType: Int,
    val holder: ThreadBannerHolder,
    val adapter: ThreadListAdapter,
) : Runnable {

    override fun run() {
        if (setType == 0) {
            val imageBanner = holder.banner
            // The banner is shown on both paths before any ratio is known.
            imageBanner.visibility = View.VISIBLE
            val layoutParams: LinearLayout.LayoutParams =
                imageBanner.layoutParams as LinearLayout.LayoutParams
            // A null thread or cover throws NullPointerException here, before getImageRatio is
            // called; the cast above also requires LinearLayout params.
            val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover!!.url

            ImageRadioUtils.getImageRatio(
                holder.itemView.context,
                imageUrl, ImageRadioUtils.StyleType.NOTHING,
                FirstBannerRatioCallback(holder, layoutParams, adapter, position)
            )
        } else {
            val imageBanner = holder.banner
            imageBanner.visibility = View.VISIBLE
            val layoutParams: LinearLayout.LayoutParams =
                imageBanner.layoutParams as LinearLayout.LayoutParams
            val imageUrl = (adapter.items[position] as ZanTypeBean).thread?.cover!!.url

            ImageRadioUtils.getImageRatio(
                holder.itemView.context,
                imageUrl, ImageRadioUtils.StyleType.NOTHING, SecondBannerRatioCallback(holder, layoutParams, adapter, position)
            )
        }
    }

}
