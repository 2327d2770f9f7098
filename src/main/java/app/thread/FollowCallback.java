/*
 * Updates a thread author's follow state after a request: kind 0 handles unfollow and any other
 * kind handles follow. On a zero response code it sets the flag on the UserProfile. It then
 * rebinds the author holder when one was given, or otherwise refreshes the whole adapter, and
 * finally rebinds the page footer.
 */
package app.thread;

import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.FollowResult;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadAuthorHolder;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.utils.UserProfile;

public final class FollowCallback extends AppUtils {
    public final int kind;
    public final AbstractThreadReplyFragment host;
    public final UserProfile followView;
    /**
     * Optional author row; when it is null, the whole adapter is refreshed instead.
     */
    public final ThreadAuthorHolder listener;

    public FollowCallback(AbstractThreadReplyFragment host, UserProfile profile, ThreadAuthorHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.followView = profile;
        this.listener = holder;
    }

    private final void onFollowError(Throwable e) {}

    private final void onUnfollowError(Throwable e) {}

    @Override
    public final void onResponse(Response response) {
        switch(this.kind) {
            case 0:
                 Object body = response.body();
                 if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
                    // Kind 0 clears the follow flag, which makes it the unfollow path.
                    followView.setFollow(false);
                    AbstractThreadReplyFragment host1 = this.host;
                    ThreadAuthorHolder holder = this.listener;
                    if (holder != null) {
                        holder.onBindData();
                    }
                    else {
                        ((ThreadAdapter) host1.adapter).notifyDataSetChanged();
                    }
                    // The footer is rebound from extraJsonData after either branch.
                    host1.bindPageFooter(host1.extraJsonData);
                }
                break;
            default:
                Object followBody = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) followBody) == 0) {
                    FollowResult followData = (FollowResult) ClubUtils.getResultData((BaseResult) followBody);
                    // Only following shows a toast; unfollowing updates the UI without one.
                    e_2.showDoneToast("关注成功");
                    followView.setFollow(true);
                    AbstractThreadReplyFragment host2 = this.host;
                    ThreadAuthorHolder followHolder = this.listener;
                    if (followHolder != null) {
                        followHolder.onBindData();
                    }
                    else {
                        ((ThreadAdapter) host2.adapter).notifyDataSetChanged();
                    }
                    host2.bindPageFooter(host2.extraJsonData);
                }
        }
    }

    @Override
    public final void onApiError(Throwable e) {
        int kind = this.kind;
    }
}
