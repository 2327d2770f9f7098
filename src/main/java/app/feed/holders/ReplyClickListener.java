/*
 * Dispatches clicks from a ThreadSubReplyHolder by view id. One id starts a reply to that reply,
 * and the name, title and avatar ids report the replying user. Both paths read replyData and
 * callback from the holder at click time and stop quietly if a needed value is null. All other ids
 * are ignored.
 */
package app.feed.holders;


import com.vivo.club.R;
import android.view.View;

import app.thread.detail.ThreadActionListener;
import com.vivo.dramevia.bean.IThreadReplyOrCommentItem;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import ui.click.ThrottledClickListener;

public final class ReplyClickListener extends ThrottledClickListener {
    public final ThreadSubReplyHolder holder;

    public ReplyClickListener(ThreadSubReplyHolder replyHolder) {
        this.holder = replyHolder;
    }

    @Override
    public final void onThrottledClick(View clickedView) {
        int viewId = clickedView.getId();
        if (viewId == 2131363010) {
            ThreadReplyItemData itemData = this.holder.replyData;
            if(itemData == null){
                return;
            }
            // The user is checked here but not passed on, so a reply with no user gets no reply
            // action.
            if(itemData.user == null){
                return;
            }
            ThreadActionListener actionListener = holder.callback;
            if(actionListener==null){
                return;
            }
            // Passes no comment and code 0, where CommentItemHolder passes its comment and code 3.
            actionListener.onReplyClick(itemData, null, 0);
        } else if (viewId == R.id.updating_software_text
                || viewId == R.id.update_product_content_panel
                || viewId == R.id.down_size) {
            ThreadReplyOrCommentItem item;
            IThreadReplyOrCommentItem.ReplyUser user;
            item = holder.replyData;
            if (item == null) {
                return;
            }
            user = item.user;
            if (user == null) {
                return;
            }
            ThreadActionListener actionListener = holder.callback;
            if(actionListener == null){
                return;
            }
            actionListener.onUserClick(user);
        }
    }
}
