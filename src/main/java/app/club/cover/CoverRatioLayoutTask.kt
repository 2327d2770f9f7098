/*
 * Sizes a cover thumbnail once its image ratio is known. It makes holder.thumbImage visible and
 * takes its LinearLayout params, then hands them to ImageRadioUtils.getImageRatio with the holder,
 * owner, position and the cover URL of owner.threads[position]. Kind 0 sends the result to
 * ImageRatioPostCallback, and any other kind sends it to ImageRatioPostAltCallback.
 */
package app.club.cover

import android.view.View
import android.widget.LinearLayout
import com.vivo.base_lib.utils.ImageRadioUtils

class CoverRatioLayoutTask constructor(val position: Int, val kind: Int, val holder: PromoCardSimpleHolder, val owner: CuratedFeedAdapter) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                holder.thumbImage.also {
                    it.visibility = View.VISIBLE
                    // The cast requires thumbImage's parent to be a LinearLayout, and this same
                    // params object goes to the callback.
                    val info = it.layoutParams as LinearLayout.LayoutParams
                    // A null cover on the thread throws at the !! before any ratio request starts.
                    ImageRadioUtils.getImageRatio(
                        holder.itemView.context,
                        owner.threads[position].cover!!.url,
                        ImageRadioUtils.StyleType.NOTHING,
                        ImageRatioPostCallback(
                            holder,
                            info, owner, position
                        )
                    )
                }
            }
            else -> {
                holder.thumbImage.also {
                    it.visibility = View.VISIBLE
                    val info = it.layoutParams as LinearLayout.LayoutParams
                    ImageRadioUtils.getImageRatio(
                        holder.itemView.context,
                        owner.threads[position].cover!!.url,
                        ImageRadioUtils.StyleType.NOTHING,
                        ImageRatioPostAltCallback(holder, info, owner, position)
                    )
                }
            }
        }
    }
}
