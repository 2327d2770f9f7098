/*
 * Receives the reason entered in the delete-reason fragment for a reply, or for a comment under
 * it, and checks the parent reply's delete permission. It then sends the replyManager request with
 * a CommentDeleteCallback that updates the UI afterward. Nothing happens when reply is null.
 */
package app.thread;

import com.vivo.dramevia.bean.PermissionsForReply;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;

import androidx.fragment.app.Fragment;

import app.dialog.ThreadActionDialog;
import goods2.EditFieldFragment;
import community.api.CommunityApi;
import navigation.ActivityNavigator;

public final class ReplyReportCallback extends ActivityNavigator {
    public final AbstractThreadReplyFragment host;
    public final ThreadActionDialog replySheet;
    public final ThreadReplyItemData reply;
    public final ThreadCommentItemData comment;

    public ReplyReportCallback(AbstractThreadReplyFragment host, ThreadActionDialog replySheet, ThreadReplyItemData reply, ThreadCommentItemData comment) {
        this.host = host;
        this.replySheet = replySheet;
        this.reply = reply;
        this.comment = comment;
    }

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        EditFieldFragment dialogFragment = (EditFieldFragment) fragment;
    }

    @Override
    public final void onFragmentChildAttached(Fragment fragment, Object val) {
        EditFieldFragment editDialog = (EditFieldFragment) fragment;
        String reason = (String) val;
        AbstractThreadReplyFragment host = this.host;
        ThreadReplyItemData reply = this.reply;
        if (reply != null) {
            ThreadCommentItemData comment = this.comment;

            // A given comment's id is the target; otherwise the reply's own id is used.
            int targetId;
            // Permission always comes from the parent reply, even for a comment. A null
            // permissions object lets the delete go ahead, while canDelete false stops it before
            // the login prompt.
            PermissionsForReply permissions = reply.permissions;
            if (comment != null) {
                if (permissions != null && !permissions.canDelete)
                    return;
                targetId = comment.id;
            } else {
                if (permissions != null && !permissions.canDelete)
                    return;
                targetId = reply.id;
            }

            if (host.ensureLogin(true, null)) {
                // The reason fragment is handed to the callback, which dismisses it on success.
                CommentDeleteCallback cb = new CommentDeleteCallback(host, this.replySheet, editDialog, comment, reply);
                CommunityApi.threadDetails_replyManager(host, targetId, null, null, Boolean.TRUE.toString(), reason, cb);
            }
        }
    }
}
