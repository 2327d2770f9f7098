/*
 * Dispatches throttled clicks on the thread publishing page by comparing the clicked view with
 * views held by the fragment. Type 0 covers close, the toolbar buttons, the draft views, the
 * preview views and submit. The settings, at, video, image, topic and draft-hint buttons first
 * require prepareSubmit to return true. Submitting checks login, topics, title, video state and
 * content items, then joins every item's subtitle into one body and passes it to CommunityApi to
 * create or update an article. Any other type toggles between the emoji selector and the soft
 * keyboard.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import android.view.View;
import android.widget.EditText;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ResultCallback;
import ui.click.ThrottledClickListener;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.dialog.ActionDialog;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.VideoItemHolder;
import permissions.PermissionType;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

public final class PublishClickListener2 extends ThrottledClickListener {
    /**
     * Zero selects the page and toolbar dispatch in onThrottledClick, and any other value selects
     * the emoji toggle; type 1 also gets a 100 ms throttle interval.
     */
    public final int clickType;
    public final ThreadPublishFragment2 fragment;

    public PublishClickListener2(ThreadPublishFragment2 threadPublishFragment2, int type) {
        super();
        this.clickType = type;
        this.fragment = threadPublishFragment2;
    }

    @Override
    public int getThrottleInterval() {
        // Only type 1 shortens the interval; type 0 and every other type keep the superclass
        // interval.
        switch (this.clickType) {
            case 1:
                return 100;
            default:
                return super.getThrottleInterval();
        }
    }

    @Override
    public final void onThrottledClick(View view) {
        // Stays 0 unless an attached video supplies an id, and that value is sent as the media id
        // of the article.
        int mediaId = 0;
        // Type 0 handles the page and toolbar buttons, any other type the emoji toggle
        switch (this.clickType) {
            case 0:
                ThreadPublishFragment2 threadPublishFragment1 = this.fragment;
                // The close button exits without calling prepareSubmit or checking login.
                if (view == threadPublishFragment1.closeButton) {
                    threadPublishFragment1.exitPage();
                    return;
                }
                if (view == threadPublishFragment1.settingsButton) {
                    if (threadPublishFragment1.prepareSubmit()) {
                        this.fragment.showMoreMenu();
                        return;
                    }
                    return;
                }
                // The at button opens the topic selector with false, and the video button opens
                // the user selector; like the settings menu above, each runs only when
                // prepareSubmit returns true.
                if (view == threadPublishFragment1.atButton) {
                    if (threadPublishFragment1.prepareSubmit()) {
                        this.fragment.showTopicSelector(false);
                        return;
                    }
                    return;
                }
                if (view == threadPublishFragment1.videoButton) {
                    if (threadPublishFragment1.prepareSubmit()) {
                        this.fragment.showUserSelector();
                        return;
                    }
                    return;
                }
                if (view == threadPublishFragment1.imageButton) {
                    if (!threadPublishFragment1.prepareSubmit()) {
                        return;
                    }
                    // A count of 0 or less means no more images can be added, so a warning
                    // replaces the chooser; otherwise login is required before the action dialog,
                    // built with a PublishDialogCallback of type 0, is shown.
                    if (this.fragment.getMaxImageCount() > 0) {
                        if (threadPublishFragment1.ensureLogin(true, null)) {
                            ClubUtils.showDialogSafely(ActionDialog.create(this.fragment.getActivity(), new PublishDialogCallback(this.fragment, 0)));
                            return;
                        }
                        return;
                    }
                    com.bumptech.glide.e_2.showWarningToast("最多选择50张图片");
                    return;
                }
                if (view == threadPublishFragment1.topicButton) {
                    if (!threadPublishFragment1.prepareSubmit()) {
                        return;
                    }
                    // Only one video holder may exist: with one already present a warning is
                    // shown, and without one a video read permission check starts, with
                    // videoPermissionAgent passed as the agent.
                    if (this.fragment.videoHolder == null) {
                        PermissionType writeReadPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_VIDEO");
                        PermissionUtil.checkSelfPermission(threadPublishFragment1.getActivity(), true, threadPublishFragment1.videoPermissionAgent, writeReadPermission);
                        return;
                    }
                    com.bumptech.glide.e_2.showWarningToast("已存在视频内容");
                    return;
                }
                if (view == threadPublishFragment1.draftHintView) {
                    if (!threadPublishFragment1.prepareSubmit()) {
                        return;
                    }
                    this.fragment.showRestoreDraftDialog();
                    return;
                }
                // The selected state of this view decides between passing the content view to
                // setViewVisibilityOrInvisible with false flags and showing the auto-save tip.
                if (view == threadPublishFragment1.bottomActionsView) {
                    if (threadPublishFragment1.bottomActionsView.isSelected()) {
                        AppUtils.setViewVisibilityOrInvisible(this.fragment.getContentView(), false, false);
                        return;
                    } else {
                        this.fragment.showAutoSaveTip();
                        return;
                    }
                }
                if (view == threadPublishFragment1.bottomActionBar) {
                    this.fragment.showSaveDraftDialog();
                    return;
                }
                // Both preview views end in toggleEditPreview below; the layout reaches it only
                // while previewMode is true, whereas the preview button always does.
                if (view == threadPublishFragment1.previewLayout) {
                    if (!threadPublishFragment1.previewMode) {
                        return;
                    }
                } else if (view != threadPublishFragment1.previewButton) {
                    // The media tool view and the keyboard background act as the submit trigger; a
                    // click on any view not matched above is ignored.
                    if (view != threadPublishFragment1.mediaToolView && view != threadPublishFragment1.keyboardBackground) {
                        return;
                    }
                    if (threadPublishFragment1.ensureLogin(true, null)) {
                        PublishData publishData = threadPublishFragment1.publishData;
                        // Checks run in order: login, at least one topic (if there is none, the
                        // topic selector opens with true instead of a warning), a non-empty title,
                        // then no video still processing.
                        if (com.bumptech.glide.d_2.isEmpty(publishData.topicInfos)) {
                            this.fragment.showTopicSelector(true);
                            return;
                        }
                        if (CommonUtils.isNullOrEmpty(publishData.title)) {
                            com.bumptech.glide.e_2.showWarningToast(2131886924);
                            return;
                        }
                        VideoItemHolder videoItemHolder = threadPublishFragment1.videoHolder;
                        boolean hasVideo = false;
                        boolean videoProcessing = false;
                        // A video holder counts as content even when its mediaItem is null; only a
                        // mediaItem whose processing flag is set blocks submission, which leads to
                        // the warning after this block.
                        if (videoItemHolder != null) {
                            videoProcessing = videoItemHolder.mediaItem != null && videoItemHolder.mediaItem.processing;
                            hasVideo = true;
                        }
                        if (!videoProcessing) {
                            ArrayList arrayList = threadPublishFragment1.items;
                            boolean hasText = false;
                            boolean hasImage = false;
                            // Type 3 items count as text only when their subtitle is non-empty,
                            // while any type 1 item with an empty subtitle stops the submit with a
                            // warning; other types are neither checked nor counted. For example, a
                            // type 3 item with "" and a type 1 item with "a" give hasText false
                            // and hasImage true, so the submit goes on.
                            for (int i = 0; i < arrayList.size(); i++) {
                                BaseItemHolder baseItemHolder = (BaseItemHolder) arrayList.get(i);
                                if (baseItemHolder.type == 3) {
                                    if (!hasText && !CommonUtils.isNullOrEmpty(baseItemHolder.getSubtitle())) {
                                        hasText = true;
                                    }
                                } else if (baseItemHolder.type == 1) {
                                    if (CommonUtils.isNullOrEmpty(baseItemHolder.getSubtitle())) {
                                        com.bumptech.glide.e_2.showWarningToast(2131886922);
                                        return;
                                    }
                                    hasImage = true;
                                }
                            }
                            // At least one of text, image or video is required before any request
                            // is made.
                            if (!hasText && !hasImage && !hasVideo) {
                                com.bumptech.glide.e_2.showWarningToast(2131886913);
                                return;
                            }
                            boolean isAigc = publishData.isAigc;
                            String fixedAt = publishData.fixedAt;
                            String title = publishData.title;
                            List topicInfos = publishData.topicInfos;
                            StringBuffer stringBuffer = new StringBuffer();
                            // The body is every item's subtitle appended in list order with no
                            // separator, including items of the types the checks above skip.
                            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                                stringBuffer.append(((BaseItemHolder) arrayList.get(i2)).getSubtitle());
                            }
                            boolean isEditMode = this.fragment.isEditMode();
                            // The same ResultCallback instance, built with the fragment, the
                            // edit-mode flag and 3, serves both the create and the update call.
                            ResultCallback resultCallback = new ResultCallback(threadPublishFragment1, isEditMode, 3);
                            VideoItemHolder videoItemHolder2 = threadPublishFragment1.videoHolder;
                            Video selectedVideo = null;
                            // The holder's own video takes precedence and the mediaItem's video is
                            // the fallback; with neither, the media id stays 0.
                            if (videoItemHolder2 != null) {
                                Video video = videoItemHolder2.video;
                                if (video != null) {
                                    selectedVideo = video;
                                } else if (videoItemHolder2.mediaItem != null) {
                                    selectedVideo = videoItemHolder2.mediaItem.video;
                                }
                                if (selectedVideo != null) {
                                    mediaId = selectedVideo.id;
                                }
                            }
                            // Outside edit mode a new article is created; in edit mode
                            // publishData.id names the article to update, with the same title,
                            // topics, media id and body.
                            if (!isEditMode) {
                                CommunityApi.createArticle(threadPublishFragment1, title, isAigc, topicInfos, mediaId, stringBuffer.toString(), 0, fixedAt, resultCallback);
                                return;
                            }
                            CommunityApi.updateArticle(threadPublishFragment1, publishData.id, title, isAigc, topicInfos, mediaId, stringBuffer.toString(), 0, fixedAt, resultCallback);
                            return;
                        }
                        com.bumptech.glide.e_2.showWarningToast(2131886927);
                        return;
                    }
                    return;
                }
                threadPublishFragment1.toggleEditPreview();
                return;
            default:
                ThreadPublishFragment2 threadPublishFragment2 = this.fragment;
                // Nothing happens unless the click is on the emoji button and prepareSubmit
                // returns true.
                if (view == threadPublishFragment2.emojiButton && threadPublishFragment2.prepareSubmit()) {
                    // A visible emoji selector means this click switches back to the keyboard.
                    if (AppUtils.isViewVisible(threadPublishFragment2.emojiSelectorView)) {
                        threadPublishFragment2.showKeyboardAndHideEmoji();
                        return;
                    }
                    // Opening the selector needs a current text input: the keyboard is hidden for
                    // that input, the emoji selector and keyboard background are set visible, the
                    // tool container is hidden and the button icon changes. Without an input the
                    // click does nothing.
                    if (threadPublishFragment2.currentTextHolder != null) {
                        final EditText editText = threadPublishFragment2.currentTextHolder.input;
                        UiUtils2.hideKeyboardForActivity(threadPublishFragment2.getActivity(), editText);
                        AppUtils.setViewVisibilityOrInvisible(threadPublishFragment2.emojiSelectorView, true, false);
                        AppUtils.setViewVisibilityOrInvisible(threadPublishFragment2.toolContainer, false, false);
                        AppUtils.setViewVisibilityOrInvisible(threadPublishFragment2.keyboardBackground, true, false);
                        threadPublishFragment2.emojiButton.setImageResource(2131231686);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
