/*
 * Requests the aspect ratio of the cover image of owner.threads[position] and passes
 * holder.thumbImage's ConstraintLayout params to the callback that handles it. Kind 0 uses
 * ImageRatioPostFirst and any other kind uses ImageRatioPostSecond. Unlike the LinearLayout
 * variant, it leaves the view's visibility unchanged.
 */
package app.club.cover

import androidx.constraintlayout.widget.ConstraintLayout
import com.vivo.base_lib.utils.ImageRadioUtils

class CoverRatioTask(val position: Int, val kind: Int, val holder: PromoCardCompactHolder, val owner: CuratedFeedAdapter) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (holder.thumbImage.layoutParams as ConstraintLayout.LayoutParams).also {
                    // A null cover on that thread throws at the !! before the request starts.
                    ImageRadioUtils.getImageRatio(
                        holder.itemView.context,
                        owner.threads[position].cover!!.url,
                        ImageRadioUtils.StyleType.NOTHING,
                        ImageRatioPostFirst(holder, it, owner, position))
                }
            } else -> {
            (holder.thumbImage.layoutParams as ConstraintLayout.LayoutParams).also {
                ImageRadioUtils.getImageRatio(
                    holder.itemView.context,
                    owner.threads[position].cover!!.url,
                    ImageRadioUtils.StyleType.NOTHING,
                    ImageRatioPostSecond(holder, it, owner, position)
                )
            }
        }
        }
    }
}
