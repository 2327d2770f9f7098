package com.vivo.dramevia.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.app.A_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.databinding.ObservableReference
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.lifecycle.LifecycleOwner
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesSpec
import callbacks.UtcTimestampCallback
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.google.android.material.appbar.AppBarLayout
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout
import com.torviria.widget.timepicker.VTimePicker
import com.vivo.account.ParseUtils
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.NewCreationData
import com.vivo.club.Beans.PrizeData
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView
import com.vivo.iqoo_corel.base.manager.ActivityUtil
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.pages.browse.BrowseFragment
import com.vivo.dramevia.widget.TimeBackCountView
import app.ui.text.CommonUtils
import creation.ranks.CreationActionListener
import com.google.android.exoplayer2.source.dash.DashMediaSource
import dash.Iso8601Parser
import dialogs.CountdownController
import com.google.android.exoplayer2.source.LoadEventInfo
import feature.FeatureCallback
import holder.ValueHolder
import app.zoom.CountdownListener
import app.zoom.ViewListener
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import media.MediaCallback
import com.google.android.exoplayer2.util.Log as MediaLog
import com.google.android.exoplayer2.util.Util as MediaUtil
import navigation.ActivityNavigator
import pager.PageItem
import com.google.android.exoplayer2.ParserException
import parsers.XsDateTimeParser
import picker.OnValueChangeListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.choice.SingleSelectDelegate
import split.SplitIterator
import split.SplitStrategy
import split.TextSplitter
import stream.ByteReader
import stream.EndOfStreamException
import com.google.android.exoplayer2.source.dash.DashManifestStaleException as StaleManifestException
import support.TextUtil
import app.listener.OnIndexChangedListener
import tasks.DelayedViewTask
import app.pages.TopicSelectorFragment
import ui.UiCallback
import com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction
import com.google.android.exoplayer2.upstream.Loader as LoadRunner
import com.google.android.exoplayer2.upstream.Loader.Loadable
import com.google.android.exoplayer2.upstream.Loader.Callback as LoaderCallback
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import vdialog.DialogController
import vdialog.ScrollListener
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import viewcompat.PrizeAnimatorListener
import wheel.ItemFormatter
import app.share2.SymbolIconRegistry
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.util.Objects
import kotlin.math.min

class ViewEventHandler :
        CountdownListener, SingleSelectDelegate, InsetsListener, ByteReader, FeatureCallback,
        CreationActionListener, LoaderCallback<Loadable>, SplitStrategy, Callback<Any>,
        OnIndexChangedListener, ScrollListener, UiCallback, ItemFormatter, OnValueChangeListener,
        MediaCallback, MenuPresenter.Callback, ObservableReference<Any?>, ViewListener {

    /** Selects which of the handled behaviours this instance performs. */
    @JvmField
    val kind: Int

    /** The object the callbacks act on. */
    @JvmField
    var target: Any? = null

    /**
     * Kind 26 starts with a SymbolIconRegistry, which updateIndex relies on; every other kind
     * starts with a ValueHolder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> target = SymbolIconRegistry(7)
            else -> target = ValueHolder(5)
        }
    }

    companion object {
        @JvmField
        var instance: ViewEventHandler? = null

        @JvmStatic
        fun ofCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): ViewEventHandler {
            // Android's obtain takes hierarchical before selectionMode, hence the swapped order
            // here.
            return ViewEventHandler(13, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode))
        }

        /**
         * The first call creates a kind 0 instance whose target stays null.
         */
        @JvmStatic
        fun getInstance(): ViewEventHandler {
            if (instance == null) {
                synchronized(ViewEventHandler::class.java) {
                    if (instance == null) {
                        instance = ViewEventHandler(0, false)
                    }
                }
            }
            return instance!!
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {}

    /**
     * isRequesting is cleared for every HTTP outcome. The draw flags and the delayed task are
     * touched only for successful HTTP responses.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val lotteryView = target as LuckyLotteryView
        lotteryView.isRequesting = false
        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            val result = response.body() as BaseResult<PrizeData>
            if (result.code() == 0) {
                val data = result.data()
                if (data != null) {
                    val prizeId = CommonUtils.parseIntOr(0, data.prize_id)
                    for (group in lotteryView.mLuckGiftGroups) {
                        if (prizeId > 0 && group != null) {
                            val gift = group.gift
                            if (gift != null) {
                                val luckyDraw = gift.luckyDraw
                                // A non-numeric luckyDraw id throws NumberFormatException. If
                                // several groups match, the last match sets targetIndex. With no
                                // match, targetIndex keeps its previous value.
                                if ((if (luckyDraw == null) 0 else Integer.parseInt(luckyDraw.id)) == prizeId) {
                                    val cell = group.cell
                                    lotteryView.targetIndex = if (cell != null) cell.position else 0
                                }
                            }
                        }
                    }
                    val targetIndex = lotteryView.targetIndex
                    if (targetIndex >= 0) {
                        // animValue runs from 0 to 32 plus the target index, e.g. 35 for index 3,
                        // over 2000 ms. The listener receives the prize data for when the
                        // animation ends.
                        val animator = ObjectAnimator.ofPropertyValuesHolder(lotteryView,
                                PropertyValuesHolder.ofInt("animValue", 0, 32 + targetIndex)).setDuration(2000L)
                        animator.addListener(PrizeAnimatorListener(2, lotteryView, data))
                        animator.start()
                    } else {
                        // A negative index skips the animation and shows the prize at once.
                        lotteryView.isDrawing = false
                        lotteryView.showPrize(data)
                        lotteryView.drawListener?.onDrawFinished()
                    }
                }
            } else {
                lotteryView.isDrawing = false
                lotteryView.isRequesting = false
                lotteryView.refreshDrawButton()
                ToastUtils.showToast(result.message)
            }
            // Posted for both server-success and server-error codes, after the error branch has
            // already reset the draw state.
            lotteryView.postDelayed(DelayedViewTask(10, lotteryView), 1000L)
            lotteryView.refreshDrawButton()
        }
    }

    /**
     * When l() is true, hours map to 12-hour form: 0 becomes 12, 13 becomes 1, and 12 stays 12.
     * Single digits are zero-padded, 5 giving "05". target is another ViewEventHandler whose
     * target is the TimeWheelLayout.
     */
    override fun formatHour(value: Any?): String {
        var hour = value as Int
        if (((target as ViewEventHandler).target as TimeWheelLayout).l()) {
            if (hour == 0) {
                hour = 24
            }
            if (hour > 12) {
                hour -= 12
            }
        }
        return TextUtil.prefixNumber(hour, if (hour < 10) "0" else "")
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        var newInsets: InsetsCompat? = null
        when (kind) {
            5 -> {
                val layout = target as VivoCollapsingToolbarLayout
                // lastInsets becomes null when the layout does not fit system windows. A layout
                // pass is requested only when the stored value changes.
                if (layout.fitsSystemWindows) {
                    newInsets = insets
                }
                if (!Objects.equals(layout.lastInsets, newInsets)) {
                    layout.lastInsets = newInsets
                    layout.requestLayout()
                }
                // Kind 5 consumes the system window insets so later views do not see them. Other
                // kinds pass them on unchanged.
                return insets.consumeSystemWindowInsets()
            }
            else -> {
                val appBarLayout = target as AppBarLayout
                if (appBarLayout.fitsSystemWindows) {
                    newInsets = insets
                }
                if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
                    appBarLayout.lastInsets = newInsets
                    // Drawing is enabled only when a status bar foreground exists and there is a
                    // top inset to paint.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun onVoteClick(position: Int, data: NewCreationData) {
        val id = data.id
        val fragement = target as CreationRanksFragement
        fragement.votingId = id
        // votingId is recorded before the vote request, marking the entry being voted on.
        fragement.viewModel.vote(position, data.id)
    }

    override fun onIndexChanged(index: Int) {
        when (kind) {
            8 -> {
                val fragment = target as ItemRaldaDorShopFragment
                // Only indices 0 to 3 are handled, and any other index returns. A non-empty list
                // shorter than index + 1 throws.
                if (fragment.pageAdapter.pages.size != 0) {
                    val page = when (index) {
                        0 -> fragment.pageAdapter.pages[0]
                        1 -> fragment.pageAdapter.pages[1]
                        2 -> fragment.pageAdapter.pages[2]
                        3 -> fragment.pageAdapter.pages[3]
                        else -> return
                    } as PageItem
                    (page.fragment as RaldaDorShopGoodsFragment).refreshGoods()
                }
            }
            else -> {
                val activity = target as PhotographyCompetitionMainActivity
                val fragment = (activity.pageAdapter.pages[index] as PageItem).fragment
                val showsPushButton = fragment is NewCreationFragment || fragment is CreationMineFragment
                // 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE. The push button is shown on the
                // new-creation and mine pages only while detail.status is 1.
                var visibility = 8
                val newCreationPushBtn: View
                if (showsPushButton) {
                    newCreationPushBtn = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                    val detail = activity.detail
                    if (detail != null && detail.status == 1) {
                        visibility = 0
                    }
                } else {
                    if (fragment is CreationRanksFragement) {
                        val fragement = (activity.pageAdapter.pages[index] as PageItem).fragment as CreationRanksFragement
                        val detail = activity.detail
                        if (detail != null && detail.status == 1) {
                            (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                                    .visibility = if (fragement.mineCreation == null) 0 else visibility
                            return
                        }
                    }
                    newCreationPushBtn = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn
                }
                newCreationPushBtn.visibility = visibility
            }
        }
    }

    override fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction {
        when (kind) {
            9 -> {
                val parsingLoadable = loadable as ParsingLoadable<*>
                val source = target as DashMediaSource
                val loadEventInfo = LoadEventInfo(parsingLoadable.dataSource.lastResponseHeaders)
                // Parse errors, missing files and out-of-range reads are not retried
                var retryDelayMs = -9223372036854775807L
                if (error !is ParserException && error !is FileNotFoundException
                        && error !is CleartextNotPermittedException && error !is UnexpectedLoaderException) {
                    var cause: Throwable? = error
                    while (true) {
                        if (cause == null) {
                            // Reached only when the whole cause chain was walked without a match.
                            // The delay grows 1000 ms per error from 0 and is capped at 5000:
                            // errorCount 1 gives 0, 3 gives 2000, 10 gives 5000.
                            retryDelayMs = min((errorCount - 1) * 1000, 5000).toLong()
                            break
                        }
                        if (cause is DataSourceException && cause.reason == 2008) {
                            break
                        }
                        cause = cause.cause
                    }
                }
                val errorAction = if (retryDelayMs == -9223372036854775807L) {
                    LoadRunner.DONT_RETRY_FATAL
                } else {
                    LoadErrorAction(retryDelayMs, 0, false)
                }
                // A fatal action is reported to the dispatcher as canceled.
                val wasCanceled = !errorAction.isRetry()
                source.manifestEventDispatcher.loadError(loadEventInfo, parsingLoadable.type, error, wasCanceled)
                return errorAction
            }
            else -> return LoadRunner.DONT_RETRY
        }
    }

    override fun onTick(view: TimeBackCountView?, millis: Long, total: Long, flag: Boolean) {
        when (kind) {
            1 -> {
                val controller = target as CountdownController
                // Skipped while the host activity is finishing so a dying UI is not refreshed.
                // Other kinds forward to the wrapped listener and ignore a null one.
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.hostActivity())) {
                    controller.refreshCountdown()
                }
            }
            else -> {
                val listener = target as CountdownListener?
                listener?.onTick(view, millis, total, flag)
            }
        }
    }

    override fun onCountdownEnd(view: TimeBackCountView?, millis: Long, flag: Boolean) {
        when (kind) {
            1 -> {
                val controller = target as CountdownController
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.hostActivity())) {
                    controller.finishCountdown()
                }
            }
            else -> {
                val listener = target as CountdownListener?
                listener?.onCountdownEnd(view, millis, flag)
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        val lotteryView = target as LuckyLotteryView
        lotteryView.isDrawing = false
        lotteryView.isRequesting = false
        // Flags are cleared before refreshDrawButton so the button reflects the reset state.
        lotteryView.refreshDrawButton()
        var message = t.toString()
        // Splits long messages into chunks of 3072 characters
        if (message.length != 0 && message.length.toLong() > 3072) {
            var chunk: String
            while (message.length > 3072) {
                chunk = message.substring(0, 3072)
                message = message.replace(chunk, "")
            }
        }
    }

    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        when (kind) {
            9 -> {
                val parsingLoadable = loadable as ParsingLoadable<*>
                val source = target as DashMediaSource
                val loadEventInfo = LoadEventInfo(parsingLoadable.dataSource.lastResponseHeaders)
                source.manifestEventDispatcher.loadCompleted(loadEventInfo, parsingLoadable.type)
                val newManifest = parsingLoadable.result as DashManifest
                val oldManifest = source.manifest
                val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
                val newPeriodStartMs = newManifest.getPeriod(0).startMs
                var removedPeriodCount = 0
                // Counts the old periods that start before the new manifest's first period; they
                // have dropped out of the window. Old starts 0, 10000 and 20000 ms with a new
                // first start of 20000 give 2.
                while (removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newPeriodStartMs) {
                    removedPeriodCount++
                }
                if (newManifest.dynamic) {
                    var message: String? = null
                    // If more old periods remain than the new manifest holds, the new manifest is
                    // older than the current one and is not applied.
                    if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
                        message = "Loaded out of sync manifest"
                    } else {
                        val expiredPublishTimeUs = source.expiredManifestPublishTimeUs
                        // publishTimeMs is scaled to microseconds before comparison. The sentinel
                        // means no expiry is recorded, so any publish time is accepted.
                        if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                            source.staleManifestReloadAttemptCount = 0
                        } else {
                            message = "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs
                        }
                    }
                    if (message != null) {
                        MediaLog.w("DashMediaSource", message)
                        // The post-increment compares the old count, so the delay uses the new
                        // one: 0 ms on the first retry, then 1000 ms, capped at 5000 ms.
                        if (source.staleManifestReloadAttemptCount++ < source.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(parsingLoadable.type)) {
                            val delayMs = min((source.staleManifestReloadAttemptCount - 1) * 1000, 5000).toLong()
                            source.handler.postDelayed(source.refreshManifestRunnable, delayMs)
                            return
                        }
                        // Once retries run out, the stale manifest is never stored and the source
                        // is left with a fatal error.
                        source.manifestFatalError = StaleManifestException()
                        return
                    }
                }
                // Only a manifest that passed the sync and staleness checks reaches here.
                source.manifest = newManifest
                val loadPending = source.manifestLoadPending
                // A pending load survives only for dynamic manifests.
                source.manifestLoadPending = newManifest.dynamic and loadPending
                source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
                source.manifestLoadEndTimestampMs = elapsedRealtimeMs
                synchronized(source.manifestUriLock) {
                    // Identity comparison: if manifestUri was replaced while this load ran, the
                    // newer value is kept.
                    if (parsingLoadable.dataSpec.uri === source.manifestUri) {
                        val location = source.manifest.location
                        // The manifest's own location wins; otherwise the last opened URI is kept,
                        // which can differ from the requested one.
                        source.manifestUri = location ?: parsingLoadable.dataSource.lastOpenedUri
                    }
                }
                // A time offset is resolved only on the first load (no old periods) of a dynamic
                // manifest. Later loads shift firstPeriodId by the removed count instead.
                if (oldPeriodCount == 0) {
                    val manifest = source.manifest
                    if (manifest.dynamic) {
                        val utcTiming = manifest.utcTiming
                        if (utcTiming != null) {
                            val scheme = utcTiming.schemeIdUri
                            // Direct schemes carry the server time inline, so no request is
                            // needed.
                            if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014")
                                    && !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                                val timingLoadable: ParsingLoadable<*>
                                val timingLoadInfo: LoadEventInfo
                                if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                        && !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                    if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                            && !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                        if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                                && !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                            MediaLog.e("DashMediaSource", "Failed to resolve time offset.",
                                                    IOException("Unsupported UTC timing scheme"))
                                            source.processManifest(true)
                                            return
                                        }
                                        source.loadNtpTimeOffset()
                                        return
                                    }
                                    val parser = XsDateTimeParser(8)
                                    val uri = Uri.parse(utcTiming.value)
                                    // For HTTP schemes, processManifest is left to
                                    // UtcTimestampCallback, so this branch returns without calling
                                    // it.
                                    timingLoadable = ParsingLoadable(source.dataSource, uri, 5, parser)
                                    val callback = UtcTimestampCallback(7, source)
                                    val elapsedMs = source.loader.startLoading(timingLoadable, callback, 1)
                                    timingLoadInfo = LoadEventInfo(timingLoadable.loadTaskId, timingLoadable.dataSpec, elapsedMs)
                                } else {
                                    val parser = Iso8601Parser()
                                    val uri = Uri.parse(utcTiming.value)
                                    timingLoadable = ParsingLoadable(source.dataSource, uri, 5, parser)
                                    val callback = UtcTimestampCallback(7, source)
                                    val elapsedMs = source.loader.startLoading(timingLoadable, callback, 1)
                                    timingLoadInfo = LoadEventInfo(timingLoadable.loadTaskId, timingLoadable.dataSpec, elapsedMs)
                                }
                                source.manifestEventDispatcher.loadStarted(timingLoadInfo, timingLoadable.type, -1, null, 0, null,
                                        -9223372036854775807L, -9223372036854775807L)
                                return
                            }
                            try {
                                // Offset is server wall time minus elapsed time at load end. A
                                // server time of 1000500 ms with a load end of 400 ms gives
                                // 1000100.
                                source.elapsedRealtimeOffsetMs = MediaUtil.parseXsDateTime(utcTiming.value) - source.manifestLoadEndTimestampMs
                                source.processManifest(true)
                                return
                            } catch (e: ParserException) {
                                MediaLog.e("DashMediaSource", "Failed to resolve time offset.", e)
                                source.processManifest(true)
                                return
                            }
                        }
                        // Without a UTC timing element, the offset falls back to NTP.
                        source.loadNtpTimeOffset()
                        return
                    }
                } else {
                    source.firstPeriodId += removedPeriodCount
                }
                source.processManifest(true)
            }
            else -> {}
        }
    }

    /**
     * Negative counts skip nothing. When skip() makes no progress, one byte is read to tell EOF
     * from a slow stream. The return value is the number of bytes actually passed: 10 requested
     * with EOF after 6 returns 6.
     */
    @Throws(IOException::class)
    override fun skipBytes(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val inputStream = target as InputStream
            val skipped = inputStream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (inputStream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    override fun isSelected(item: Any?): Boolean {
        when (kind) {
            4 -> {
                // Selection compares ids, so a different object with the same id counts as
                // selected. A null item is never selected.
                val type = item as `TopicUtils$TopicType`?
                var selected = false
                if (type != null) {
                    val selectedType = (target as TopicSelectorFragment).selectedType
                    if (selectedType != null && type.id == selectedType.id) {
                        selected = true
                    }
                }
                return selected
            }
            else -> {
                val delegate = target as SingleSelectDelegate?
                return if (delegate == null) false else delegate.isSelected(item)
            }
        }
    }

    override fun setSelectedItem(item: Any?) {
        when (kind) {
            4 -> {
                val type = item as `TopicUtils$TopicType`?
                if (type != null) {
                    val fragment = target as TopicSelectorFragment
                    if (type != fragment.selectedType) {
                        // selectedType is set before notifyDataSetChanged so rebinding reads the
                        // new selection. Null and unchanged items are ignored.
                        fragment.selectedType = type
                        fragment.adapter.notifyDataSetChanged()
                        TopicSelectorFragment.selectTopic(fragment, fragment.selectedType, true)
                    }
                }
            }
            else -> {
                val delegate = target as SingleSelectDelegate?
                delegate?.setSelectedItem(item)
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as A_2).s(menu)
    }

    override fun onProgress(view: TimeBackCountView?, millis: Long, total: Long) {
        when (kind) {
            1 -> {
                val controller = target as CountdownController
                if (!ActivityUtil.isActivityFinishingOrFinished(controller.hostActivity())) {
                    controller.refreshCountdown()
                }
            }
            else -> {
                val listener = target as CountdownListener?
                listener?.onProgress(view, millis, total)
            }
        }
    }

    override fun onViewShown(view: View) {}

    override fun onShare(data: NewCreationData) {
        val bundle = Bundle()
        bundle.putInt("extra_photography_composition_id", data.id)
        val activity = (target as CreationRanksFragement).requireActivity()
        val intent = Intent(activity, PhotographyCompositionDetailActivity::class.java)
        intent.putExtras(bundle)
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }

    /**
     * name is ignored; only the parsed value is applied before the picker refreshes.
     */
    override fun onValueChange(name: String, value: String) {
        val parsedValue = ParseUtils.toInt(value)
        val picker = target as VTimePicker
        picker.currentValue = parsedValue
        picker.updateValue()
    }

    override fun matchIterator(splitter: TextSplitter, sequence: CharSequence): Iterator<*> {
        return SplitIterator(this, splitter, sequence, 1)
    }

    override fun onUserClick(data: NewCreationData) {
        ActivityNavigator.openPhotographyComposition((target as CreationRanksFragement).requireActivity(), data.id, null)
    }

    /**
     * Loops because a single read may return fewer bytes than asked. A short count is returned at
     * EOF when some bytes were read. EOF with nothing read throws. A length of 0 returns 0 without
     * reading.
     */
    @Throws(IOException::class)
    override fun readFully(bytes: ByteArray, length: Int): Int {
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(bytes, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Reads one byte only, so the value is 0 to 255. -1 from the stream becomes
     * EndOfStreamException.
     */
    @Throws(IOException::class)
    override fun readShort(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun onScrollableChanged(scrollable: Boolean) {
        TextUtil.logValue("topScrollView onScrollableChanged scrollable = ", "VDialog/VController", scrollable)
        val dialogController = target as DialogController
        dialogController.isScrollable = scrollable
        val indicator = dialogController.scrollIndicator
        if (indicator != null) {
            // 4 is View.INVISIBLE, which keeps the indicator's space in the layout.
            indicator.visibility = if (scrollable) 0 else 4
        }
        dialogController.topScrollView.setFocusable(dialogController.isScrollable)
        val dividerVisible = dialogController.isScrollable || dialogController.isDividerForced
        if (dialogController.isDividerVisible != dividerVisible) {
            // Only a currently visible divider is updated, so a divider hidden elsewhere stays
            // hidden. The flag is recorded either way.
            if (dialogController.dividerView.visibility == 0) {
                dialogController.dividerView.visibility = if (dividerVisible) 0 else 4
            }
            dialogController.isDividerVisible = dividerVisible
        }
    }

    override fun onViewClick(view: View) {
        ActivityUtil.finishActivity((target as BrowseFragment).activity)
    }

    override fun getItems(): Any? {
        when (kind) {
            4 -> return (target as TopicSelectorFragment).types
            else -> {
                val delegate = target as SingleSelectDelegate?
                return if (delegate == null) null else delegate.getItems()
            }
        }
    }

    override fun onScrollChanged() {
        val dialogController = target as DialogController
        // The divider shows when the content scrolls or is forced, matching the rule in
        // onScrollableChanged.
        dialogController.dividerView.visibility = if (!dialogController.isScrollable && !dialogController.isDividerForced) 4 else 0
    }

    fun updateIndex(i: Int, z: Boolean) {
        val registry = target as SymbolIconRegistry
        // Indices are only added, never removed, when z is false.
        if (z) {
            registry.add(i)
        }
    }

    override fun onViewHidden(view: View) {}

    override fun s(o: Any?) {
        androidx.activity.result.d_2.w(o)
        // Always ends by throwing NullPointerException after the call above.
        throw NullPointerException()
    }

    override fun onViewLongClick(view: View) {}

    /**
     * Combines two single-byte reads, high byte first: 0x12 then 0x34 give 0x1234 (4660). The
     * result is always 0 to 65535, and EOF on either read throws.
     */
    @Throws(IOException::class)
    override fun readInt(): Int {
        return readShort().toInt() shl 8 or readShort().toInt()
    }

    override fun w(o: Any?) {
        androidx.activity.result.d_2.w(o)
        // Always ends by throwing NullPointerException after the call above.
        throw NullPointerException()
    }

    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        when (kind) {
            9 -> {
                val parsingLoadable = loadable as ParsingLoadable<*>
                (target as DashMediaSource).onLoadCanceled(parsingLoadable, elapsedRealtimeMs, loadDurationMs)
            }
            else -> {}
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val callback = (target as A_2).l.callback
        callback?.onMenuOpened(108, subMenu)
        // Always reports the submenu as handled, even when no callback is set.
        return true
    }

    constructor(kind: Int, obj: Any?) {
        this.kind = kind
        this.target = obj
    }

    /**
     * flag is unused and target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(binding: ViewDataBinding, localFieldId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>) {
        this.kind = 25
        // This handler is passed as the reference the weak listener calls back into.
        this.target = WeakListener<Any?>(binding, localFieldId, this, referenceQueue)
    }

    constructor(attributes: AudioAttributesSpec) {
        this.kind = 29
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
                .setUsage(attributes.usage)
        val sdkInt = MediaUtil.SDK_INT
        // Capture policy needs API 29 and spatialization needs API 32. Older devices build without
        // them.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior)
        }
        this.target = builder.build()
    }
}
