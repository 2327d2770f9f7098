/*
 * Receives the outcome of a thread create or update request started by
 * ThreadPublishFragment.saveDraft. On an error it clears the fragment's saving flag, reports
 * anything but a cancellation through handleResult, then releases the fragment's handler. A
 * response is posted to the fragment's handler as a TaskRunner of kind 22, unless the activity is
 * finishing.
 */
package com.vivo.pre_pages.thread.publish.fragments;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;

import app.club.util.ClubUtils;
import app.task.TaskRunner;

import java.util.List;

import retrofit2.Response;

public final class PublishCallback extends AppUtils {

    public final ThreadPublishFragment fragment;
    public final int specialCategoryId;

    public final List topicInfos;
    public ThreadPublishInfo publishInfo;
    public final boolean closeAfter;
    public final boolean keepDraft;
    public final boolean returnAfter;
    public final boolean retry;

    public PublishData publishData;

    public PublishCallback(ThreadPublishFragment fragment, int specialCategoryId, List topicInfos, boolean closeAfter, boolean keepDraft, boolean returnAfter) {
        this.fragment = fragment;
        this.specialCategoryId = specialCategoryId;
        this.topicInfos = topicInfos;
        this.closeAfter = closeAfter;
        this.keepDraft = keepDraft;
        this.returnAfter = returnAfter;
        this.retry = false;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        // Cleared first so that a later saveDraft is not refused while this failed request is
        // being reported.
        fragment.saving = false;
        if (!AppUtils.isCanceledException(throwable)) {
            handleResult(null, throwable);
        }
        fragment.releaseHandler();
    }

    @Override
    public final void onResponse(Response response) {
        if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
            fragment.postToHandler(new TaskRunner(22, this, response));
        }
    }

    /**
     * Unless retry is set, picks one outcome in order: finish the activity when closeAfter is set,
     * otherwise show the response body's message as a warning toast, otherwise show the
     * throwable's error message.
     */
    public final void handleResult(Response resp, Throwable t) {
        if (retry) {
            fragment.saveDraft(returnAfter, keepDraft, closeAfter);
        } else if (closeAfter) {
            fragment.finishActivity();
        } else if (resp != null) {
            com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) resp.body()));
        } else {
            showErrorMessage(t);
        }
    }
}
