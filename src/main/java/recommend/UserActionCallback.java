/*
 * Callback that receives a row's RecommendUserInfoData when its follow or unfollow action is
 * clicked.
 */
package recommend;

import com.vivo.club.Beans.RecommendUserInfoData;

public interface UserActionCallback {
    void onFollowClicked(RecommendUserInfoData recommendUserInfoData);

    void onUnfollowClicked(RecommendUserInfoData recommendUserInfoData);
}
