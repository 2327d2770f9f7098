/*
 * Handles the server answer to deleting a reply, or a comment under a reply. ReplyReportCallback
 * builds it once a reason has been entered. On a zero response code it closes the action sheet and
 * the reason fragment, shows a done toast and removes the item from local data. Any other code
 * shows the server message as a warning, and request failures go to AppUtils.showErrorMessage.
 */
package app.thread;

import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;

import java.util.List;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.dialog.ThreadActionDialog;
import app.feed.holders.ThreadAdapter;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import goods2.EditFieldFragment;

public final class CommentDeleteCallback extends AppUtils {
    public final AbstractThreadReplyFragment host;
    public final ThreadActionDialog replySheet;
    public final EditFieldFragment progressDialog;
    public final ThreadCommentItemData comment;
    public final ThreadReplyItemData reply;

    public CommentDeleteCallback(AbstractThreadReplyFragment host, ThreadActionDialog replySheet, EditFieldFragment progressDialog, ThreadCommentItemData comment, ThreadReplyItemData reply) {
        this.host = host;
        this.replySheet = replySheet;
        this.progressDialog = progressDialog;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public final void onApiError(Throwable e) {
        AppUtils.showErrorMessage(e);
    }

    @Override
    public final void onResponse(Response response) {
        Object body = response.body();
        // Zero is the success code; any other code leaves the local data and both dialogs
        // untouched.
        if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
            ClubUtils.dismissDialogSafely(this.replySheet);
            ClubUtils.dismissFragmentSafely(this.progressDialog);
            e_2.showDoneToast(2131886872);
            ThreadCommentItemData comment = this.comment;
            ThreadReplyItemData reply = this.reply;
            AbstractThreadReplyFragment host = this.host;
            // A non-null comment means a nested comment was deleted, so it is removed from its
            // parent reply and the adapter is rebuilt from the host's extraJsonData. With comment
            // null, the whole reply is removed from the adapter's page list instead.
            if (comment != null) {
                host.onPostAdded(reply, comment, false);
                reply.removeComment(comment);
                ((ThreadAdapter)host.adapter).updateData(host.extraJsonData, true);
                return;
            }
            host.onPostAdded(reply, null, false);
            ThreadAdapter adapter = (ThreadAdapter)host.adapter;
            PageData_New pageData = adapter.pageData;
            if (pageData != null) {
                List data = pageData.data;
                if (!d_2.isEmpty(data)) {
                    data.remove(reply);
                    // The total drops by one only on this branch, so a null or empty page leaves
                    // it unchanged; for example, a total of 12 becomes 11.
                    pageData.page.total = pageData.page.total - 1;
                    adapter.updateData(adapter.loadKey, true);
                }
            }
        } else {
            e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) body));
        }
    }
}
