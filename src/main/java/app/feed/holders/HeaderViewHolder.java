/*
 * Builds the thread header row from item_thread_header in mode 0 and looks up the avatar, badge
 * and three action buttons. Taps on the more, chat and follow buttons all go to one
 * ActionClickListener of kind 10 that holds this holder.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vivo.club.R;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class HeaderViewHolder extends BaseItemHolder {
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final View followButton;
    public final View headerView;
    public final View chatButton;
    public final View moreButton;

    public HeaderViewHolder(ViewGroup parent) {
        super(R.layout.item_thread_header, 0, parent);
        // One listener instance is shared by the three buttons and tells them apart by the tapped
        // view.
        ActionClickListener listener = new ActionClickListener(10, this);

        headerView = findView(R.id.user_info_item);
        avatarView = (ImageView) findView(R.id.user_photo);
        badgeView = (ImageView) findView(R.id.iv_mark);
        followButton = findView(R.id.btn_follow_top);
        chatButton = findView(R.id.btn_chat);
        moreButton = findView(R.id.btn_more_header);
        // The chat button starts hidden, yet it still receives the listener below, so showing it
        // later needs no rewiring.
        AppUtils.setViewVisibilityOrInvisible(chatButton, false, false);
        AppUtils.setOnClickListenerClearTag(moreButton, listener);
        AppUtils.setOnClickListenerClearTag(chatButton, listener);
        AppUtils.setOnClickListenerClearTag(followButton, listener);
    }
}
