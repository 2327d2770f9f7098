/*
 * Runs one of many unrelated UI jobs: `kind` picks a branch in `run`, and `target` is cast to the
 * type that branch expects, so a wrong pairing fails with a ClassCastException when the job runs.
 * Most response branches unwrap a TaskRunner or ThreadTaskRunnable that carries a callback and a
 * retrofit2 Response. They return early when the host activity is finishing, then read the
 * response code and treat 0 as success. The publish branches (0 to 5) fill editor state from
 * PublishData and ThreadPublishInfo and set the draft flags before bindContent; the thread
 * branches (24 to 28 and else) update a ThreadAdapter. Some branches start further work: kind 10
 * posts kind 11, kind 16 reposts itself, the else branch runs or posts ThreadTaskRunnable kind 9,
 * and kind 27 enqueues a reply request.
 */
package com.vivo.dramevia.thread.publish.fragments

import android.content.Intent
import android.content.res.Resources
import android.view.ViewGroup

import androidx.appcompat.widget.breakpoint.VToolbarFrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torviria.core.utils.TorviRiaLog
import com.torviria.core.utils.TextScaleSpec
import com.torviria.widget.navigation.VMenuTextView
import com.torviria.widget.navigation.navigation.VNavMenuItem
import com.torviria.widget.pageindicator.VPageIndicatorImp
import com.torviria.widget.privacycompliance.VBasePrivacyComplianceView
import com.torviria.widget.recyclerview.VRecyclerView
import com.torviria.widget.scrollbar.VGridView
import com.torviria.widget.searchhistory.VSearchHistoryView
import com.torviria.widget.vcoordinatorlayout.resources.HeaderScrollingViewBehavior
import com.vivo.account.AccountHelper
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.html_parser.HtmlElementGroup
import com.vivo.iqoo_corel.base.manager.ActivityUtil
import com.vivo.iqoo_corel.utils.AppUtils
import com.vivo.net_lib.response.BaseResult
import com.vivo.net_lib.response.IBaseResponse
import com.vivo.dramevia.bean.PageData_New
import com.vivo.dramevia.bean.PageListData
import com.vivo.dramevia.bean.ThreadCommentItemData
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
import com.vivo.pre_pages.thread.publish.fragments.PublishCallback
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog
import com.vivo.pre_pages.widget.EmojiSelectorView

import app.api.ApiClient
import community.api.CommunityApi
import app.club.util.ClubUtils
import app.club.util.DimenUtils
import app.popup.DeferredAction
import app.pages.RequestCallback
import app.competition.ResponseCallback
import app.callbacks.ResultCallback
import app.feed.holders.ThreadAdapter
import app.message.PrivateMessageAdapter
import app.message.PrivateMessageFragment
import app.publish.holder.BaseItemHolder
import app.publish.holder.EditTextHolder
import app.publish.holder.TitleHolder
import app.publish.holder.TopicSelectorHolder
import stateupdater.PendingStateUpdater
import app.task.TaskRunner
import app.thread.AbstractThreadReplyFragment
import app.thread.LoadCallback
import app.thread.ResponseCallback as ThreadResponseCallback
import app.thread.ThreadDetailFragment
import app.webview.ThreadTaskRunnable
import app.ui.text.UiUtils2
import app.viewutils.ViewUtils


import retrofit2.Response

/**
 * Runnable that performs one of several tasks, selected by [kind], on [target].
 */
class MultiTaskRunnable : Runnable
{
    // Selects the branch taken by run. It is a val set only in the constructors, so one instance
    // does the same job every time it runs, including each repost of kind 16.
    @JvmField
    val kind : Int
    // The object the selected branch works on, typed Any so that one class can carry every job.
    // Its real type is only checked by the cast inside the branch.
    @JvmField
    val target : Any

    // Stores both values as given; nothing here checks that the target's type matches the kind.
    constructor(kind : Int, target : Any)
    {
        this.kind = kind
        this.target = target
    }

    // Builds a kind 9 instance for a navigation menu item; the Int argument is ignored.
    constructor(target : VNavMenuItem, unused : Int) : this(9, target)

    // Every branch ends with its own return or throw. In the branches with a finishing check, that
    // check comes first, so a job posted for an activity that has since started closing leaves its
    // views untouched.
    override fun run()
    {
        // Any kind outside 0 to 28 falls to the else branch, which expects a ThreadTaskRunnable
        // whose target is a ResultCallback for a ThreadDetailFragment. Kinds 17 and 19 (OkHttp's
        // task-queue loop and the bottom sheet's settle step) are run by those libraries
        // themselves; nothing here creates them. Nothing creates kind 13 either (the number page
        // indicator it served is not in the app).
        when (kind) {
            0 -> {
                val t = target as ThreadPublishFragment
                // A posted job can run after the page has begun closing, so binding is skipped in
                // that case.
                if (ActivityUtil.isActivityFinishingOrFinished(t.getActivity())) { return }
                // Builds the editor and topic holders and fills them from the publish info, then
                // asks the server for a draft to offer.
                ThreadPublishFragment.bindPublishData(t)
                // The draft check comes last, after the holders have been built and filled.
                t.checkDraft()
                return
            }
            1 -> {
                // The ResponseHandler is the task's primary object; its owner is the fragment,
                // item is the server draft and dialog is the publish info for that draft.
                val task = target as TaskRunner
                val handler = task.primary as ResponseHandler
                val owner = handler.owner as ThreadPublishFragment
                if (ActivityUtil.isActivityFinishingOrFinished(owner.getActivity())) {
                    return
                }
                // A missing draft or missing publish info ends the job here, after the finishing
                // check and before any state changes.
                val draftData = handler.item as PublishData? ?: return
                val publishInfo = handler.dialog as ThreadPublishInfo? ?: return

                // The publish info is replaced first; publishData is then merged with the draft
                // and marked as coming from a draft. Case 3 follows the same order.
                owner.setPublishInfo(publishInfo)
                owner.publishData.update(draftData)
                owner.publishData.setFromDraft(true)

                // The editor is emptied and refilled from the server draft's content and images.
                val editor = owner.contentEditor
                // Without an editor the content is not refilled, but the topics, flags and action
                // view below are still updated.
                if (editor != null) {
                    editor.setContent(publishInfo.groups, draftData.attachments)
                }
                owner.setTopicInfos(draftData.topicInfos)
                // onDataReady runs before dataLoaded is set to true, and the image loader is then
                // told that the item order has changed.
                owner.onDataReady()
                owner.dataLoaded = true
                owner.imageLoader.onOrderChanged()

                // The flag must be set before bindContent, because the hint that bindContent hides
                // depends on it.
                owner.publishData.setDealedServerDraft(true)
                // With the server draft dealt with, the draft hint is hidden again.
                owner.bindContent()
                // The toolbar's action view is refreshed last, once the content reflects the
                // draft.
                owner.updateActionView(owner.toolbarView)
                return
            }
            2 -> {
                val task = target as TaskRunner
                // The PublishCallback carries the fragment together with what the save request was
                // made with: the topics, the publish data and info, and the closeAfter, keepDraft
                // and returnAfter flags.
                val sle = task.primary as PublishCallback
                if (ActivityUtil.isActivityFinishingOrFinished(sle.fragment.getActivity())) {
                    return
                }
                // The saving flag is cleared as soon as the response is handled, before any branch.
                sle.fragment.saving = false
                // The task's secondary object is the raw response of the save request.
                val holder = task.secondary as Response<*>

                // Code 0 means the save succeeded. Any other code skips the whole success block
                // and goes to handleResult.
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    // The saved thread's details are read from the body so that their topic list
                    // can be filled in below.
                    val result = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadDetailsInfo
                    // When the returned topics are empty, they are rebuilt from the topics the
                    // save was made with, one Topic per non-null SelectorTopicInfo.
                    if (com.bumptech.glide.d_2.isEmpty(result.topics))
                    {
                        val topics: ArrayList<Topic> = arrayListOf()
                        val count : Int = com.bumptech.glide.d_2.sizeOf(sle.topicInfos)
                        for (i in 0 until count)
                        {
                            // Entries read as null are skipped, so the rebuilt list can hold fewer
                            // topics than the count.
                            val topic = com.bumptech.glide.d_2.getOrNullPastEnd(i, sle.topicInfos) as SelectorTopicInfo?
                            if (topic != null) { topics.add(Topic(topic)) }
                        }
                        result.topics = topics
                    }
                    // When closeAfter is set, the fragment is marked as finishing and the page is
                    // left; nothing is rebound.
                    if (sle.closeAfter)
                    {
                        sle.fragment.finishing = true
                        sle.fragment.exitPage()
                    }
                    else
                    {
                        // Without the saved data or publish info the fragment is not rebound.
                        val data = sle.publishData ?: return
                        val arg : ThreadPublishInfo = sle.publishInfo ?: return
                        // Rebinding sets the same draft flags as case 1, so the page now treats
                        // the saved content as a dealt-with server draft.
                        sle.fragment.setPublishInfo(arg)
                        sle.fragment.publishData.update(data)
                        sle.fragment.publishData.setFromDraft(true)
                        sle.fragment.publishData.setDealedServerDraft(true)
                        sle.fragment.bindContent()
                        // keepDraft takes precedence over returnAfter. When neither flag is set,
                        // no toast is shown.
                        if (sle.keepDraft)
                        {
                            com.bumptech.glide.e_2.showDoneToast("内容已保存到草稿")
                        }
                        else if (sle.returnAfter)
                        {
                            com.bumptech.glide.e_2.showDraftSavedToast()
                        }
                    }
                }
                else
                {
                    // A non-zero response code is passed on with the raw response.
                    sle.handleResult(holder, null)
                }
                // Loading is dismissed after both the success path and the error path.
                sle.fragment.dismissLoading()
                return
            }
            // This is the block-editor counterpart of case 1. It clears the title, topics, items
            // and video, then refills them from the draft.
            3 -> {
                val task = target as TaskRunner
                val handler = task.primary as ResponseHandler
                // This case uses the block editor fragment, whose content is a list of item
                // holders instead of a single editor.
                val s = handler.owner as ThreadPublishFragment2
                if (ActivityUtil.isActivityFinishingOrFinished(s.getActivity())) { return }
                val draftData = handler.item as PublishData? ?: return
                val publishInfo = handler.dialog as ThreadPublishInfo? ?: return
                s.setPublishInfo(publishInfo)
                s.publishData.update(draftData)
                s.publishData.setFromDraft(true)

                // The title and topics are cleared before refilling, so nothing from the earlier
                // content stays.
                val ctrl = s.titleHolder
                if (ctrl != null) {
                    ctrl.titleInput.setText("")
                }
                val topicHolder = s.topicHolder
                if (topicHolder != null) {
                    topicHolder.topics.clear()
                    topicHolder.refreshTopics()
                }

                // clear the first text item and drop every other item
                val items = ArrayList<BaseItemHolder>(s.items)
                // Only the first EditTextHolder in order is kept, and its text is emptied. Every
                // other holder, text or not, has its view removed.
                var textItem : EditTextHolder? = null
                for (item in items) {
                    if (item is EditTextHolder) {
                        textItem = item
                        break
                    }
                }
                if (textItem != null) {
                    textItem.input.setText("")
                    // The kept item is removed only from the copy, so the loop below leaves it in
                    // place. For example, items [Text1, Image, Text2] end as [Text1] with Text1
                    // emptied.
                    items.remove(textItem)
                }
                // The loop walks the copy, so removing from s.items while it runs does not disturb
                // the iteration.
                for (item in items) {
                    s.contentContainer.removeView(item.itemView)
                    s.items.remove(item)
                }
                // An existing video is dropped along with its views. A video from the draft is
                // added again below.
                if (s.videoHolder != null) {
                    s.videoContainer.removeAllViews()
                    s.videoHolder = null
                }

                // The edit flag is copied from the draft onto the publish info before the content
                // is bound.
                publishInfo.isEdit = draftData.isEdit
                s.titleHolder?.titleInput?.setText(draftData.title)
                s.setTopicInfos(draftData.topicInfos)
                // If a text item was found, it is the only holder left after the clearing, so
                // index 0 is that item.
                val groups = publishInfo.groups
                if (!com.bumptech.glide.d_2.isEmpty(groups) && s.items.isNotEmpty()) { s.bindHtmlGroups(groups, s.items[0]) }
                // The video holder is created in the video container only when the draft carries a
                // video.
                if (draftData.video != null)
                {
                    val videoHolder = s.addSingleItemView(s.videoContainer)
                    s.videoHolder = videoHolder
                    videoHolder?.bindVideo(draftData.video)
                }
                // The order matches case 5: refreshState, then onDataReady, then editorReady is
                // set to true.
                s.refreshState()
                s.onDataReady()
                s.editorReady = true

                // The server-draft flag is set before bindContent, as in case 1.
                s.publishData.setDealedServerDraft(true)
                s.bindContent()
                return
            }
            // This case follows the same flow as case 2, for ThreadPublishFragment2 and its
            // request callback.
            4 -> {
                val task = target as TaskRunner
                val sle = task.primary as PublishRequestCallback
                if (ActivityUtil.isActivityFinishingOrFinished(sle.fragment.getActivity())) {
                    return
                }
                // The draft-saving flag is cleared before the response is read, so it is false on
                // every path.
                sle.fragment.savingDraft = false
                val holder = task.secondary as Response<*>

                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    val result = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadDetailsInfo
                    if (com.bumptech.glide.d_2.isEmpty(result.topics))
                    {
                        val topics: ArrayList<Topic> = arrayListOf()
                        val count : Int = com.bumptech.glide.d_2.sizeOf(sle.topicList)
                        for (i in 0 until count)
                        {
                            val topic = com.bumptech.glide.d_2.getOrNullPastEnd(i, sle.topicList) as SelectorTopicInfo?
                            if (topic != null) { topics.add(Topic(topic)) }
                        }
                        result.topics = topics
                    }
                    // When closeOnError is set, a successful save marks the fragment as finishing
                    // and leaves the page.
                    if (sle.closeOnError)
                    {
                        sle.fragment.finishing = true
                        sle.fragment.exitPage()
                    }
                    else
                    {
                        val data = sle.publishData ?: return
                        val arg : ThreadPublishInfo = sle.publishInfo ?: return
                        sle.fragment.setPublishInfo(arg)
                        sle.fragment.publishData.update(data)
                        sle.fragment.publishData.setFromDraft(true)
                        sle.fragment.publishData.setDealedServerDraft(true)
                        sle.fragment.bindContent()
                        // isEditMode takes precedence over keepOpenOnError for the toast. When
                        // neither is set, no toast is shown.
                        if (sle.isEditMode)
                        {
                            com.bumptech.glide.e_2.showDoneToast("内容已保存到草稿")
                        }
                        else if (sle.keepOpenOnError)
                        {
                            com.bumptech.glide.e_2.showDraftSavedToast()
                        }
                    }
                }
                else
                {
                    // A non-zero code is passed on with the raw response, and loading is still
                    // dismissed afterwards.
                    sle.handleError(holder, null)
                }
                sle.fragment.dismissLoading()
                return
            }
            5 -> {
                // This case builds the whole block editor once the fragment's views exist, then
                // fills it from the publish info.
                val fragment = target as ThreadPublishFragment2
                if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity()))
                {
                    return
                }

                // The emoji selector comes from the fragment's cached views. Its listener sends
                // each pick to an EmojiInputListener bound to this fragment.
                val emojiSelector = fragment.getCachedView(2131364589) as EmojiSelectorView
                fragment.emojiSelectorView = emojiSelector
                emojiSelector.setJustDefault(false)
                AppUtils.setViewVisibilityOrInvisible(emojiSelector, false, false)
                emojiSelector.setListener(EmojiInputListener(fragment))

                // 生成标题部分
                val sub1 : ViewGroup? = fragment.getCachedView(2131364143) as ViewGroup?
                var titleHolder : TitleHolder? = null
                // When the container is missing, no holder is made and the fragment's titleHolder
                // is set to null. The topic holder below follows the same rule.
                if (sub1 != null)
                {
                    titleHolder = TitleHolder(sub1)
                    // The fragment's image loader listens to the title holder; the topic holder
                    // gets the same listener.
                    titleHolder.listener2 = fragment.imageLoader
                    sub1.addView(titleHolder.itemView)
                }
                fragment.titleHolder = titleHolder

                val sub2 : ViewGroup? = fragment.getCachedView(2131364170) as ViewGroup?
                var topicHolder : TopicSelectorHolder? = null
                if (sub2 != null)
                {
                    topicHolder = TopicSelectorHolder(sub2)
                    topicHolder.listener2 = fragment.imageLoader
                    sub2.addView(topicHolder.itemView)
                }
                fragment.topicHolder = topicHolder

                // The content and video containers are cast without a null check, so both views
                // must exist in the cache.
                fragment.contentContainer = fragment.getCachedView(2131364430) as ViewGroup
                fragment.videoContainer = fragment.getCachedView(2131364587) as ViewGroup

                // 新建一块主砖。
                val mainItem = fragment.addItemView(-1, 3, fragment.contentContainer) as EditTextHolder
                // This first text holder becomes both the current text holder and index 0 of
                // items. Case 3 relies on that position when it refills a draft.
                fragment.currentTextHolder = mainItem
                fragment.items.add(mainItem)

                val isEdit = fragment.isEditMode()
                val info : ThreadPublishInfo? = fragment.publishInfo
                // A temporary draft is restored like an edit, but without a draft id and, when it
                // has no topic infos, with its preset topics loaded.
                val fromTmpDraft = (info != null && info.isFromTempDraft)
                val publishData = fragment.publishData

                // For an edit or a temporary draft, the fields of publishData are copied from the
                // publish info before any view is bound.
                if (info != null && (isEdit || fromTmpDraft))
                {
                    publishData.isEdit = isEdit
                    publishData.isAigc = info.isAigc
                    publishData.id = info.threadId
                    publishData.video = info.video
                    publishData.attachments = info.attachments
                    if (isEdit)
                    {
                        // Only an edit takes the thread id, converted to Long, as its draft id.
                        publishData.draftId = info.threadId.toLong()
                    }
                    publishData.title = info.title
                    publishData.draftContent = info.text
                    publishData.fromDraft = info.fromDraft
                    publishData.dealedServerDraft = info.dealedServerDraft
                    publishData.fixedAt = info.fixedAt
                    fragment.titleHolder?.titleInput?.setText(info.title)
                    fragment.setTopicInfos(info.topicInfos)

                    val htmlElementGroups : List<HtmlElementGroup>? = info.groups
                    // The HTML groups go into the main text holder made above.
                    if (!com.bumptech.glide.d_2.isEmpty(htmlElementGroups))
                    {
                        fragment.bindHtmlGroups(htmlElementGroups, mainItem)
                    }
                    if (publishData.video != null)
                    {
                        val videoHolder = fragment.addSingleItemView(fragment.videoContainer)
                        fragment.videoHolder = videoHolder
                        videoHolder?.bindVideo(publishData.video)
                    }
                    // Preset topic ids are loaded only for a temp draft whose publish info
                    // carries no topic infos.
                    if (!isEdit && (info.topicInfos == null) && !com.bumptech.glide.d_2.isEmpty(info.presetTopicIds))
                    {
                        fragment.loadPresetTopics(info)
                    }
                }
                else if (info != null)
                {
                    fragment.setTopicInfos(info.topicInfos)
                    if ((info.topicInfos == null) && !com.bumptech.glide.d_2.isEmpty(info.presetTopicIds))
                    {
                        fragment.loadPresetTopics(info)
                    }
                }

                // The same steps as the end of case 3 mark the editor as ready.
                fragment.refreshState()
                fragment.onDataReady()
                fragment.editorReady = true
                // Edit and draft content is checked right away; a fresh page only updates its
                // action bar.
                if (isEdit || fromTmpDraft)
                {
                    fragment.imageLoader.onOrderChanged()
                    fragment.prepareSubmit()
                }
                else
                {
                    fragment.updateActionView(fragment.bottomActionBar)
                }
                // The draft check runs on every path that gets past the finishing check.
                fragment.checkDraft()
                return
            }
            6 -> {
                (target as VersionUpdateRemindDialog).updateState(false, false)
                return
            }
            7 -> {
                (target as DeferredAction).run()
                return
            }
            8 -> {
                val t = target as VMenuTextView
                // A base size of 0 means it has not been resolved yet, so it is worked out once
                // and kept for later runs.
                if (t.baseTextSize == 0.0f) {
                    // Tablets that pass the ROM check read one dimension. Other devices use a
                    // scaled pixel size when text size is fixed, and a different dimension when it
                    // is not.
                    t.baseTextSize = if ((AccountHelper.isDeviceType("tablet") && com.bumptech.glide.d_2.isRomVersionAtLeast16(VMenuTextView.tabletContext(t))))
                    {
                        com.bumptech.glide.c_2.getFloatValue(2131166519, VMenuTextView.markerContext(t))
                    }
                    else
                    {
                        if (ViewUtils.useFixedTextSize())
                        {
                            DimenUtils.toScaledSize(
                                VMenuTextView.scaleContext(t), VMenuTextView.resourceContext(t).getResources().getDimensionPixelSize(2131166522)).toFloat()
                        }
                        else
                        {
                            com.bumptech.glide.c_2.getFloatValue(2131166521, VMenuTextView.defaultContext(t))
                        }
                    }
                }
                t.scaleSpec = TextScaleSpec(1.0f, t.baseTextSize, 1.0f, true)
                t.scaleSpec.listener = t.scaleListener
                // When text may scale, the level is capped at 4. When it is fixed, the size is
                // divided by the font scale: with density 3.0 and scaledDensity 3.6, a size of 36
                // becomes 36 * 3.0 / 3.6 = 30.
                if (!ViewUtils.useFixedTextSize()) {
                    t.scaleSpec.maxScaleLevel = 4
                } else {
                    val density = Resources.getSystem().getDisplayMetrics().density
                    val scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity
                    val spec = t.scaleSpec
                    spec.textSize = density * spec.textSize / scaledDensity
                }
                // The spec is applied only after the size or the cap has been set, so the view
                // picks up the adjusted values.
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
                // The RequestCallback's target is the message fragment. Its extra and toggle
                // fields come from the request that produced this response.
                val sle = task.primary as RequestCallback
                val fragment = sle.target as PrivateMessageFragment
                if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    return
                }
                // Loading is dismissed before the code is checked, so it closes on both success
                // and failure.
                fragment.dismissLoading()

                // extra holds the page the request continued from; toggle is set for a refresh.
                val isRefresh = sle.toggle
                val originHolder = task.secondary as Response<*>
                val responseCode = ClubUtils.getResponseCode(originHolder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    val holder = ClubUtils.getResultData(originHolder.body() as BaseResult<*>?) as PageListData<*>?
                    val res = PageUtils.mergePageList(sle.extra as PageListData<*>?, holder)
                    fragment.lastPageData = res

                    // An empty page leaves the adapter unchanged and does not scroll.
                    if (!com.bumptech.glide.d_2.isEmpty(holder!!.getPageData()))
                    {
                        (fragment.adapter as PrivateMessageAdapter).updateData(holder, isRefresh)
                        // On refresh the list is moved to the newest message now and again 500 ms
                        // later through kind 11.
                        if (isRefresh)
                        {
                            fragment.scrollToBottom()
                            // The follow-up instance has kind 11 and the same fragment as its
                            // target.
                            fragment.postToWorkerDelayed(MultiTaskRunnable(11, fragment), 500L)
                        }
                    }
                }
                else
                {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg(originHolder.body() as IBaseResponse<*>?))
                    // A failed refresh still passes null to the adapter with the refresh flag set.
                    if (isRefresh)
                    {
                        (fragment.adapter as PrivateMessageAdapter).updateData(null, isRefresh)
                    }
                }
                return
            }
            11 -> {
                (target as PrivateMessageFragment).scrollToBottom()
                return
            }
            12 -> {
                val t = target as VPageIndicatorImp
                // The indicator takes the colours of the new configuration and is redrawn when
                // they changed.
                if (t.updateColors()) {
                    // The log line and the redraw happen only when updateColors reports a change.
                    TorviRiaLog.log("onConfigurationChanged : colors updated")
                    t.invalidate()
                }
                return
            }
            14 -> {
                val t = target as VToolbarFrameLayout
                // The width and height are read when the job runs, so posting it after layout
                // gives measured values.
                t.checkBreakPoint(intArrayOf(t.getMeasuredWidth(), t.getRootView().height))
                return
            }
            15 -> {
                val t = target as VBasePrivacyComplianceView
                // The current responsive state's layout is applied again.
                t.applyStateLayout(t.currentState)
                return
            }
            16 -> {
                val activity = target as HotConversionDetailMainActivity
                val hotWordRecycler =
                    (activity.dataBinding as ActivityHotConversionDetailMainBinding).hotConverDetailHotWordRecy
                hotWordRecycler.scrollBy(2, 0)
                // This case posts itself again every 30 ms and scrolls 2 px each time, about 67 px
                // per second. It keeps going until the callback is removed from the handler.
                activity.handler.postDelayed(this, 30L)
                return
            }
            18 -> {
                // This is the same call that kind 21 makes on a VGridView.
                TorviRiaLog.logTag("VRecyclerView","onLayout filterBreakPoint");
                (target as VRecyclerView).onConfigurationChanged2(-2, null, null)
                return
            }
            20 -> {
                val behavior = (target as HeaderScrollingViewBehavior)
                val appBarLayout = behavior.appBarLayout
                // The app bar layout is asked to lay out again only when it already has a layout
                // request pending.
                if (appBarLayout != null && appBarLayout.isLayoutRequested) { behavior.appBarLayout!!.requestLayout() }
                return
            }
            21 -> {
                TorviRiaLog.logTag("responsive_6.1.0.3", "VGridView: filterBreakPoint.");
                (target as VGridView).onConfigurationChanged2(-2, null, null)
                return
            }
            22 -> {
                target as VSearchHistoryView
                throw NullPointerException()
            }
            23 -> {
                val t = target as PendingStateUpdater
                // The updater's state is moved to 0 when this posted job runs.
                t.updateState(0)
                return
            }
            24 -> {
                val task = target as ThreadTaskRunnable
                // The ResponseCallback's target is the reply fragment, and its data is the reply
                // whose comments were requested.
                val callback = task.target as ResponseCallback
                val fragment = callback.target as AbstractThreadReplyFragment<*>
                if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    return
                }
                val holder = task.payload as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0) {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as PageData_New<*>?
                    val list = if (data != null) data.data else null
                    // The next page of comments goes under the reply it was requested for.
                    @Suppress("UNCHECKED_CAST")
                    (callback.data as ThreadReplyItemData).addNextPageComments(list as List<ThreadCommentItemData>?)
                    val adapter = fragment.adapter as ThreadAdapter
                    // The index list is rebuilt before the adapter is notified, so the refreshed
                    // positions come from the updated list.
                    adapter.rebuildIndexList()
                    adapter.notifyDataSetChanged()
                }
                else {
                    // On failure the server's message is shown and the list is left as it was.
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg(holder.body() as IBaseResponse<*>?))
                }
                return
            }
            25 -> {
                // Finishes the activity that hosts the callback's reply fragment.
                ActivityUtil.finishActivity(((target as ResponseCallback).target as AbstractThreadReplyFragment<*>).getActivity())
                return
            }
            26 -> {
                val task = target as ThreadTaskRunnable
                // The callback's owner is both checked as an activity and used for its reply
                // dialog and adapter.
                val host = (task.target as ThreadResponseCallback).owner
                if (ActivityUtil.isActivityFinishingOrFinished(host)) {
                    return
                }

                val holder = task.payload as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    // The success toast is shown before the dialog closes and the list changes.
                    com.bumptech.glide.e_2.showDoneToast(2131886896)

                    val rc = host.replyInputDialog
                    if (rc != null)
                    {
                        // The input is closed before the new reply is inserted.
                        rc.dismiss()
                    }

                    // The reply data read from the body is passed to onPostAdded and to the
                    // adapter as it is, even when it is null.
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadReplyItemData?
                    // The page counts the new reply (the action bar's reply count).
                    host.onPostAdded(data, null, true)
                    (host.adapter as ThreadAdapter).addReplyAtFirst(data)
                }
                else
                {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg(holder.body() as IBaseResponse<*>?))
                }

                return
            }
            27 -> {
                val task = target as ThreadTaskRunnable
                val sle = task.target as LoadCallback
                // The LoadCallback carries the fragment together with the page number, the
                // showEmpty flag and the pending flag of this load.
                val fragment = sle.fragment
                if (ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    return
                }
                // showEmpty marks a load that starts the list again.
                val isRefresh = sle.showEmpty
                if (isRefresh)
                {
                    // The refresh state is reset before the response is checked, so it is reset
                    // even when the load fails.
                    fragment.resetRefreshState()
                }

                val holder = task.payload as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as PageData_New<*>?
                    (fragment.adapter as ThreadAdapter).setPageData(data, isRefresh || sle.page == 1)

                    if (sle.pending)
                    {
                        // Clearing the flag first means the scroll to the target reply is
                        // scheduled only once.
                        sle.pending = false
                        // The requested reply was moved to the top; scrolling to it runs 800 ms
                        // later, after the list has laid out.
                        fragment.postToWorkerDelayed(Runnable { fragment.scrollToTargetReply() }, 800L)
                    }
                    else
                    {
                        // Only the first refresh, before the fragment is initialized, uses
                        // replyId. With replyId 57 that gives 57, while any later load gives 0 and
                        // sends no request.
                        val param = if (isRefresh && !fragment.isInitialized) fragment.replyId else 0
                        if (data != null && !com.bumptech.glide.d_2.isEmpty(data.data) && param > 0)
                        {
                            // load the reply the page was opened for
                            val activity = fragment.getActivity()
                            // The reply request is answered through a ThreadResponseCallback built
                            // with this fragment and 1.
                            val replyCallback = ThreadResponseCallback(fragment, 1)
                            val call = (ApiClient.createService(VivoNewApi::class.java) as VivoNewApi)
                                .threadDetails_replyItem(param)
                            @Suppress("UNCHECKED_CAST")
                            (call as retrofit2.Call<Any?>).enqueue(replyCallback)
                            CommunityApi.enqueueCall(activity, call)
                        }
                    }
                }
                else if (responseCode != -4002 && responseCode != 404 && responseCode != 403)
                {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg(holder.body() as IBaseResponse<*>?))
                }
                return
            }
            28 -> {
                val task = target as ThreadTaskRunnable
                // Unlike the other response branches, this one has no finishing check, and a
                // non-zero code is ignored without a message.
                val holder = task.payload as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                if (responseCode == 0)
                {
                    val data = ClubUtils.getResultData(holder.body() as BaseResult<*>?) as ThreadReplyItemData
                    // Deleted replies are not added to the list.
                    if (!data.getIsDeleted())
                    {
                        ((task.target as ThreadResponseCallback).owner.adapter as ThreadAdapter).addReplyAtFirst(data)
                    }
                }
                return
            }
            else -> {
                val task = target as ThreadTaskRunnable
                val sle = task.target as ResultCallback
                // The ResultCallback's target is the thread detail fragment, which is also passed
                // to the finishing check.
                val localEntry = sle.target as ThreadDetailFragment
                if (ActivityUtil.isActivityFinishingOrFinished(localEntry)) {
                    return
                }

                val holder = task.payload as Response<*>
                val responseCode = ClubUtils.getResponseCode(holder.body() as IBaseResponse<*>?)
                // The body is read once and used for both the details and the error message.
                val originHolder : Any? = holder.body()
                if (responseCode == 0)
                {
                    val data = ClubUtils.getResultData(originHolder as BaseResult<*>?) as ThreadDetailsInfo?
                    // dismissOnSuccess marks a reload made to open the editor on the thread.
                    if (sle.dismissOnSuccess)
                    {
                        val mActivity = localEntry.getActivity()
                        if (!ActivityUtil.isActivityFinishingOrFinished(mActivity) && data != null)
                        {
                            val publishInfo: ThreadPublishInfo
                            val intent: Intent
                            // Type 1 opens the mini editor and other types open the normal one.
                            // Both get a publish info made with setMakeSure(true), sent as the
                            // JSON extra "extra_json_data".
                            if (data.type == 1)
                            {
                                publishInfo = ThreadPublishInfo.createEditMiniPublishInfo(data).setMakeSure(true)
                                intent = Intent(mActivity, ThreadPublishOfMiniActivity::class.java)
                                intent.putExtra("extra_json_data", AccountHelper.toJson2(publishInfo))
                            }
                            else
                            {
                                publishInfo = ThreadPublishInfo.createEditPublishInfo(data).setMakeSure(true)
                                intent = Intent(mActivity, ThreadPublishOfNormalActivity::class.java)
                                intent.putExtra("extra_json_data", AccountHelper.toJson2(publishInfo))
                            }
                            // The editor is started for a result with request code 11040.
                            DimenUtils.startForResult(mActivity, 11040, intent)
                        }
                        // The details are still bound 400 ms later, even when the editor could not
                        // be opened or data is null.
                        localEntry.postToWorkerDelayed(ThreadTaskRunnable(9, localEntry, data), 400L)
                    }
                    else
                    {
                        // Stores and binds the details and attaches the reply state (task 9).
                        ThreadTaskRunnable(9, localEntry, data).run()
                    }
                }
                else if (responseCode != -4004 && responseCode != 404 && responseCode != 403)
                {
                    // -4002 only shows the message and keeps the current views. -16022 also
                    // rebinds with null details; other codes only clear them.
                    if (responseCode != -4002)
                    {
                        localEntry.extraJsonData = null
                        if (responseCode == -16022)
                        {
                            localEntry.bindPageData(null)
                        }
                    }
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg(originHolder as IBaseResponse<*>?))
                }
                else
                {
                    // The thread is gone: the reply list and the bottom bar are hidden.
                    AppUtils.setViewVisibilityOrInvisible(localEntry.bottomView, false, false)
                    // The reply container is hidden in the same way as the bottom view.
                    AppUtils.setViewVisibilityOrInvisible(localEntry.replyContainer, false, false)
                }
                return
            }
        }
    }
}
