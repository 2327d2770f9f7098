/*
 * Applies the server result of sinking (kind 0) or sticking (any other kind) a single reply. On
 * success it closes the reply action sheet, shows a toast picked by flag and writes flag into the
 * reply's isSink or isSticky field. Failures show the server message or the error.
 */
package app.thread;

import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.ThreadReplyItemData;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.dialog.ThreadActionDialog;
import app.feed.holders.ThreadAdapter;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class ReplyStateCallback extends AppUtils {
    public final int kind;
    public final AbstractThreadReplyFragment host;
    public final ThreadActionDialog replySheet;
    public final boolean flag;
    public final ThreadReplyItemData data;

    public ReplyStateCallback(AbstractThreadReplyFragment host, ThreadActionDialog replySheet, boolean flag, ThreadReplyItemData data, int kind) {
        this.kind = kind;
        this.host = host;
        this.replySheet = replySheet;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final void onResponse(Response response) {
        switch(this.kind) {
            case 0:
           Object sinkBody = response.body();
           if (ClubUtils.getResponseCode((IBaseResponse) sinkBody) == 0) {
               ClubUtils.dismissDialogSafely(this.replySheet);
               boolean flag1 = this.flag;
               e_2.showDoneToast(flag1 ? 2131886883 : 2131886884);
               // The flag is stored as the string "true" or "false". Sinking then reloads the
               // reply page with loadReplyPage(true), while sticking only redraws the adapter.
               this.data.isSink = (flag1 ? "true" : "false");
               this.host.loadReplyPage(true);
           } else {
            e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) sinkBody));
           }
           break;
        default:
            Object stickyBody = response.body();
            if (ClubUtils.getResponseCode((IBaseResponse) stickyBody) == 0) {
                ClubUtils.dismissDialogSafely(this.replySheet);
                boolean flag = this.flag;
                e_2.showDoneToast(flag ? 2131886893 : 2131886894);
                // Only existing rows are redrawn here, so the adapter sees the changed isSticky
                // string without a reload.
                this.data.isSticky = (flag ? "true" : "false");
                ((ThreadAdapter) this.host.adapter).notifyDataSetChanged();
            } else {
                e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) stickyBody));
            }
        }
    }

    @Override
    public final void onApiError(Throwable e) {
       switch(this.kind) {
           case 0:
               AppUtils.showErrorMessage(e);
               break;
           default:
               AppUtils.showErrorMessage(e);
       }
    }
}
