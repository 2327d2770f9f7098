/*
 * Receives the reply to a publish request for a fragment. A response is dropped once the activity
 * is finishing; otherwise it is posted to the fragment's handler inside a TaskRunner with code 24.
 * An error clears the fragment's savingDraft flag, is reported through handleError unless it is a
 * cancellation, and then the handler is released.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;

import java.util.List;

import app.club.util.ClubUtils;
import retrofit2.Response;
import app.task.TaskRunner;

public final class PublishRequestCallback extends AppUtils {
    public ThreadPublishInfo publishInfo;
    public PublishData publishData;
    public final ThreadPublishFragment2 fragment;
    public final List topicList;
    /**
     * When true, an error finishes the activity and no message is shown.
     */
    public final boolean closeOnError;
    public final boolean isEditMode;
    public final boolean keepOpenOnError;
    public final boolean showRetry;

    public PublishRequestCallback(ThreadPublishFragment2 threadPublishFragment2, List list, boolean closeOnError, boolean isEditMode, boolean keepOpenOnError) {
        this.fragment = threadPublishFragment2;
        this.topicList = list;
        this.closeOnError = closeOnError;
        this.isEditMode = isEditMode;
        this.keepOpenOnError = keepOpenOnError;
        this.showRetry = false;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        ThreadPublishFragment2 threadPublishFragment2 = this.fragment;
        threadPublishFragment2.savingDraft = false;
        if (!AppUtils.isCanceledException(throwable)) {
            handleError(null, throwable);
        }
        // The handler is released after every error, cancellations included.
        threadPublishFragment2.releaseHandler();
    }

    @Override
    public final void onResponse(Response response) {
        ThreadPublishFragment2 threadPublishFragment2 = this.fragment;
        if (ActivityUtil.isActivityFinishingOrFinished(threadPublishFragment2.getActivity())) {
            return;
        }
        threadPublishFragment2.postToHandler(new TaskRunner(24, this, response));
    }

    /**
     * With closeOnError the activity finishes and nothing is shown. Otherwise a non-null response
     * takes precedence: its body is read as an IBaseResponse and its message is shown as a
     * warning. With a null response, as onApiError passes, the throwable's message is shown.
     */
    public final void handleError(Response response, Throwable throwable) {
        boolean showRetry = this.showRetry;
        boolean closeOnError = this.closeOnError;
        if (showRetry) {
            this.fragment.saveDraft(this.keepOpenOnError, this.isEditMode, closeOnError);
        } else if (closeOnError) {
            this.fragment.finishActivity();
        } else {
            if (response != null) {
                com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
            } else {
                AppUtils.showErrorMessage(throwable);
            }
        }
    }
}
