package com.vivo.dramevia.thread.publish.fragments

import android.content.Intent
import android.content.res.Resources
import android.view.ViewGroup

import androidx.appcompat.widget.breakpoint.VToolbarFrameLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torviria.core.utils.TorviRiaLog
import com.torviria.core.utils.TextScaleSpec
import com.torviria.widget.navigation.VMenuTextView
import com.torviria.widget.navigation.navigation.VNavMenuItem
import com.torviria.widget.pageindicator.VPageIndicatorImp
import com.torviria.widget.pageindicator.VPageIndicatorNumber
import com.torviria.widget.privacycompliance.VBasePrivacyComplianceView
import com.torviria.widget.recyclerview.VRecyclerView
import com.torviria.widget.scrollbar.VGridView
import com.torviria.widget.searchhistory.VSearchHistoryView
import com.torviria.widget.vcoordinatorlayout.resources.HeaderScrollingViewBehavior
import com.vivo.account.AccountHelper
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.html_parser.HtmlElementGroup
import com.vivo.html_parser.HtmlParseUtil
import com.vivo.iqoo_corel.base.manager.ActivityUtil
import com.vivo.iqoo_corel.utils.AppUtils
import com.vivo.net_lib.response.BaseResult
import com.vivo.net_lib.response.IBaseResponse
import com.vivo.dramevia.bean.PageData_New
import com.vivo.dramevia.bean.PageListData
import com.vivo.dramevia.bean.ThreadDetailsInfo
import com.vivo.dramevia.bean.ThreadReplyItemData
import com.vivo.dramevia.bean.Topic
import com.vivo.dramevia.request.VivoNewApi
import com.vivo.dramevia.thread.publish.PublishData
import com.vivo.dramevia.thread.publish.SelectorTopicInfo
import com.vivo.dramevia.thread.publish.ThreadPublishInfo
import com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivity
import com.vivo.dramevia.thread.publish.ThreadPublishOfNormalActivity
import com.vivo.dramevia.utils.PageUtils
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog
import com.vivo.pre_pages.widget.EmojiSelectorView

import apifactory.ApiFactory
import app.club.util.ClubUtils
import app.club.util.DimenUtils
import deferred.DeferredAction
import detailcallback.ThreadDetailCallback
import pagecallback.MessagePageCallback
import app.message.PrivateMessageAdapter
import app.message.PrivateMessageFragment
import publishview.BrickHolder
import publishview.TextBrickHolder
import publishview.TitleInputHolder
import publishview.TopicSelectHolder
import replyadapter.ReplyListAdapter
import replycallback.NextReplyPageCallback
import requestbinder.RequestLifecycle
import sheettracker.SheetSettleTracker
import stateupdater.PendingStateUpdater
import taskqueue.TaskScheduler
import app.task.TaskRunner
import textbuilder.StringAppender
import threaddetail.ReplyItemCallback
import threaddetail.ReplyListFragment
import threaddetail.ReplyPageCallback
import threaddetail.ReplyScrollRunnable
import app.thread.ThreadDetailFragment
import app.webview.ThreadTaskRunnable
import app.media.TypedHolder
import app.ui.text.UiUtils2
import app.viewutils.ViewUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.logging.Level
import java.util.concurrent.ThreadPoolExecutor

import retrofit2.Call
import retrofit2.Response

/**
 * Runnable that performs one of several tasks, selected by [kind], on [target].
 */
class MultiTaskRunnable : Runnable
{
    @JvmField
    val kind : Int
    @JvmField
    val target : Any

    // The type of target must match what the branch for kind casts it to. A mismatch fails with
    // ClassCastException only when run is called.
    constructor(kind : Int, target : Any)
    {
        this.kind = kind
        this.target = target
    }

    // Every VNavMenuItem gets kind 9; the int argument is ignored.
    constructor(target : VNavMenuItem, unused : Int) : this(9, target)

    override fun run()
    {
        // Any kind outside 0 to 28 falls to the else branch, which expects a ThreadTaskRunnable
        // whose primary is a ThreadDetailCallback.
        when (kind) {
            0 -> {
                val t = target as ThreadPublishFragment
                // Each UI branch returns before touching views when the activity is finishing or
                // finished, because the response may arrive after the page is closed.
                if (ActivityUtil.isActivityFinishingOrFinished(t.getActivity())) { return }
                ThreadPublishFragment.initEditorViews(t)
                t.onInitFinished()
                return
            }
            1 -> {
                val task = target as TaskRunner
                if (ActivityUtil.isActivityFinishingOrFinished(((task.primary as DraftRestoreCallback).owner as ThreadPublishFragment).getActivity())) {
                    return
                }
                val sle = task.primary as DraftRestoreCallback
                // Both the draft and the publish info must be present. If either is null, the
                // editor is neither reset nor refilled.
                val draftData = sle.callback as PublishData?
                if (draftData == null) return

                val publishInfo = sle.argument as ThreadPublishInfo?
                if (publishInfo == null) return

                (sle.owner as ThreadPublishFragment).applyPublishInfo(publishInfo)
                val owner = sle.owner as ThreadPublishFragment
                owner.currentDraft = draftData
                owner.publishData.update(draftData)
                (sle.owner as ThreadPublishFragment).publishData.setFromDraft(true)

                val t = sle.owner as ThreadPublishFragment
                // isContentReady stays false while the editor is emptied and refilled. It is set
                // back to true before each notifyContentChanged.
                t.isContentReady = false

                val editor = t.contentEditor
                if (editor != null) {
                    // cancel the uploads still running and empty the editor
                    val items = ArrayList<Any?>()
                    val uploadItems = editor.uploadItems
                    if (!com.bumptech.glide.d_2.T(uploadItems)) {
                        // The items are copied because uploadItems itself is cleared after the
                        // cancel loop.
                        items.addAll(uploadItems)
                    }
                    val uploader = editor.uploader
                    val calls = if (uploader != null) uploader.getPendingCalls() else null
                    val size = items.size
                    for (i in 0 until size) {
                        val item = items[i]
                        if (item != null) {
                            // Each pending call is looked up by its upload item. Items with no
                            // call in the map are skipped.
                            val call = calls!![item] as Call<*>?
                            if (call != null) {
                                call.cancel()
                            }
                        }
                    }
                    uploadItems.clear()
                    editor.elements.clear()
                    editor.contentInput.setText("")
                    val attachmentAdapter = editor.attachmentAdapter
                    if (attachmentAdapter != null) {
                        attachmentAdapter.uploadListener = editor.uploader
                        attachmentAdapter.submitData(null, null)
                        editor.updateSelection(0)
                        editor.refreshAttachments()
                    }
                }
                val topicHolder = t.topicHolder
                if (topicHolder != null) {
                    topicHolder.topicItems.clear()
                    topicHolder.refreshTopics()
                }

                t.setSelectedTopics(null)
                t.isContentReady = true
                t.contentWatcher.notifyContentChanged()

                val serverDraft = sle.callback as PublishData?
                val s = sle.owner as ThreadPublishFragment
                if (serverDraft == null) {
                    s.isContentReady = true
                } else {
                    val info = s.publishInfo
                    info.isEdit = serverDraft.isEdit
                    info.attachments = serverDraft.attachments
                    s.publishData.update(serverDraft)

                    // The draft HTML is parsed into element groups, which are restored together
                    // with the draft's attachments.
                    val html = HtmlParseUtil.parse(serverDraft.draftContent, ContentParseListener())
                    s.contentEditor.restoreContent(html, serverDraft.attachments)
                    s.setSelectedTopics(serverDraft.topicInfos)
                    s.refreshPublishState()

                    s.isContentReady = true
                    s.contentWatcher.notifyContentChanged()
                }

                (sle.owner as ThreadPublishFragment).publishData.setDealedServerDraft(true)
                (sle.owner as ThreadPublishFragment).onDraftRestored()
                return
            }
            2 -> {
                val task = target as TaskRunner
                if (ActivityUtil.isActivityFinishingOrFinished((task.primary as ThreadPublishDetailCallback).fragment.getActivity())) {
                    return
                }
                val sle = task.primary as ThreadPublishDetailCallback
                // isLoadingDraft is cleared as soon as the response is handled, before any branch.
                sle.fragment.isLoadingDraft = false
                val holder = task.secondary as Response<*>

                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    val result = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadDetailsInfo
                    // When d_2.T holds for the returned topics, they are rebuilt from the user's
                    // selected topics, one Topic per non-null SelectorTopicInfo.
                    if (com.bumptech.glide.d_2.T(result.topics))
                    {
                        val topics: ArrayList<Topic> = arrayListOf()
                        val count : Int = com.bumptech.glide.d_2.D(sle.selectedTopics)
                        for (i in 0 until count)
                        {
                            val topic = com.bumptech.glide.d_2.A(i, sle.selectedTopics) as SelectorTopicInfo?
                            if (topic != null) { topics.add(Topic(topic)) }
                        }
                        result.topics = topics
                    }
                    // After a save that should close the page, publishing is exited and no draft
                    // is applied locally.
                    if (sle.exitAfterSave)
                    {
                        sle.fragment.exitPublish()
                    }
                    else
                    {
                        if (sle.draftData == null) { return }
                        val arg : ThreadPublishInfo = sle.publishInfo ?: return
                        sle.fragment.applyPublishInfo(arg)
                        val data = sle.draftData
                        sle.fragment.currentDraft = data
                        sle.fragment.publishData.update(data)
                        sle.fragment.publishData.setFromDraft(true)
                        sle.fragment.applyDraftMode(sle.fragment.draftMode)
                        sle.fragment.serverDraftApplied = true
                        sle.fragment.publishData.setDealedServerDraft(true)
                        sle.fragment.onDraftRestored()
                        // The saved tip takes precedence, so at most one tip is shown.
                        if (sle.showSavedTip)
                        {
                            com.bumptech.glide.e_2.p0("内容已保存到草稿")
                        }
                        else if (sle.showOtherTip)
                        {
                            com.bumptech.glide.e_2.l0()
                        }
                    }
                }
                else
                {
                    // A non-zero response code is passed to handleError with the raw response.
                    sle.handleError(holder, null)
                }
                sle.fragment.hideLoading()
                return
            }
            // This is the block-editor counterpart of case 1. It clears the title, topics, bricks
            // and video, then refills them from the draft.
            3 -> {
                val task = target as TaskRunner
                if (ActivityUtil.isActivityFinishingOrFinished(((task.primary as DraftRestoreCallback).owner as BlockPublishFragment).getActivity())) { return }
                val sle = task.primary as DraftRestoreCallback
                if ((sle.callback as PublishData?) == null) { return }
                val publishInfo = sle.argument as ThreadPublishInfo?
                if (publishInfo == null) return
                (sle.owner as BlockPublishFragment).applyPublishInfo(publishInfo)
                val owner = sle.owner as BlockPublishFragment
                val restoredDraft = sle.callback as PublishData
                owner.currentDraft = restoredDraft
                owner.publishData.update(restoredDraft)
                (sle.owner as BlockPublishFragment).publishData.setFromDraft(true)
                val s = sle.owner as BlockPublishFragment
                s.isContentReady = false

                val ctrl = s.titleHolder
                if (ctrl != null) {
                    ctrl.titleInput.setText("")
                }
                val topicHolder = s.topicHolder
                if (topicHolder != null) {
                    topicHolder.topicItems.clear()
                    topicHolder.refreshTopics()
                }

                // clear the first text brick and drop every other brick
                val bricks = ArrayList<Any?>()
                val brickHolders = s.brickHolders
                // The copy lets the loop below remove holders from brickHolders without disturbing
                // the list being iterated.
                bricks.addAll(brickHolders)
                val size = bricks.size
                // Only the first TextBrickHolder in order is kept, and its text is emptied. Every
                // other holder, text or not, has its view removed.
                var textBrick : TextBrickHolder? = null
                for (i in 0 until size) {
                    val brick = bricks[i]
                    if (brick is TextBrickHolder) {
                        textBrick = brick
                        break
                    }
                }
                if (textBrick != null) {
                    textBrick.textInput.setText("")
                    bricks.remove(textBrick)
                }
                val remaining = bricks.size
                for (i in 0 until remaining) {
                    val brick = bricks[i] as BrickHolder
                    s.brickContainer.removeView(brick.itemView)
                    brickHolders.remove(brick)
                }
                if (s.videoHolder != null) {
                    s.videoContainer.removeAllViews()
                    s.videoHolder = null
                }

                val clr3 = s.topicHolder
                if (clr3 != null) {
                    clr3.topicItems.clear()
                    clr3.refreshTopics()
                }

                s.setSelectedTopics(null)
                s.isContentReady = true
                s.contentWatcher.notifyContentChanged()

                val draftData: PublishData? = sle.callback as PublishData?
                val p2 = sle.owner as BlockPublishFragment
                if (draftData == null) {
                    p2.isContentReady = true
                } else {
                    p2.publishInfo.isEdit = draftData.isEdit

                    p2.publishData.update(draftData)
                    val html = HtmlParseUtil.parse(draftData.draftContent, BrickParseListener())
                    p2.titleHolder.titleInput.setText(draftData.title)
                    p2.setSelectedTopics(draftData.topicInfos)
                    // If a text brick was found, it is the only holder left after the clearing, so
                    // index 0 is that brick.
                    if (!com.bumptech.glide.d_2.T(html)) { p2.fillBricks(html, p2.brickHolders[0] as BrickHolder) }
                    if (draftData.video != null)
                    {
                        val videoHolder = p2.createVideoHolder(p2.videoContainer)
                        p2.videoHolder = videoHolder
                        // A video holder is created only when the draft carries a video, after the
                        // earlier one was dropped.
                        videoHolder.bindVideo(draftData.video)
                    }
                    p2.refreshPublishState()
                    p2.isContentReady = true
                    p2.contentWatcher.notifyContentChanged()
                }

                (sle.owner as BlockPublishFragment).publishData.setDealedServerDraft(true)

                (sle.owner as BlockPublishFragment).onDraftRestored()
                return
            }
            // This case follows the same flow as case 2, for BlockPublishFragment and its detail
            // callback.
            4 -> {
                val task = target as TaskRunner
                if (ActivityUtil.isActivityFinishingOrFinished((task.primary as BlockPublishDetailCallback).fragment.getActivity())) {
                    return
                }
                val sle = task.primary as BlockPublishDetailCallback
                sle.fragment.isLoadingDraft = false
                val holder = task.secondary as Response<*>

                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    val result = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadDetailsInfo
                    if (com.bumptech.glide.d_2.T(result.topics))
                    {
                        val topics: ArrayList<Topic> = arrayListOf()
                        val count : Int = com.bumptech.glide.d_2.D(sle.selectedTopics)
                        for (i in 0 until count)
                        {
                            val topic = com.bumptech.glide.d_2.A(i, sle.selectedTopics) as SelectorTopicInfo?
                            if (topic != null) { topics.add(Topic(topic)) }
                        }
                        result.topics = topics
                    }
                    if (sle.exitAfterSave)
                    {
                        sle.fragment.exitPublish()
                    }
                    else
                    {
                        if (sle.draftData == null) { return }
                        val arg : ThreadPublishInfo = sle.publishInfo ?: return
                        sle.fragment.applyPublishInfo(arg)
                        val data = sle.draftData
                        sle.fragment.currentDraft = data
                        sle.fragment.publishData.update(data)
                        sle.fragment.publishData.setFromDraft(true)
                        sle.fragment.applyDraftMode(sle.fragment.draftMode)
                        sle.fragment.serverDraftApplied = true
                        sle.fragment.publishData.setDealedServerDraft(true)
                        sle.fragment.onDraftRestored()
                        if (sle.showSavedTip)
                        {
                            com.bumptech.glide.e_2.p0("内容已保存到草稿")
                        }
                        else if (sle.showOtherTip)
                        {
                            com.bumptech.glide.e_2.l0()
                        }
                    }
                }
                else
                {
                    sle.handleError(holder, null)
                }
                sle.fragment.hideLoading()
                return
            }
            5 -> {
                val fragment = target as BlockPublishFragment
                if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity()))
                {
                    return
                }

                val emojiSelector = fragment.findView(2131364589) as EmojiSelectorView
                fragment.emojiSelector = emojiSelector
                emojiSelector.setJustDefault(false)
                AppUtils.setVisibility(fragment.emojiSelector, false, false)
                fragment.emojiSelector.setListener(EmojiSelectListener(fragment))

                // 生成标题部分
                val sub1 : ViewGroup? = fragment.findView(2131364143) as ViewGroup?
                val watcher = fragment.contentWatcher
                val titleHolder : TitleInputHolder?
                if (sub1 != null)
                {
                    titleHolder = TitleInputHolder(sub1)
                    titleHolder.contentListener = watcher
                    sub1.addView(titleHolder.itemView)
                }
                else
                {
                    titleHolder = null
                }
                fragment.titleHolder = titleHolder

                val sub2 : ViewGroup? = fragment.findView(2131364170) as ViewGroup?
                var topicHolder : TopicSelectHolder? = null
                if (sub2 != null)
                {
                    topicHolder = TopicSelectHolder(sub2)
                    topicHolder.contentListener = watcher
                    topicHolder.sourceType = fragment.topicSourceType
                    topicHolder.sourceId = fragment.topicSourceId
                    sub2.addView(topicHolder.itemView)
                }
                fragment.topicHolder = topicHolder

                fragment.brickContainer = fragment.findView(2131364430) as ViewGroup
                fragment.videoContainer = fragment.findView(2131364587) as ViewGroup

                // 新建一块主砖。
                val mainBrick = fragment.createBrick(-1, 3, fragment.brickContainer) as TextBrickHolder
                fragment.mainTextBrick = mainBrick
                fragment.brickHolders.add(mainBrick)

                val isEdit = fragment.isEditMode()
                val info : ThreadPublishInfo? = fragment.publishInfo
                val fromTmpDraft = (info != null && info.isFromTempDraft)
                val publishData = fragment.publishData

                // There are three paths. Edit mode copies the thread fields and uses the thread id
                // as draft id. A temp draft copies the same fields without draftId and may load
                // preset topics. Otherwise only topics are applied.
                if (isEdit)
                {
                    publishData.isEdit = isEdit
                    publishData.isAigc = info!!.isAigc
                    val threadId = info.threadId
                    publishData.id = threadId
                    publishData.video = info.video
                    publishData.attachments = info.attachments
                    // The draft id equals the thread id only in edit mode.
                    publishData.draftId = threadId
                    val title = info.title
                    publishData.title = title
                    publishData.draftContent = info.text
                    publishData.fromDraft = info.fromDraft
                    publishData.dealedServerDraft = info.dealedServerDraft
                    publishData.fixedAt = info.fixedAt
                    fragment.titleHolder.titleInput.setText(title)
                    fragment.setSelectedTopics(info.topicInfos)

                    val htmlElementGroups : List<HtmlElementGroup>? = info.groups
                    if (!com.bumptech.glide.d_2.T(htmlElementGroups))
                    {
                        fragment.fillBricks(htmlElementGroups, mainBrick)
                    }
                    if (publishData.video != null)
                    {
                        val videoHolder = fragment.createVideoHolder(fragment.videoContainer)
                        fragment.videoHolder = videoHolder
                        videoHolder.bindVideo(publishData.video)
                    }
                }
                else if (fromTmpDraft)
                {
                    // 对于草稿
                    publishData.isAigc = info!!.isAigc
                    publishData.isEdit = isEdit
                    publishData.id = info.threadId
                    publishData.video = info.video
                    val title = info.title
                    publishData.title = title
                    publishData.attachments = info.attachments
                    publishData.draftContent = info.text
                    publishData.fromDraft = info.fromDraft
                    publishData.dealedServerDraft = info.dealedServerDraft
                    publishData.fixedAt = info.fixedAt

                    fragment.titleHolder.titleInput.setText(title)

                    val htmlElementGroups : List<HtmlElementGroup>? = info.groups
                    if (!com.bumptech.glide.d_2.T(htmlElementGroups))
                    {
                        fragment.fillBricks(htmlElementGroups, mainBrick)
                    }
                    if (publishData.video != null)
                    {
                        val videoHolder = fragment.createVideoHolder(fragment.videoContainer)
                        fragment.videoHolder = videoHolder
                        videoHolder.bindVideo(publishData.video)
                    }
                    fragment.setSelectedTopics(info.topicInfos)
                    // Preset topic ids are loaded only when the publish info carries no topic
                    // infos.
                    if ((info.topicInfos == null) && !com.bumptech.glide.d_2.T(info.presetTopicIds))
                    {
                        fragment.loadPresetTopics(info)
                    }
                }
                else
                {
                    if (info != null)
                    {
                        fragment.setSelectedTopics(info.topicInfos)
                        if ((info.topicInfos == null) && !com.bumptech.glide.d_2.T(info.presetTopicIds))
                        {
                            fragment.loadPresetTopics(info)
                        }
                    }
                }

                fragment.refreshPublishState()

                fragment.isContentReady = true
                // Edit and draft content is checked and announced right away. A fresh page applies
                // the draft mode instead. In the first case notifyContentChanged runs twice.
                if (isEdit || fromTmpDraft)
                {
                    fragment.checkContentState()
                    watcher.notifyContentChanged()
                }
                else
                {
                    fragment.applyDraftMode(fragment.draftMode)
                }
                // Listeners are attached after the title and bricks have been filled, so the
                // initial setText calls above happen before they exist.
                fragment.setupInputListeners()
                watcher.notifyContentChanged()
                fragment.onInitFinished()
                return
            }
            6 -> {
                (target as VersionUpdateRemindDialog).updateState(false, false)
                return
            }
            7 -> {
                (target as DeferredAction).perform()
                return
            }
            8 -> {
                val t = target as VMenuTextView
                // A baseTextSize of 0.0f means not yet resolved. Once it is set, later runs reuse
                // it and only rebuild the scale spec.
                if (t.baseTextSize == 0.0f) {
                    t.baseTextSize = if ((AccountHelper.isDeviceType("tablet") && com.bumptech.glide.d_2.Q(VMenuTextView.tabletContext(t))))
                    {
                        com.bumptech.glide.c_2.w(2131166519, VMenuTextView.markerContext(t))
                    }
                    else
                    {
                        if (ViewUtils.useFixedTextSize())
                        {
                            DimenUtils.toScaledSize(
                                VMenuTextView.scaleContext(t), VMenuTextView.resourceContext(t).getResources().getDimensionPixelSize(2131166522))
                        }
                        else
                        {
                            com.bumptech.glide.c_2.w(2131166521, VMenuTextView.defaultContext(t))
                        }
                    }
                }
                t.scaleSpec = TextScaleSpec(1.0f, t.baseTextSize, 1.0f, true)
                t.scaleSpec.listener = t.scaleListener
                if (!ViewUtils.useFixedTextSize()) {
                    // The scale ceiling of 4 applies only when text size is not fixed. A fixed
                    // size is converted instead.
                    t.scaleSpec.maxScaleLevel = 4
                } else {
                    val density = Resources.getSystem().getDisplayMetrics().density
                    val scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity
                    val spec = t.scaleSpec
                    // The size is multiplied by density over scaledDensity to cancel the system
                    // font scale. For example, with density 3.0 and scaledDensity 3.6 (font scale
                    // 1.2), 36 px becomes 30 px.
                    spec.textSize = density * spec.textSize / scaledDensity
                }
                UiUtils2.applyTextScale(t, t.scaleSpec)
                return
            }
            9 -> {
                VNavMenuItem.CHECKED_STATE_SET
                target as VNavMenuItem
                return
            }
            10 -> {
                val task = target as TaskRunner
                if (ActivityUtil.isActivityFinishingOrFinished(((task.primary as MessagePageCallback).fragment as PrivateMessageFragment).getActivity())) {
                    return
                }
                val sle = task.primary as MessagePageCallback
                (sle.fragment as PrivateMessageFragment).hideLoading()

                val originHolder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(originHolder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    val holder = ClubUtils.getResultData(originHolder.body() as BaseResult<*>?) as PageListData?
                    val res = PageUtils.mergePageData(sle.previousData as PageListData?, holder)
                    (sle.fragment as PrivateMessageFragment).pageListData = res

                    if (!com.bumptech.glide.d_2.T(holder!!.getPageData()))
                    {
                        ((sle.fragment as PrivateMessageFragment).adapter as PrivateMessageAdapter).updatePageData(holder, sle.isRefresh)
                        // On refresh the list is updated now and again 500 ms later through kind
                        // 11.
                        if (sle.isRefresh)
                        {
                            val fragment : PrivateMessageFragment = sle.fragment as PrivateMessageFragment
                            fragment.onListUpdated()
                            fragment.runDelayed(MultiTaskRunnable(11, fragment), 500L)
                        }
                    }
                }
                else
                {
                    TypedHolder.showToast(ClubUtils.getResponseMsg(originHolder.body() as IBaseResponse?))
                    val refresh = sle.isRefresh
                    // A failed refresh hands null to the adapter. A failed load-more leaves the
                    // list as it is.
                    if (refresh)
                    {
                        ((sle.fragment as PrivateMessageFragment).adapter as PrivateMessageAdapter).updatePageData(
                            null,
                            refresh
                        )
                    }
                }
                return
            }
            11 -> {
                (target as PrivateMessageFragment).onListUpdated()
                return
            }
            12 -> {
                val t = target as VPageIndicatorImp
                // The indicator is redrawn only when it reports a needed refresh. The mode and
                // colour are logged, with the colour in hex.
                if (t.needsRefresh()) {
                    val builder = StringBuilder("onConfigurationChanged : ")
                    StringAppender.append(VPageIndicatorImp.currentMode, builder, " , ")
                    TorviRiaLog.log(builder.append(Integer.toHexString(VPageIndicatorImp.currentColor)).toString())
                    t.invalidate()
                }
                val isRtl = AppUtils.isRtl()
                // The RTL flag is updated and the view redrawn only when the layout direction
                // actually changed.
                if (t.isRtl != isRtl) {
                    TorviRiaLog.log("onConfigurationChanged isRtl : ${t.isRtl} to $isRtl")
                    t.isRtl = isRtl
                    t.invalidate()
                }
                return
            }
            13 -> {
                val b = AppUtils.isRtl()
                val x = target as VPageIndicatorNumber
                if (x.isRtl == b) {
                    x.refreshText()
                    return
                }
                TorviRiaLog.log("onConfigurationChanged isRtl : ${x.isRtl} to $b")
                x.isRtl = b
                val formater : NumberFormat = DecimalFormat("#", DecimalFormatSymbols())
                x.getSelectedPosition()
                x.getCount()
                formater.format(x.getCount().toLong())
                throw NullPointerException()
            }
            14 -> {
                val t = target as VToolbarFrameLayout
                // The measured width and the root view's height are passed together as one int
                // array.
                t.d(intArrayOf(t.getMeasuredWidth(), t.getRootView().height))
                return
            }
            15 -> {
                val t = target as VBasePrivacyComplianceView
                // The current layout mode is applied again.
                t.applyLayoutMode(t.layoutMode)
                return
            }
            16 -> {
                val activity = target as HotConversionDetailMainActivity
                val hotWordRecycler =
                    (activity.dataBinding as ActivityHotConversionDetailMainBinding).hotConverDetailHotWordRecy
                val m = hotWordRecycler.layoutManager as LinearLayoutManager
                val lastPosition = m.findLastCompletelyVisibleItemPosition()
                val totalPosition = activity.hotWordModel().hotWords.size - 2
                (activity.dataBinding as ActivityHotConversionDetailMainBinding).hotConverDetailHotWordRecy.scrollBy(2, 0)
                // This case posts itself again every 30 ms and scrolls 2 px each time, about 67 px
                // per second. It keeps going until the callback is removed from scrollHandler.
                activity.scrollHandler.postDelayed(this, 30L)
                return
            }
            17 -> {
                while (true) {
                    val scheduler = target as TaskScheduler
                    // nextTask is taken while holding the scheduler's monitor, but runTask below
                    // runs outside it, so other threads can take tasks while this one works.
                    val t = synchronized(scheduler) {
                        scheduler.nextTask()
                    }
                    // A null task ends the loop and this runnable returns, which frees the worker
                    // thread.
                    if (t == null) return
                    val s = t.queue!!
                    val runner = target as TaskScheduler
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    // waitStart is measured only when FINE logging is on; otherwise it stays -1
                    // and is never read, because every use checks loggable first.
                    val waitStart : Long
                    if (loggable) {
                        waitStart = System.nanoTime()
                        ClubUtils.logFine(t, s, "starting")
                    } else {
                        waitStart = -1L
                    }
                    try {
                        TaskScheduler.runTask(runner, t)
                    } catch (e : Throwable) {
                        try {
                            // hand the loop over to a new thread before failing this one
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            // The replacement loop is queued before the throwable is rethrown, so
                            // tasks left in the scheduler still get a thread while this one dies.
                            // The finally block logs the failure time whether execute succeeded or
                            // threw.
                            throw e
                        } finally {
                            if (loggable) {
                                ClubUtils.logFine(t, s, "failed a run in ${ClubUtils.formatDuration(System.nanoTime() - waitStart)}")
                            }
                        }
                    }
                    if (loggable) {
                        ClubUtils.logFine(t, s, "finished run in ${ClubUtils.formatDuration(System.nanoTime() - waitStart)}")
                    }
                }
            }
            18 -> {
                TorviRiaLog.logTag("VRecyclerView","onLayout filterBreakPoint");
                (target as VRecyclerView).filterBreakPoint(-2, null, null)
                return
            }
            // isPosted is cleared first, since this run is the posted one. Whatever the branches
            // below do starts from a not-posted state.
            19 -> {
                val tracker = target as SheetSettleTracker
                tracker.isPosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                // While settling still reports progress, the tracker carries on toward
                // targetState. Otherwise, when L equals 2, the target state is applied directly.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.L == 2) {
                    behavior.t(tracker.targetState)
                }
                return
            }
            20 -> {
                val behavior = (target as HeaderScrollingViewBehavior)
                val appBarLayout = behavior.appBarLayout
                // A relayout is requested only while the app bar already has a layout pending.
                if (appBarLayout != null && appBarLayout.isLayoutRequested) { behavior.appBarLayout!!.requestLayout() }
                return
            }
            21 -> {
                TorviRiaLog.logTag("responsive_6.1.0.3", "VGridView: filterBreakPoint.");
                (target as VGridView).filterBreakPoint(-2, null, null)
                return
            }
            22 -> {
                VSearchHistoryView.DEFAULT_STATUS

                target as VSearchHistoryView
                throw NullPointerException()
            }
            23 -> {
                val t = target as PendingStateUpdater
                t.updateState(0)
                return
            }
            24 -> {
                val task = target as ThreadTaskRunnable
                if (ActivityUtil.isActivityFinishingOrFinished(((task.primary as NextReplyPageCallback).fragment as ReplyListFragment).getActivity())) {
                    return
                }
                val holder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0) {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as PageData_New?
                    val list = if (data != null) data.data else null
                    ((task.primary as NextReplyPageCallback).replyItem as ThreadReplyItemData).addNextPageComments(list)
                    (((task.primary as NextReplyPageCallback).fragment as ReplyListFragment).adapter as ReplyListAdapter).notifyDataSetChanged();
                    (((task.primary as NextReplyPageCallback).fragment as ReplyListFragment).adapter as ReplyListAdapter).onLoadMoreFinished();
                }
                else {
                    // A non-zero code only shows the server message; the reply list is left
                    // untouched.
                    com.bumptech.glide.e_2.n0(ClubUtils.getResponseMsg(holder.body() as IBaseResponse?))
                }
                return
            }
            25 -> {
                ActivityUtil.finishActivity(((target as NextReplyPageCallback).fragment as ReplyListFragment).getActivity())
                return
            }
            26 -> {
                val task = target as ThreadTaskRunnable
                if (ActivityUtil.isActivityFinishingOrFinished((task.primary as ReplyItemCallback).host)) {
                    return
                }

                val holder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    com.bumptech.glide.e_2.o0(2131886896)

                    val rc = (task.primary as ReplyItemCallback).host.inputPanel
                    if (rc != null)
                    {
                        // The input panel is hidden before the new reply is appended and inserted.
                        rc.hide()
                    }

                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadReplyItemData?
                    (task.primary as ReplyItemCallback).host.appendReply(data, null, true)
                    ((task.primary as ReplyItemCallback).host.adapter as ReplyListAdapter).insertReply(data)
                    (task.primary as ReplyItemCallback).host.refreshReplyCount()
                }
                else
                {
                    com.bumptech.glide.e_2.n0(ClubUtils.getResponseMsg(holder.body() as IBaseResponse?))
                }

                return
            }
            27 -> {
                val task = target as ThreadTaskRunnable
                if (ActivityUtil.isActivityFinishingOrFinished((task.primary as ReplyPageCallback).fragment.getActivity())) {
                    return
                }
                val sle = task.primary as ReplyPageCallback
                sle.fragment.hideLoading()

                val holder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as PageData_New?
                    if (sle.isRefresh)
                    {
                        sle.fragment.setRefreshing(false)
                        sle.fragment.isLoadingRefresh = false
                    }
                    // A load of page 1 is treated the same as a pull refresh.
                    val andPreKey = sle.isRefresh || sle.page == 1
                    (sle.fragment.adapter as ReplyListAdapter).setPageData(data, andPreKey)

                    val fragment = sle.fragment
                    if (fragment.pendingScroll)
                    {
                        fragment.pendingScroll = false
                        // A pending scroll takes precedence over the target-reply lookup. It runs
                        // 800 ms later.
                        fragment.runDelayed(ReplyScrollRunnable(fragment, 0), 800L)
                    }
                    else
                    {
                        // The target reply id is used only on a refresh before that reply has been
                        // shown. Otherwise 0 disables the lookup.
                        val param = if (sle.isRefresh && !fragment.targetReplyShown)
                            fragment.targetReplyId
                        else
                            0
                        // The single reply is requested only when the page has data and the id is
                        // positive.
                        if (data != null && !com.bumptech.glide.d_2.T(data.data) && param > 0)
                        {
                            // load the reply the page was opened for
                            val replyFragment = sle.fragment
                            val activity = replyFragment.getActivity()
                            val replyCallback = ReplyItemCallback(replyFragment, 1)
                            val call = (ApiFactory.create(VivoNewApi::class.java) as VivoNewApi)
                                .threadDetails_replyItem(param)
                            call.enqueue(replyCallback)
                            // The call is bound to the activity so that its lifetime follows the
                            // page.
                            RequestLifecycle.bind(activity, call)
                        }
                        else if (sle.scrollAfterLoad)
                        {
                            val replyFragment = sle.fragment
                            replyFragment.runDelayed(ReplyScrollRunnable(replyFragment, 0), 800L)
                        }
                    }
                }
                else if (responseCode != -4002 && responseCode != 404 && responseCode != 403)
                {
                    com.bumptech.glide.e_2.n0(ClubUtils.getResponseMsg(holder.body() as IBaseResponse?))
                }
                return
            }
            28 -> {
                val task = target as ThreadTaskRunnable
                val holder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                if (responseCode == 0)
                {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadReplyItemData
                    // Deleted replies are not inserted. A failed response does nothing in this
                    // case.
                    if (!data.getIsDeleted())
                    {
                        ((task.primary as ReplyItemCallback).host.adapter as ReplyListAdapter).insertReply(data)
                        (task.primary as ReplyItemCallback).host.refreshReplyCount()
                    }
                }
                return
            }
            else -> {
                val task = target as ThreadTaskRunnable
                if (ActivityUtil.isActivityFinishingOrFinished((task.primary as ThreadDetailCallback).host as ThreadDetailFragment)) {
                    return
                }
                val sle = task.primary as ThreadDetailCallback

                val localEntry = sle.host as ThreadDetailFragment
                if (ActivityUtil.isActivityFinishingOrFinished(localEntry)) {
                    return
                }

                val holder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse?)
                val originHolder : Any? = holder.body()
                if (responseCode == 0)
                {
                    // A successful response always clears the restricted flag.
                    localEntry.isRestricted = false
                    val data = ClubUtils.getResultData(originHolder as BaseResult<*>?) as ThreadDetailsInfo?
                    if (sle.openEditor)
                    {
                        val mActivity = localEntry.getActivity()
                        if (!ActivityUtil.isActivityFinishingOrFinished(mActivity) && data != null)
                        {
                            val publishInfo: ThreadPublishInfo
                            val intent: Intent
                            // Type 1 opens the mini editor and every other type opens the normal
                            // one. Both pass the publish info as JSON under "extra_json_data" with
                            // request code 11040.
                            if (data.type == 1)
                            {
                                publishInfo = ThreadPublishInfo.createEditMiniPublishInfo(data).setMakeSure(true)
                                intent = Intent(mActivity, ThreadPublishOfMiniActivity::class.java)
                                intent.putExtra("extra_json_data", AccountHelper.toJson(publishInfo))
                            }
                            else
                            {
                                publishInfo = ThreadPublishInfo.createEditPublishInfo(data).setMakeSure(true)
                                intent = Intent(mActivity, ThreadPublishOfNormalActivity::class.java)
                                intent.putExtra("extra_json_data", AccountHelper.toJson(publishInfo))
                            }
                            DimenUtils.startForResult(mActivity, 11040, intent)
                        }
                        // This follow-up is posted 400 ms later even when the editor was not
                        // started.
                        localEntry.runDelayed(ThreadTaskRunnable(9, localEntry, data), 400L);
                    }
                    else
                    {
                        localEntry.threadDetails = data
                        localEntry.bindThreadDetails(data)
                        val headerBinder = localEntry.headerBinder
                        val controller = localEntry.detailController
                        headerBinder.controller = controller
                        if (controller != null)
                        {
                            controller.bind()
                        }
                        AppUtils.setVisibility(localEntry.loadingView, false, false)
                    }
                }
                else if (responseCode != -4004 && responseCode != 404 && responseCode != 403)
                {
                    // -4002 only shows the message and keeps the current views.
                    if (responseCode == -4002)
                    {
                        TypedHolder.showToast(ClubUtils.getResponseMsg(originHolder as IBaseResponse?))
                    }
                    else
                    {
                        // -16022 marks the page restricted and rebinds with null details. Other
                        // codes clear the details without rebinding. Both paths end in showError.
                        if (responseCode == -16022)
                        {
                            localEntry.isRestricted = true
                            localEntry.threadDetails = null
                            localEntry.bindThreadDetails(null)
                        }
                        else
                        {
                            localEntry.isRestricted = false
                            localEntry.threadDetails = null
                        }
                        localEntry.showError(null)
                    }
                }
                else
                {
                    val t2 = localEntry.adapter as ReplyListAdapter?
                    if (t2 != null)
                    {
                        t2.isContentMissing = true
                        t2.setHeaderData(null, true)
                    }
                    AppUtils.setVisibility(localEntry.bottomBar, false, false)
                    AppUtils.setVisibility(localEntry.contentView, false, false)
                }
                return
            }
        }
    }
}
