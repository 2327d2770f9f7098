/*
 * Reports the commenter of a CommentItemHolder when its name, title or avatar is clicked, reading
 * the holder's state at click time.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;

import app.thread.detail.ThreadActionListener;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;

/**
 * Click listener for user elements within comments
 */
public final class UserClickListener extends ui.click.ThrottledClickListener {
    public final CommentItemHolder holder;

    public UserClickListener(CommentItemHolder target) {
        this.holder = target;
    }

    @Override
    public final void onThrottledClick(View targetView) {
        int viewId = targetView.getId();
        if (viewId == R.id.updating_software_text ||
                viewId == R.id.update_product_content_panel ||
                viewId == R.id.down_size) {
            ThreadReplyOrCommentItem itemData = holder.replyData;
            ThreadActionListener actionCallback = holder.callback;
            // Returns unless replyData, callback, comment and the comment's user are all set.
            // replyData is required even though only the comment's user is sent.
            if (itemData == null || actionCallback == null || holder.comment == null || holder.comment.user == null) {
                return;
            }
            actionCallback.onUserClick(holder.comment.user);
        }
    }
}
