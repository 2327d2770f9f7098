/*
 * Network callback for a row's follow or unfollow request: mode 0 is a follow and any other mode
 * an unfollow. On a zero response code it shows a toast, flips the profile's follow flag and
 * rebinds the holder with its stored profile and pageSource, so bindUser recomputes which buttons
 * show. Errors are routed to handlers that leave the row unchanged.
 */
package app.userlist;

import app.club.util.ClubUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.FollowResult;

import retrofit2.Response;

public final class FollowCallback extends AppUtils {
    public final int mode;
    public final UserViewHolder host;

    @Override
    public final void onResponse(Response response) {
        switch (this.mode) {
            case 0:
                IBaseResponse followBody = (IBaseResponse) response.body();
                // A non-zero code is ignored, and the button state stays as it was.
                if (ClubUtils.getResponseCode(followBody) == 0) {
                    FollowResult result = (FollowResult) ClubUtils.getResultData((BaseResult) followBody);
                    com.bumptech.glide.e_2.showDoneToast("关注成功");
                    // host.user and host.pageSource are set in UserAdapter.onBindViewHolder;
                    // rebinding with them keeps the row's tabType rules.
                    this.host.user.setFollow(true);
                    this.host.bindUser(this.host.user, this.host.pageSource);
                }

                return;
            default:
                IBaseResponse unfollowBody = (IBaseResponse) response.body();
                if (ClubUtils.getResponseCode(unfollowBody) == 0) {
                    com.bumptech.glide.e_2.showDoneToast("取消关注成功");
                    this.host.user.setFollow(false);
                    this.host.bindUser(this.host.user, this.host.pageSource);
                }

        }
    }

    @Override
    public final void onApiError(Throwable error) {
        switch (this.mode) {
            case 0:
                this.onFollowError(error);
                break;
            default:
                this.onUnfollowError(error);
        }

    }

    private void onFollowError(Throwable error) {
    }

    private void onUnfollowError(Throwable error) {
    }

    public FollowCallback(UserViewHolder host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }
}
