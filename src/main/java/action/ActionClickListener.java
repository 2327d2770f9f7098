package action;

import android.text.TextUtils;

import com.vivo.club.Beans.RecommendUserInfoData;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.userFrag.SearchUserFragment;

import androidx.fragment.app.Fragment;

import app.animation3.EndListener;
import app.conversation.MultiTargetCallback;
import app.home.search.OnKeywordClickListener;
import navigation.ActivityNavigator;
import recommend.UserActionCallback;

/**
 * One listener for several hosts; kind tells which host it was made for, and each method casts
 * the host to that type:
 * 1: a BlendShapeGradientEffect's outer glow ended (nothing follows, as for the parent effect);
 * 6: follow or unfollow clicks on HomeFollowFragment's recommended users (logged-in users only);
 * 7: a history keyword on HomeSearchMainActivity, searched the same way as a suggested keyword;
 * 8: follow or unfollow clicks on SearchUserFragment's found users (logged-in users only).
 */
public final class ActionClickListener implements UserActionCallback, OnKeywordClickListener, EndListener {
    public final int kind;
    public final Object host;

    public ActionClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onFollowClicked(RecommendUserInfoData data) {
        Fragment fragment = (Fragment) host;
        if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)
                && !TextUtils.isEmpty(data.getCode())) {
            followViewModel().followUser(data.getCode());
        }
    }

    @Override
    public void onUnfollowClicked(RecommendUserInfoData data) {
        Fragment fragment = (Fragment) host;
        if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)
                && !TextUtils.isEmpty(data.getCode())) {
            followViewModel().unfollowUser(data.getCode());
        }
    }

    /**
     * The follow model whose replies the host list's user rows observe (kind 6 the follow tab's own
     * model, 8 the user search's follow model).
     */
    private HomeFollowViewModel followViewModel() {
        return kind == 8 ? ((SearchUserFragment) host).followViewModel : ((HomeFollowFragment) host).getViewModel();
    }

    @Override
    public void onKeywordClick(String keyword) {
        new MultiTargetCallback(host).onKeywordClick(keyword);
    }

    @Override
    public void onEnd() {
    }
}
