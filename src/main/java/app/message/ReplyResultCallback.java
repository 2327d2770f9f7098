package app.message;

import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import app.club.util.ClubUtils;
import app.media.TypedHolder;

/**
 * The unread counts for the private message list (kind 0): code 0 keeps them on the fragment and
 * redraws the list, whose header rows read them; any other code shows the server's message.
 */
public final class ReplyResultCallback extends AppUtils {
    public final PrivateMessageFragment2 fragment;
    public final int kind;

    public ReplyResultCallback(PrivateMessageFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onApiError(Throwable th) {
        AppUtils.showErrorMessage(th);
    }

    @Override
    public final void onResponse(retrofit2.Response response) {
        Object body = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
            this.fragment.unreadCount = (UnReadMessageCount) ClubUtils.getResultData((BaseResult) body);
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
        } else {
            TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
        }
    }
}
