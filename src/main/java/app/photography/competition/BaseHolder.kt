package app.photography.competition

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity

/**
 * Shows the contest's header image once its ratio is known: the header view takes the image's
 * width:height and is loaded from url on its own thread. A failed lookup still loads the image
 * at the view's own size.
 */
internal class BaseHolder(
    private val activity: PhotographyCompetitionMainActivity,
    private val url: String
) : ImageRadioUtils.OnImageRatioCallback {

    override fun onSuccess(info: ImageRadioUtils.ImageRatioInfo) {
        val header = activity.dataBinding.competitionThumbIv
        header.post {
            (header.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.dimensionRatio = info.w_h_radio_str
                header.layoutParams = it
            }
            header.scaleType = if (info.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
            PicUtil.loadImageNormal(activity, url, header)
        }
    }

    override fun onFail() {
        val header = activity.dataBinding.competitionThumbIv
        header.post { PicUtil.loadImageNormal(activity, url, header) }
    }
}
