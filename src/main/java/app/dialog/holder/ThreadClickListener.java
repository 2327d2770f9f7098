/*
 * Routes throttled clicks on a NotifyThreadHolder row to its MessageListener or to a user page.
 * actionText, contentText and extraText react only when bind stored true in liked, favorited or
 * hasTarget. A row whose binder returned false therefore ignores those taps.
 */
package app.dialog.holder;

import android.os.Bundle;

import android.view.View;

import ui.click.ThrottledClickListener;
import navigation.ActivityNavigator;

public final class ThreadClickListener extends ThrottledClickListener {
    public final NotifyThreadHolder holder;

    public ThreadClickListener(NotifyThreadHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onThrottledClick(View v) {
        if (v == holder.itemView) {
            if (holder.itemData == null) {
                return;
            }
            if (holder.listener == null) {
                return;
            }
            // A row tap passes no post, so the listener works from the item, activity and thread
            // alone.
            holder.listener.onActiveDataChanged(holder.itemData, holder.activeData, holder.threadData, null);
            return;
        } else if (v == holder.actionText) {
            if (!holder.liked || holder.listener == null) {
                return;
            }
            // Action and content taps pass replyPost along with the activity and thread.
            holder.listener.onActiveDataChanged(holder.itemData, holder.activeData, holder.threadData, holder.replyPost);
            return;
        } else if (v == holder.contentText) {
            if (!holder.favorited || holder.listener == null) {
                return;
            }
            holder.listener.onActiveDataChanged(holder.itemData, holder.activeData, holder.threadData, holder.replyPost);
            return;
        } else if (v == holder.extraText) {
            if (!holder.hasTarget) {
                return;
            }
            if (holder.itemData == null) {
                return;
            }
            if (holder.itemData.data == null || holder.listener == null) {
                return;
            }
            // Like the row tap, the extra-text tap passes null for the post, but only when the
            // item has data.
            holder.listener.onActiveDataChanged(holder.itemData, holder.activeData, holder.threadData, null);
            return;
        } else if (v == holder.avatarView || v == holder.nicknameText || v == holder.identityText) {
            if (holder.itemData == null) {
                return;
            }
            if (holder.userData == null) {
                return;
            }
            // The holder's context opens the user's page, as openUserProfile does for an activity.
            Bundle extras = new Bundle();
            // The user page receives the user's code under "user_code_key" in the extras bundle.
            extras.putString("user_code_key", holder.userData.getUserCode());
            ActivityNavigator.openUserPage(holder.getContext(), extras);
        }
    }
}
