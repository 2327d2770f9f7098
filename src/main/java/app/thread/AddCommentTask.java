/*
 * Handles a comment-submit response that a ThreadTaskRunnable carries, with the ResponseHandler as
 * its target and the Retrofit Response as its payload. While the page's activity is alive and the
 * response code is 0, it clears the reply input. It then links the returned comment to the reply
 * it belongs to and to any parent comment, adds it to that reply, tells the fragment and refreshes
 * the adapter. Any other code shows the server message as a warning instead.
 */
package app.thread;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;

import app.club.util.ClubUtils;
import app.dialog.CommentInputDialog;
import app.feed.holders.ThreadAdapter;
import app.webview.ThreadTaskRunnable;

import retrofit2.Response;

public final class AddCommentTask implements Runnable
{

    public final ThreadTaskRunnable holder;

    public AddCommentTask(ThreadTaskRunnable holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        ThreadTaskRunnable task = holder;

        // A finishing or finished activity skips all work, so no toast or view update reaches a
        // dead screen.
        if (!ActivityUtil.isActivityFinishingOrFinished(
                ((AbstractThreadReplyFragment) ((ResponseHandler) task.target).owner).getActivity()))
        {
            // Code 0 is success. Any other code takes the warning branch with the server message.
            if (0 == ClubUtils.getResponseCode((IBaseResponse) ((Response) task.payload).body()))
            {
                com.bumptech.glide.e_2.showDoneToast(2131886867);
                CommentInputDialog inputDialog = ((AbstractThreadReplyFragment) ((ResponseHandler) task.target).owner).replyInputDialog;
                // The input dialog may not exist, so it is cleared only when present.
                if (inputDialog != null)
                {
                    inputDialog.clearInput();
                }

                // The same body is read again and its result data is cast to the comment type. It
                // is not kept from the code check.
                ThreadCommentItemData newComment = (ThreadCommentItemData) ClubUtils
                        .getResultData((BaseResult) ((Response) task.payload).body());
                ResponseHandler handler = (ResponseHandler) task.target;
                ThreadReplyItemData reply = (ThreadReplyItemData) handler.item;
                // replyUser comes from the reply in handler.item, and commentUser from the
                // comment in handler.dialog. commentUser stays null when there is no parent
                // comment.
                newComment.replyUser = reply != null ? reply.user : null;
                ThreadReplyOrCommentItem parentComment = (ThreadCommentItemData) handler.dialog;
                newComment.commentUser = parentComment != null ? parentComment.user : null;
                // The models are updated before the adapter refresh, so notifyDataSetChanged and
                // rebuildIndexList see the new comment.
                reply.add_new_comment(newComment);
                // This re-reads task.target, which is the same object as before. Its owner is the
                // fragment that gets onPostAdded and holds the adapter.
                handler = (ResponseHandler) task.target;
                ((AbstractThreadReplyFragment) handler.owner).onPostAdded((ThreadReplyItemData) handler.item, newComment, true);
                ((ThreadAdapter) ((AbstractThreadReplyFragment) handler.owner).adapter).notifyDataSetChanged();
                ((ThreadAdapter) ((AbstractThreadReplyFragment) handler.owner).adapter).rebuildIndexList();
            } else
            {
                com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) ((Response) task.payload).body()));
            }
        }
    }
}
