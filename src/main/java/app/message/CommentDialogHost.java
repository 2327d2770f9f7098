package app.message;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

/**
 * A notification page whose rows open the comment dialog through ThreadActionListener2 and
 * ConfirmDialogCallback: RepliedRelatedFragment and the BaseReplyFragment pages. The page keeps
 * the one open dialog and the agent that asks for the image permission.
 */
public interface CommentDialogHost {
    CommentDialog getUploadDialog();

    void setUploadDialog(CommentDialog dialog);

    PermissionUtil.PermissionCallbackAgent getPermissionAgent();
}
