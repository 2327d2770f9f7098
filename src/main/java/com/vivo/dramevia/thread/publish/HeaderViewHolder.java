/*
 * Header row of the activity tips dialog. It passes the header layout to BaseViewHolder and
 * resolves the badge, avatar, title, count, slogan, action, reward and content views through
 * findView. ActivityTipsDialog adds its itemView to the item container and fills countText,
 * sloganText and rewardText in show(). It routes clicks on titleText and actionText through the
 * dialog's ClickRouter.
 */
package com.vivo.dramevia.thread.publish;


import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.page.BaseViewHolder;

import com.vivo.pre_pages.widget.ImageOfAvatarView;

public final class HeaderViewHolder extends BaseViewHolder {
    public final TextView actionText;
    public final ImageOfAvatarView avatar;
    public final ImageView badgeImage;
    public final TextView countText;
    public final ViewGroup contentContainer;
    public final TextView rewardText;
    public final TextView sloganText;
    public final TextView titleText;

    public HeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_thread_activity_tips_header);
        this.badgeImage = (ImageView) findView(R.id.badge_image);
        this.avatar = (ImageOfAvatarView) findView(R.id.avatar);
        this.titleText = (TextView) findView(R.id.title_text);
        this.countText = (TextView) findView(R.id.count_text);
        this.sloganText = (TextView) findView(R.id.slogan_text);
        this.actionText = (TextView) findView(R.id.action_text);
        this.contentContainer = (ViewGroup) findView(R.id.content_container);
        this.rewardText = (TextView) findView(R.id.reward_text);
    }
}
