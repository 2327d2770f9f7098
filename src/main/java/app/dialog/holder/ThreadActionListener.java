/*
 * Handles throttled taps on the like icon of a NotifyThreadHolder2 row. It rejects deleted
 * threads, activities and posts with a toast. It then picks a pair of listener calls by how much
 * of the post chain exists: comment, reply only, activity only or thread only. In each case the
 * bind call (onBindActiveThread or onBindThread) runs before the update call (onPostUpdated or
 * onThreadPostChanged), and activeData wins over threadData when both are set.
 */
package app.dialog.holder;

import android.view.View;

import ui.click.ThrottledClickListener;
import app.media.TypedHolder;
import app.message.NotifyTextBinder;

/**
 * 点赞图标点击处理：先检查帖子/评论是否已删除，再交给监听器处理
 */
public final class ThreadActionListener extends ThrottledClickListener {
    public final NotifyThreadHolder2 holder;

    public ThreadActionListener(NotifyThreadHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final int getThrottleInterval() {
        return 100;
    }

    @Override
    public final void onThrottledClick(View v) {
        // Taps on any other view are ignored.
        if (v == holder.likeIcon) {
            // The thread and activity deletion checks come first, so a deleted parent shows the
            // post toast even when the comment is also gone.
            if (holder.threadData != null && NotifyTextBinder.isThreadDataDeleted(holder.threadData)) { //这里添加删除判断
                TypedHolder.showToastText("帖子已删除");
                return;
            }
            if (holder.activeData != null && NotifyTextBinder.isActiveDataDeleted(holder.activeData)) { //这里添加删除判断
                TypedHolder.showToastText("帖子已删除");
                return;
            }

            if (holder.activeData != null || holder.threadData != null) {
                // With a comment present, the reply must exist and neither post may be deleted;
                // both posts then go to the update call.
                if (holder.commentPost != null) {
                    if (holder.replyPost == null || NotifyTextBinder.isPostDeleted(holder.replyPost)
                            || NotifyTextBinder.isPostDeleted(holder.commentPost)) {
                        TypedHolder.showToastText("评论已删除");
                        return;
                    }
                    if (holder.actionListener == null) return;
                    if (holder.activeData != null) {
                        holder.actionListener.onBindActiveThread(holder.shareIcon, holder.likeIcon, holder.activeData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onPostUpdated(holder, holder.activeData, holder.replyPost, holder.commentPost);
                    } else {
                        holder.actionListener.onBindThread(holder.shareIcon, holder.likeIcon, holder.threadData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onThreadPostChanged(holder, holder.threadData, holder.replyPost, holder.commentPost);
                    }
                } else if (holder.replyPost != null) {//Only Reply & No Comment
                    if (NotifyTextBinder.isPostDeleted(holder.replyPost)) {
                        TypedHolder.showToastText("评论已删除");
                        return;
                    }
                    if (holder.actionListener == null) return;
                    if (holder.activeData != null) {
                        holder.actionListener.onBindActiveThread(holder.shareIcon, holder.likeIcon, holder.activeData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onPostUpdated(holder, holder.activeData, holder.replyPost, null);
                    } else {
                        holder.actionListener.onBindThread(holder.shareIcon, holder.likeIcon, holder.threadData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onThreadPostChanged(holder, holder.threadData, holder.replyPost, null);
                    }
                } else if (holder.activeData != null) {
                    if (holder.actionListener != null) {
                        holder.actionListener.onBindActiveThread(holder.shareIcon, holder.likeIcon, holder.activeData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onPostUpdated(holder, holder.activeData, null, null);
                    }
                } else if (holder.threadData != null) {
                    if (holder.actionListener != null) {
                        holder.actionListener.onBindThread(holder.shareIcon, holder.likeIcon, holder.threadData, holder.replyPost, holder.commentPost);
                        holder.actionListener.onThreadPostChanged(holder, holder.threadData, null, null);
                    }
                }
            } else {
                // Reached when neither activity nor thread is set, and shown with the same toast
                // as a deleted post.
                TypedHolder.showToastText("帖子已删除");
            }

        }
    }
}
