/*
 * Row holder for one user: bindUser fills the nickname, avatar and title, then sets which follow
 * controls appear from the profile's follow and mutual flags and the source string. user and
 * pageSource keep the last bound values so FollowCallback can rebind the row after a follow
 * change.
 */
package app.userlist;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.page.BaseViewHolder;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.utils.UserProfile;

public final class UserViewHolder extends BaseViewHolder {

    public TextView descriptionView;
    public TextView followButton;
    public TextView unfollowButton;
    public TextView mutualFollowView;
    public ImageView avatarView;
    public ImageView badgeView;
    public String pageSource;
    public TextView followingView;
    public TextView nicknameView;
    public UserProfile user;

    public UserViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public final void bindUser(UserProfile profile, String source) {
        String nickname = profile.getNickname();
        this.nicknameView.setText(nickname);
        CommonUtils.loadImage(this.getContext(), profile.getAvatar(), avatarView);
        CommonUtils.bindUserTitle(this.descriptionView, this.badgeView, profile);
        boolean visible = true;
        // source has to be non-null, because equals is called on it directly.
        boolean isFocusRecommend = source.equals("focus_recommend");
        TextView following = this.followingView;
        TextView mutualFollow = this.mutualFollowView;
        TextView follow = this.followButton;
        TextView unfollow = this.unfollowButton;
        // Recommendation lists and other users' lists share one rule: unfollow when followed,
        // follow when not, and no mutual marker.
        if (!isFocusRecommend && !source.equals("others_fans") && !source.equals("others_focus") && !source.equals("fans_recommend")) {

            // The viewer's own fans list hides both buttons; a fan you follow or follow mutually
            // shows the mutual marker, and any other fan shows the following view. Example:
            // isFollow false and isMutualFollow false make following visible and mutual hidden.
            // This branch returns before the final hide.
            if (source.equals("fans")) {
                AppUtils.setViewVisibilityOrInvisible(unfollow, false, false);
                AppUtils.setViewVisibilityOrInvisible(follow, false, false);
                AppUtils.setViewVisibilityOrInvisible(mutualFollow, profile.isFollow() || profile.isMutualFollow(), false);
                AppUtils.setViewVisibilityOrInvisible(following, profile.isFollow() || profile.isMutualFollow() ? false : visible, false);
                return;
            } else if (!source.equals("focus")){
                // Any unknown source leaves all four controls as they were, which on a recycled
                // holder means the previous row's state.
                return;
            } else {
                // The viewer's own focus list shows unfollow only for one-way follows, follow when
                // not followed, and the mutual marker only when both flags hold.
                AppUtils.setViewVisibilityOrInvisible(unfollow, profile.isFollow() && !profile.isMutualFollow(), false);
                AppUtils.setViewVisibilityOrInvisible(follow, !profile.isFollow(), false);
                AppUtils.setViewVisibilityOrInvisible(mutualFollow, !profile.isFollow() || !profile.isMutualFollow() ? false : visible, false);
            }

        } else {
            AppUtils.setViewVisibilityOrInvisible(unfollow, profile.isFollow(), false);
            AppUtils.setViewVisibilityOrInvisible(follow, !profile.isFollow(), false);
            AppUtils.setViewVisibilityOrInvisible(mutualFollow, false, false);
        }

        // Reached by the focus and shared branches, neither of which uses the following view.
        AppUtils.setViewVisibilityOrInvisible(following, false, false);
    }


}
