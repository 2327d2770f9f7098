/*
 * Receives the current user's profile for a private-message fragment. On response code 0 it stores
 * the profile as selfUser and refreshes the input state. Any other code shows the response message
 * as a toast.
 */
package app.message;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

import app.club.util.ClubUtils;
import app.media.TypedHolder;

public final class UserInfoCallback implements UserCallback {
    public final PrivateMessageFragment fragment;
    public UserInfoCallback(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isSilent() {
        // Returns true to mark this user load as silent.
        return true;
    }

    @Override
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        if (ClubUtils.getResponseCode(baseResult) == 0) {
            final UserOfMine selfUser = (UserOfMine) ClubUtils.getResultData(baseResult);
            final PrivateMessageFragment fragment = this.fragment;
            // selfUser is set before refreshInputState, which reads it.
            fragment.selfUser = selfUser;
            PrivateMessageFragment.refreshInputState(fragment);
            return;
        }
        TypedHolder.showToastText(ClubUtils.getResponseMsg(baseResult));
    }
}
