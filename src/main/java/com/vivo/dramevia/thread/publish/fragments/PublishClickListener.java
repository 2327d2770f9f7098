/*
 * Handles clicks on the ThreadPublishFragment page, with mode choosing which clicks it serves.
 * Mode 0 checks which of the owner's views was clicked and opens menus, selectors or dialogs; for
 * moreView and bottomPanel it validates the post and sends it. Any other mode only toggles the
 * emoji selector from emojiIcon. Clicks arrive through onThrottledClick, and getThrottleInterval
 * returns 100 for mode 1. Sending reads publishData and the owner's editors and hands them to
 * CommunityApi with a ResultCallback, choosing an update when the owner is in edit mode.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;

import community.api.CommunityApi;
import app.callbacks.ResultCallback;
import ui.click.ThrottledClickListener;
import app.publish.holder.PublishContentHolder;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;
import java.util.List;

public final class PublishClickListener extends ThrottledClickListener {

    /**
     * 0 selects the page-level click dispatch and any other value the emoji toggle; 1 also gets
     * the fixed 100 throttle interval, while other modes keep the superclass value.
     */
    public final int mode;
    public final ThreadPublishFragment owner;

    @Override
    public int getThrottleInterval() {
        int interval;
        switch (this.mode) {
            case 1:
                interval = 100;
                break;
            default:
                interval = super.getThrottleInterval();
        }

        return interval;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = this.owner;
                // Views are compared by identity against the owner's fields in this order; a view
                // that matches none of them does nothing.
                if (view == fragment.closeButton) {
                    fragment.exitPage();
                } else if (view == fragment.fixedAtButton) {
                    fragment.prepareSubmit();
                    fragment.showMoreMenu();
                } else {
                    boolean canSubmit = false;
                    if (view == fragment.attachmentsContainer) {
                        fragment.prepareSubmit();
                        fragment.showTopicSelector(false);
                    } else if (view == fragment.optionsView) {
                        fragment.prepareSubmit();
                        fragment.showUserSelector();
                    } else if (view == fragment.contentPanel) {
                        if (fragment.contentPanel.isSelected()) {
                            AppUtils.setViewVisibilityOrInvisible(fragment.getContentView(), false, false);
                        } else {
                            fragment.showAutoSaveTip();
                        }
                    } else if (view == fragment.toolbarView) {
                        fragment.showSaveDraftDialog();
                    } else if (view != fragment.moreView && view != fragment.bottomPanel) {
                        if (view == fragment.draftEntry) {
                            fragment.prepareSubmit();
                            fragment.showRestoreDraftDialog();
                        }
                    } else if (fragment.ensureLogin(true, null)) {
                        PublishData publishData = fragment.publishData;
                        // a topic and some text are required, and no image may still be uploading
                        checkInput:
                        {
                            // While d_2.isEmpty holds for the topic list, the topic selector opens and
                            // nothing is sent.
                            if (d_2.isEmpty(publishData.topicInfos)) {
                                fragment.showTopicSelector(true);
                            } else {
                                PublishContentHolder contentEditor = fragment.contentEditor;
                                boolean hasText;
                                // Text counts only for a content editor of type 3; any other type
                                // leaves hasText false and reaches the missing-text warning. An
                                // image still uploading stops the check with its own warning
                                // before the text is judged.
                                if (contentEditor.type == 3) {
                                    hasText = !CommonUtils.isNullOrEmpty(CommonUtils.toStringOrEmpty(contentEditor.plainText));
                                    if (fragment.contentEditor.hasUploadingImage()) {
                                        e_2.showWarningToast(2131886922);
                                        break checkInput;
                                    }
                                } else {
                                    hasText = false;
                                }

                                if (hasText) {
                                    canSubmit = true;
                                } else {
                                    e_2.showWarningToast(2131886913);
                                }
                            }
                        }

                        if (canSubmit) {
                            boolean isAigc = publishData.isAigc;
                            String fixedAt = publishData.fixedAt;
                            List topicInfos = publishData.topicInfos;
                            StringBuffer buffer = new StringBuffer();
                            // The body text is taken from activeEditor, while the images come from
                            // contentEditor.
                            buffer.append(CommonUtils.toStringOrEmpty(fragment.activeEditor.plainText));
                            boolean editMode = fragment.isEditMode();
                            // editMode chooses between createThread and updateThread, and
                            // updateThread also sends publishData.id. Both calls get the same
                            // isAigc, topics, text, images, fixedAt and callback.
                            ResultCallback callback = new ResultCallback(fragment, editMode, 2);
                            ArrayList images = fragment.contentEditor.collectImages();
                            if (!editMode) {
                                CommunityApi.createThread(fragment, isAigc, topicInfos, buffer.toString(), images, 0, fixedAt, callback);
                            } else {
                                CommunityApi.updateThread(fragment, publishData.id, isAigc, topicInfos, buffer.toString(), images, 0, fixedAt, callback);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ThreadPublishFragment fragment = this.owner;
                // Other modes react only to emojiIcon. A hidden selector is shown, the keyboard
                // and keyboardPanel are hidden and the icon image is swapped, but only while an
                // active editor exists; a visible selector is closed through hideEmojiPanel.
                if (view == fragment.emojiIcon) {
                    fragment.prepareSubmit();
                    if (!AppUtils.isViewVisible(fragment.emojiSelector)) {
                        PublishContentHolder activeEditor = fragment.activeEditor;
                        if (activeEditor != null) {
                            EditText textInput = activeEditor.textInput;
                            UiUtils2.hideKeyboardForActivity(fragment.getActivity(), textInput);
                            AppUtils.setViewVisibilityOrInvisible(fragment.emojiSelector, true, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.keyboardPanel, false, false);
                            AppUtils.setViewVisibilityOrInvisible(fragment.bottomPanel, true, false);
                            fragment.emojiIcon.setImageResource(2131231686);
                        }
                    } else {
                        fragment.hideEmojiPanel();
                    }
                }
                return;
            }
        }
    }

    public PublishClickListener(ThreadPublishFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
