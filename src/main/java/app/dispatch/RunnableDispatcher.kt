package app.dispatch

import analytics.EventCollector
import analytics.FormatChangedEvent
import android.content.Context
import android.util.Pair
import android.widget.ImageView
import androidx.appcompat.widget.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.k_2
import app.animation3.AnimationDispatcher
import app.animation3.GroupFilter
import app.base.TypedDelegate
import callback.IndexedEntry
import codec.FormatDetails
import com.google.common.collect.P_2
import com.google.common.collect.T_2
import com.vivo.account.AccountHelper
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import com.vivo.iqoo_corel.utils.AppUtils
import com.vivo.systemlighteffect.gyroscope.SensorAngleManager
import com.vivo.systemlighteffect.gyroscope.bean.SensorConfig
import app.club.creation.CreationViewHolder
import event.EventRelay
import output.ListenerProxy
import app.club.photography.EntranceViewHolder
import app.club.photography.PhotoShowViewHolder
import pipeline.ResultEntry
import pipeline.Task
import pipeline.TaskState
import player.AudioController
import player.FormatAppliedEvent
import player.MediaFormat
import player.Period
import player.PlayerComponent
import retrofit2.O_2
import retrofit2.h_2
import retrofit2.m_2
import source.BlurCallback
import source.PeriodErrorListener
import source.PeriodRef
import app.util.TaggedHolder
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable whose work is chosen by [caseId]; [target], [argument] and [extra] carry that case's values.
 */
class RunnableDispatcher(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Fixes caseId to 12 with a null extra, so after the groups are removed there is no callback
     * to run.
     */
    constructor(animationDispatcher: AnimationDispatcher?, tagged: TaggedHolder?) : this(animationDispatcher, tagged, null, 12)

    /**
     * Each caseId reads target, argument and extra as different types. A mismatched value fails
     * here with a ClassCastException. Ids outside 0 to 15, negatives included, fall to the last
     * branch.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                (argument as PeriodEventListener).onPeriodEvent((target as IndexedEntry).index, (target as IndexedEntry).value as ImageRatioCallbackE?, extra as LoadInfo?)
            }
            1 -> {
                // The label is set before the result check, so it changes even when the result is
                // null.
                val state = (target as Task).owner.state as TaskState
                state.label = argument as String?
                val entry = extra as ResultEntry
                val result = entry.result()
                val session = state.session
                // A null result leaves the cache and dirty flag as they were, but refresh still
                // runs.
                if (result != null) {
                    session.host.cache.items[entry.key()] = result
                    session.dirty = true
                }
                session.refresh()
            }
            2 -> {
                (target as PhotographyFilmExhibitionMainActivity).apply {
                    val thumbRadio = argument as ImageRadioUtils.ImageRatioInfo
                    val thumbParams = (getDataBinding<ActivityPhotographyCompetitionMainBinding>()).competitionRuleThumbView.layoutParams as ConstraintLayout.LayoutParams
                    // -1 is MATCH_PARENT.
                    thumbParams.width = -1
                    // Uses measured heights, which read 0 before layout. For example, a 900 px
                    // thumbnail under a 150 px toolbar gives 750 px plus the dp2px term.
                    thumbParams.height = (getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv.height - getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionToolBar.height) + UiUtils.dp2px(this, 0f)
                    // Reassigning layoutParams makes the view request a new layout.
                    getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionRuleThumbView.layoutParams = thumbParams
                    // FIT_CENTER scales the whole image into the view. CENTER draws it unscaled,
                    // cropping any part larger than the view.
                    getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv.scaleType = if (thumbRadio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                    // Here extra as String throws on a null url. Cases 4 to 6 accept null.
                    PicUtil.loadImageNormal(this, extra as String, getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv)
                }
            }
            3 -> {
                (target as PhotographyCompetitionMainActivity).apply {
                    val thumbRadio = argument as ImageRadioUtils.ImageRatioInfo
                    val thumbParams = (getDataBinding<ActivityPhotographyCompetitionMainBinding>()).competitionRuleThumbView.layoutParams as ConstraintLayout.LayoutParams
                    thumbParams.width = -1
                    thumbParams.height = (getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv.height - getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionToolBar.height) + UiUtils.dp2px(this, 0f)
                    getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionRuleThumbView.layoutParams = thumbParams
                    getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv.scaleType = if (thumbRadio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                    PicUtil.loadImageNormal(this, extra as String, getDataBinding<ActivityPhotographyCompetitionMainBinding>().competitionThumbIv)
                }
            }
            4 -> {
                val holder = target as CreationViewHolder
                val arg = argument
                val ratio = arg as ImageRadioUtils.ImageRatioInfo
                val img = holder.coverImage

                val coverParams = img.layoutParams as ConstraintLayout.LayoutParams
                // The ratio applies only when one side of the view is 0dp. For example, "16:9" at
                // 1080 px wide gives about 608 px high.
                coverParams.dimensionRatio = ratio.w_h_radio_str

                img.layoutParams = coverParams
                img.scaleType = if (ratio.isNormalRadio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
                // The image is loaded after its size and scale type are set.
                PicUtil.loadImageNormal(holder.itemView.context, extra as String?, img)
            }
            // Same steps as case 4, for the entrance cover.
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
            // Same steps as case 4, for the photo show cover.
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
            7 -> {
                val delegate = target as TypedDelegate
                val handler = argument as AppUtils
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null config is thrown as an exception and handled by the catch below, the
                    // same as any other failure.
                    val emojiConfig = AccountHelper.buildEmojiConfig(delegate.target as Context)
                    if (emojiConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val internalCompat = emojiConfig.a as androidx.emoji2.text.o_2
                    // The executor is stored while holding the lock on d, before q is called.
                    synchronized(internalCompat.d) {
                        internalCompat.f = executor
                    }
                    emojiConfig.a.q(k_2(handler, executor))
                } catch (throwable: Throwable) {
                    handler.onUnexpectedError(throwable)
                    executor.shutdown()
                }
            }
            8 -> {
                val fetcher = (target as PlayerComponent).analytics
                val request = argument as P_2
                request.g().let { list ->
                    val player = fetcher.player!!
                    fetcher.periodTracker.c = T_2.j(list)
                    // An empty list replaces c but leaves f and g from the previous call in place.
                    if (!list.isEmpty()) {
                        fetcher.periodTracker.f = list.get(0) as ImageRatioCallbackE?
                        fetcher.periodTracker.g = extra as ImageRatioCallbackE
                    }
                    // e is built only once. Later calls keep it even when c, f or b have changed.
                    if (fetcher.periodTracker.e == null) {
                        (fetcher.periodTracker).e = s_2.j(
                            player,
                            fetcher.periodTracker.c as T_2?,
                            fetcher.periodTracker.f as ImageRatioCallbackE?,
                            fetcher.periodTracker.b as Period?
                        )
                    }
                    (fetcher.periodTracker).y((player as AudioController).currentTimeline())
                }
            }
            9 -> {
                val helper = ((target as TaggedHolder).secondary as EventRelay).delegate as EventCollector
                // Unchecked cast. Either half of the pair may be null.
                val pair = argument as Pair<Int?, ImageRatioCallbackE?>
                helper.onPeriodError(pair.first, pair.second as ImageRatioCallbackE?, extra as Exception?)
            }
            10 -> {
                // target and argument must be non-null or this throws. The config may be null.
                SensorAngleManager.runStartCalculator(
                    (target as SensorAngleManager?)!!,
                    (argument as Context?)!!, extra as SensorConfig?
                )
            }
            11 -> {
                (target as ListenerProxy).holder.player.analytics.run {
                    // The same event time is used both for sending the event and inside its
                    // payload.
                    currentEventTime().let {
                        sendEvent(
                            it,
                            1009,
                            FormatChangedEvent(it, argument as MediaFormat?, extra as FormatDetails?)
                        )
                    }
                }
            }
            12 -> {
                val group = argument as TaggedHolder;
                val dispatcher = target as AnimationDispatcher;
                try {
                    dispatcher.groups.removeIf(GroupFilter(0, group));
                } catch (e: Exception) {
                    com.bumptech.glide.e_2.z("AnimationDispatcher", "removeAnimationGroups exception: $e");
                    // A failed removal is logged and ends the run, so the callback is skipped.
                    return
                }
                // A null extra stops here, after the removal has already happened.
                val callback = extra as Runnable? ?: return
                try {
                    callback.run();
                } catch (e: Exception) {
                    // Callback failures get the same log text as removal failures, so the log
                    // alone can't tell them apart.
                    com.bumptech.glide.e_2.z("AnimationDispatcher", "removeAnimationGroups exception: $e");
                }
            }
            13 -> {
                (target as ListenerProxy).holder.player.analytics.run {
                    currentEventTime().let {
                        sendEvent(
                            it,
                            1017,
                            FormatAppliedEvent(it, argument as MediaFormat?, extra as FormatDetails?)
                        )
                    }
                }
            }
            14 -> {
                val periodRef = target as PeriodRef;
                (argument as PeriodErrorListener).onPeriodError(periodRef.index, periodRef.period, extra as Exception?);
            }
            15 -> {
                val blurCallback = target as BlurCallback
                val call = blurCallback.call as m_2
                // When call.b.x() is true, the failure path gets an IOException and extra is
                // ignored.
                if (call.b.x()) {
                    (argument as h_2).O(call, IOException("Canceled"))
                } else {
                    (argument as h_2).D(call, extra as O_2?)
                }
            }
            else -> {
                val blurCallback = target as BlurCallback
                val call = blurCallback.call as m_2;
                val callback = argument as h_2;
                val data = extra as Throwable?;
                callback.O(call, data);
            }
        }
    }
}
