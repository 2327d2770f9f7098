/*
 * Action sheet for a thread reply or comment, also usable as a message popup. On show it writes
 * the item's author and text into contentView. It then sets the sticky, sink and delete buttons
 * visible or not, based on the item's permissions and current flags. Every view and item field is
 * assigned from outside, because the constructor only passes the theme on.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.club.util.DimenUtils;
import app.ui.text.CommonUtils;
import basedialog.BaseDialog;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PermissionsForReply;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;

public final class ThreadActionDialog extends BaseDialog {
    public TextView contentView;
    public View copyButton;
    public View deleteButton;
    public View blockButton;
    public View reportButton;
    public View replyButton;
    public View shareButton;
    public View stickyButton;
    public View unstickyButton;
    public View sinkButton;
    public View unsinkButton;
    public ThreadReplyItemData replyItem;
    public ThreadCommentItemData commentItem;
    /** The same sheet as a message popup: its confirm, cancel and close buttons and the message shown. */
    public View primaryButton;
    public View secondaryButton;
    public View closeButton;
    public DialogMessageItem messageItem;
    public String source;
    public String behaviorId;

    @Override
    public final void show() {
        super.show();
        if (this.contentView != null) {
            ThreadReplyOrCommentItem reply = this.replyItem;
            // Nothing is filled in unless replyItem is set; as a message popup it shows the
            // message's text. When commentItem is also set, the comment's text and permissions are
            // used instead.
            if (reply == null) {
                if (this.messageItem != null) {
                    this.contentView.setText(CommonUtils.toStringOrEmpty(this.messageItem.content));
                }
                return;
            }
            ThreadReplyOrCommentItem comment = this.commentItem;
            View unsinkView = this.unsinkButton;
            View sinkView = this.sinkButton;
            View unstickyView = this.unstickyButton;
            View stickyView = this.stickyButton;
            int deleteVisibility = View.VISIBLE;
            if (comment != null) {
                // Plain text is preferred. When it is null or empty, the raw content is used
                // instead.
                String text = comment.plainText;
                if (CommonUtils.isNullOrEmpty(text)) {
                    text = this.commentItem.content;
                }
                // Shown as "nickname:text". Example: nickname "a" with text "hi" shows "a:hi". The
                // item's user must be non-null.
                this.contentView.setText(this.commentItem.user.nickname + ":" + CommonUtils.toStringOrEmpty(text));
                PermissionsForReply permissions = comment.permissions;
                // Sticky and unsticky need canSticky, and the item's isSticky then picks exactly
                // one of them. Without permissions both are hidden.
                AppUtils.setViewVisibilityOrInvisible(stickyView, permissions != null && permissions.canSticky && !DimenUtils.isTrue(comment.isSticky), false);
                AppUtils.setViewVisibilityOrInvisible(unstickyView, permissions != null && permissions.canSticky && DimenUtils.isTrue(this.commentItem.isSticky), false);
                // Comments never offer sink or unsink.
                AppUtils.setViewVisibilityOrInvisible(sinkView, false, false);
                AppUtils.setViewVisibilityOrInvisible(unsinkView, false, false);
                // Delete needs canDelete.
                if (permissions == null || !permissions.canDelete) {
                    deleteVisibility = View.GONE;
                }
            } else {
                String text = reply.plainText;
                if (CommonUtils.isNullOrEmpty(text)) {
                    text = this.replyItem.content;
                }
                this.contentView.setText(this.replyItem.user.nickname + ":" + CommonUtils.toStringOrEmpty(text));
                PermissionsForReply permissions = reply.permissions;
                AppUtils.setViewVisibilityOrInvisible(stickyView, permissions != null && permissions.canSticky && !DimenUtils.isTrue(reply.isSticky), false);
                AppUtils.setViewVisibilityOrInvisible(unstickyView, permissions != null && permissions.canSticky && DimenUtils.isTrue(this.replyItem.isSticky), false);
                // Replies also get sink and unsink, chosen the same way from canSink and isSink.
                AppUtils.setViewVisibilityOrInvisible(sinkView, permissions != null && permissions.canSink && !DimenUtils.isTrue(this.replyItem.isSink), false);
                AppUtils.setViewVisibilityOrInvisible(unsinkView, permissions != null && permissions.canSink && DimenUtils.isTrue(this.replyItem.isSink), false);
                if (permissions == null || !permissions.canDelete) {
                    deleteVisibility = View.GONE;
                }
            }
            // Applied after either branch, so the delete button always reflects the item that was
            // shown.
            AppUtils.setViewVisibility(deleteVisibility, this.deleteButton);
        }
    }

    /**
     * Unlike the other dialogs here, this one asks for the keyboard to be shown whenever it gains
     * focus.
     */
    @Override
    public final void updateStyle(Window window) {
        super.updateStyle(window);
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public ThreadActionDialog(Context context, int theme) {
        super(context, theme);
    }
}
