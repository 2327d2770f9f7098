/*
 * Handles API results for a private-message fragment, with two cases chosen by type. Type 0 takes
 * a message that was just sent. Any other type takes the peer user's profile. In both cases a
 * response code of 0 means success, and on any other code the response message is shown as a
 * toast.
 */
package app.message;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import app.club.util.ClubUtils;
import app.media.TypedHolder;

public final class ResponseCallback extends AppUtils {
    public final PrivateMessageFragment fragment;
    public final int type;
    public ResponseCallback(PrivateMessageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onApiError(Throwable th) {
        switch (this.type) {
            case 0:
                AppUtils.showErrorMessage(th);
                break;
            default:
                AppUtils.showErrorMessage(th);
                break;
        }
    }

    @Override
    public final void onResponse(retrofit2.Response response) {
        switch (this.type) {
            case 0:
                final Object b = response.body();
                // A code of 0 is success. The result data is then read as the new
                // DialogMessageItem.
                if (ClubUtils.getResponseCode((IBaseResponse) b) == 0) {
                    final DialogMessageItem dialogMessageItem = (DialogMessageItem) ClubUtils.getResultData((BaseResult) b);
                    final PrivateMessageFragment fragment = this.fragment;
                    ((PrivateMessageAdapter) fragment.adapter).addMessage(dialogMessageItem);
                    fragment.scrollToBottom();
                    // Follow-up work is posted to the worker with a 500 ms delay.
                    fragment.postToWorkerDelayed(new MultiTaskRunnable(11, fragment), 500L);
                } else {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) b));
                }
                break;
            default:
                final Object b2 = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) b2) == 0) {
                    // The peer profile is stored first, because refreshInputState reads it when
                    // deciding the input state.
                    this.fragment.peerUser = (UserOfMine) ClubUtils.getResultData((BaseResult) b2);
                    PrivateMessageFragment.refreshInputState(this.fragment);
                } else {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) b2));
                }
                break;
        }
    }
}
