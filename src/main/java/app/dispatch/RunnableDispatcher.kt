/*
 * Runs one UI step chosen by caseId on four values that are fixed at construction and never
 * changed. Cases 2 to 6 take an ImageRatioInfo as argument and an image URL as extra. They rewrite
 * a cover or thumbnail view's layout params and scale type first, and only then start loading the
 * image. Case 12 removes matching animation groups from a dispatcher, then runs an optional
 * callback, which a failed removal skips.
 */
package app.dispatch

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation3.AnimationDispatcher
import app.animation3.GroupFilter
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import app.club.creation.CreationViewHolder
import app.club.photography.EntranceViewHolder
import app.club.photography.PhotoShowViewHolder
import app.util.TaggedHolder

/**
 * Runnable whose work is chosen by [caseId]; [target], [argument] and [extra] carry that case's values.
 * The shrinker had merged into it copies of library internals that nothing in the app creates
 * (ExoPlayer's event and analytics dispatch, emoji2's font loading, retrofit's callback dispatch,
 * an image pipeline task and an older sensor start); those cases are left out, the served libraries
 * do that work themselves.
 */
class RunnableDispatcher(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Builds the animation case: caseId 12 with no extra, so only the group removal runs.
     */
    constructor(animationDispatcher: AnimationDispatcher?, tagged: TaggedHolder?) : this(animationDispatcher, tagged, null, 12)

    /**
     * Each caseId reads target, argument and extra as different types. A mismatched value fails
     * here with a ClassCastException.
     */
    override fun run() {
        // There is no else branch, so a caseId other than 2 to 6 or 12 makes run do nothing.
        when (caseId) {
            2 -> {
                (target as PhotographyFilmExhibitionMainActivity).apply {
                    val thumbRadio = argument as ImageRadioUtils.ImageRatioInfo
                    val thumbParams = dataBinding.competitionRuleThumbView.layoutParams as ConstraintLayout.LayoutParams
                    thumbParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The rule thumb is as tall as the thumbnail image minus the toolbar (for
                    // example, 900 px minus 150 px gives 750 px) plus the converted dp term. View
                    // heights are 0 before layout, so the size is only meaningful once both views
                    // are measured.
                    thumbParams.height = (dataBinding.competitionThumbIv.height - dataBinding.competitionToolBar.height) + UiUtils.dp2px(this, 0f)
                    dataBinding.competitionRuleThumbView.layoutParams = thumbParams
                    // FIT_CENTER scales the image to fit when isNormalRadio holds; otherwise
                    // CENTER shows it unscaled.
                    dataBinding.competitionThumbIv.scaleType = if (thumbRadio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                    // Unlike cases 4 to 6, extra is cast to a non-null String, so a null URL
                    // throws before loading starts.
                    PicUtil.loadImageNormal(this, extra as String, dataBinding.competitionThumbIv)
                }
            }
            // The competition screen: the same steps through its base class and the layout's binding,
            // which it shares with the film exhibition screen.
            3 -> {
                (target as BaseActivity<*, *>).apply {
                    // Shadows the base class's binding with the concrete binding type, so an
                    // activity inflated from another layout fails this cast.
                    val dataBinding = dataBinding as ActivityPhotographyCompetitionMainBinding
                    val thumbRadio = argument as ImageRadioUtils.ImageRatioInfo
                    val thumbParams = dataBinding.competitionRuleThumbView.layoutParams as ConstraintLayout.LayoutParams
                    thumbParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    thumbParams.height = (dataBinding.competitionThumbIv.height - dataBinding.competitionToolBar.height) + UiUtils.dp2px(this, 0f)
                    dataBinding.competitionRuleThumbView.layoutParams = thumbParams
                    dataBinding.competitionThumbIv.scaleType = if (thumbRadio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                    PicUtil.loadImageNormal(this, extra as String, dataBinding.competitionThumbIv)
                }
            }
            4 -> {
                val holder = target as CreationViewHolder
                val arg = argument
                val ratio = arg as ImageRadioUtils.ImageRatioInfo
                val img = holder.coverImage

                val coverParams = img.layoutParams as ConstraintLayout.LayoutParams
                // ConstraintLayout sizes the cover's unfixed dimension from this ratio string, so
                // the cover takes its proportions before the image arrives.
                coverParams.dimensionRatio = ratio.w_h_radio_str

                // Assigning the params back, rather than only mutating them, makes the view
                // request a layout pass with the new ratio.
                img.layoutParams = coverParams
                img.scaleType = if (ratio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                // extra is cast to a nullable String, so a null URL reaches the loader instead of
                // failing the cast.
                PicUtil.loadImageNormal(holder.itemView.context, extra as String?, img)
            }
            // Same steps as case 4, applied to the entrance holder's cover view.
            5 -> {
                val holder = target as EntranceViewHolder
                val arg = argument
                val ratio = arg as ImageRadioUtils.ImageRatioInfo
                val img = holder.cover

                val coverParams = img.layoutParams as ConstraintLayout.LayoutParams
                coverParams.dimensionRatio = ratio.w_h_radio_str

                img.layoutParams = coverParams
                img.scaleType = if (ratio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER

                PicUtil.loadImageNormal(holder.itemView.context, extra as String?, img)
            }
            // Same steps as case 4, applied to the photo show holder's cover view.
            6 -> {
                val holder = target as PhotoShowViewHolder
                val arg = argument
                val ratio = arg as ImageRadioUtils.ImageRatioInfo
                val img = holder.cover

                val coverParams = img.layoutParams as ConstraintLayout.LayoutParams
                coverParams.dimensionRatio = ratio.w_h_radio_str

                img.layoutParams = coverParams
                img.scaleType = if (ratio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER

                PicUtil.loadImageNormal(holder.itemView.context, extra as String?, img)
            }
            12 -> {
                val group = argument as TaggedHolder;
                val dispatcher = target as AnimationDispatcher;
                try {
                    // removeIf drops, in place, every group on the dispatcher's list that the
                    // filter built from 0 and the tagged holder accepts.
                    dispatcher.groups.removeIf(GroupFilter(0, group));
                } catch (e: Exception) {
                    com.bumptech.glide.e_2.logError("AnimationDispatcher", "removeAnimationGroups exception: $e");
                    // A failed removal is logged and ends the run, so the callback is skipped.
                    return
                }
                // A null extra, which the two-argument constructor always passes, ends the run
                // after the removal.
                val callback = extra as Runnable? ?: return
                try {
                    callback.run();
                } catch (e: Exception) {
                    // A callback exception is logged and swallowed; only Exception is caught, so
                    // an Error still propagates.
                    com.bumptech.glide.e_2.logError("AnimationDispatcher", "removeAnimationGroups exception: $e");
                }
            }
        }
    }
}
