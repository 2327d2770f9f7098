/*
 * Routes throttled clicks on the views of a NotifyThreadHolder2 row to its actionListener or to a
 * user profile page. Each target view is compared by identity with the holder's fields. The
 * holder's postBound, replyBound and activityBound flags decide whether the matching text view
 * reacts at all.
 */
package app.dialog.holder;

import android.view.View;

import ui.click.ThrottledClickListener;
import navigation.ActivityNavigator;

public final class ReplyClickListener extends ThrottledClickListener {
    public final NotifyThreadHolder2 holder;

    public ReplyClickListener(NotifyThreadHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onThrottledClick(View v) {
        if (v == holder.itemView) {
            if (holder.notifyItem == null) {
                return;
            }
            if (holder.actionListener == null) {
                return;
            }
            // A tap on the row itself passes no post, so the listener gets only the item, activity
            // and thread.
            holder.actionListener.onActiveDataChanged(holder.notifyItem, holder.activeData, holder.threadData, null);
            return;
        } else if (v == holder.summaryText) {
            // Unlike the row tap, a summary tap does not require notifyItem, only postBound and a
            // listener.
            if (!holder.postBound) {
                return;
            }
            if (holder.actionListener != null) {
                holder.actionListener.onActiveDataChanged(holder.notifyItem, holder.activeData, holder.threadData, holder.replyPost);
            }
            return;
        } else if (v == holder.replyText) {
            if (!holder.replyBound) {
                return;
            }
            if (holder.actionListener != null) {
                // The reply text passes replyPost only when anyBound is set, and null otherwise.
                holder.actionListener.onActiveDataChanged(holder.notifyItem, holder.activeData, holder.threadData, holder.anyBound ? holder.replyPost : null);
            }
            return;
        } else if (v == holder.activityText) {
            if (!holder.activityBound) {
                return;
            }
            if (holder.actionListener == null) {
                return;
            }
            holder.actionListener.onActiveDataChanged(holder.notifyItem, holder.activeData, holder.threadData, null);
            return;
        } else if (v == holder.avatarView || v == holder.nicknameText || v == holder.statusText) {
            if (holder.notifyItem == null) {
                return;
            }
            if (holder.userInfo == null) {
                return;
            }
            // Avatar, nickname and status taps open the profile through the holder's activity,
            // using the user's code.
            ActivityNavigator.openUserProfile(holder.getActivity(), holder.userInfo.getUserCode());
        } else if (v == holder.menuIcon) {
            if (holder.notifyItem == null) {
                return;
            }
            if (holder.actionListener != null) {
                // The menu icon is the only target that reaches onThreadBound, and it passes both
                // replyPost and commentPost.
                holder.actionListener.onThreadBound(holder.notifyItem, holder.activeData, holder.threadData, holder.replyPost, holder.commentPost);
            }
        }
    }
}
