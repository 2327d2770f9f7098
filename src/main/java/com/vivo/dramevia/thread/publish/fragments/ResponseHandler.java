/*
 * Handles request results according to mode. Modes 0 and 1, and any value other than 2, post a
 * task carrying the response to the owning fragment's handler; mode 2 applies a private-message
 * deletion result in place. The owner is stored as a BaseLoadingFragment and cast on each call to
 * the fragment type the mode expects, so mode and owner must agree. Only mode 0 reports API
 * errors, through AppUtils.showErrorMessage.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PrivateMsgItemData;

import java.util.ArrayList;

import app.page.BaseLoadingFragment;
import app.page.BaseSmartRefreshFragment;
import app.club.util.ClubUtils;
import app.message.PrivateMessageAdapter2;
import app.message.PrivateMessageFragment2;
import app.dialog3.BaseDialog2;
import app.thread.AbstractThreadReplyFragment;
import retrofit2.Response;
import app.task.TaskRunner;
import app.webview.ThreadTaskRunnable;
import app.viewtype.ItemViewTypeData;

public final class ResponseHandler extends AppUtils {

    /**
     * 0 and 1 target the two publish fragments, 2 the private message list, and any other value a
     * thread reply fragment.
     */
    public final int mode;
    public final BaseLoadingFragment owner;
    /**
     * Only the four-argument constructor sets this and dialog. Mode 2 reads item as the
     * PrivateMsgItemData to remove and dialog as the BaseDialog2 to dismiss.
     */
    public Object item;
    public Object dialog;

    public ResponseHandler(BaseSmartRefreshFragment owner, Object item, Object dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    private final void onLoadError(Throwable th) {
    }

    private final void onSendError(Throwable th) {
    }

    private final void onDeleteError(Throwable th) {
    }

    @Override
    public final void onApiError(Throwable th) {
        switch (this.mode) {
            case 0:
                AppUtils.showErrorMessage(th);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Response response) {
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                // Posting is skipped when the activity is finishing or finished, so a late
                // response does not reach a page that is closing.
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    fragment.postToHandler(new TaskRunner(21, this, response));
                }
                return;
            }
            case 1: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    fragment.postToHandler(new TaskRunner(23, this, response));
                }
                return;
            }
            case 2:
                // Mode 2 acts only when the response code is 0; any other code leaves both the
                // list and the dialog as they are.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    PrivateMessageAdapter2 adapter = (PrivateMessageAdapter2) ((PrivateMessageFragment2) owner).adapter;
                    PrivateMsgItemData itemData = (PrivateMsgItemData) this.item;
                    if (itemData != null) {
                        ArrayList items = (ArrayList) adapter.items.data;
                        int size = d_2.sizeOf(items);
                        ItemViewTypeData itemViewTypeData = null;

                        // Searches for the first row whose data has the same id, skipping rows
                        // with null data. If none matches, nothing is removed, but the adapter is
                        // still refreshed.
                        for (int i = 0; i < size; i++) {
                            ItemViewTypeData candidate = (ItemViewTypeData) items.get(i);
                            Object data = candidate.itemData;
                            if (data != null && ((PrivateMsgItemData) data).id == itemData.id) {
                                itemViewTypeData = candidate;
                                break;
                            }
                        }

                        if (itemViewTypeData != null) {
                            items.remove(itemViewTypeData);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    ClubUtils.dismissDialogSafely((BaseDialog2) dialog);
                }
                return;
            default: {
                AbstractThreadReplyFragment fragment = (AbstractThreadReplyFragment) owner;
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    fragment.postToHandler(new ThreadTaskRunnable(5, this, response));
                }
                return;
            }
        }
    }

    public ResponseHandler(BasePublishFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
