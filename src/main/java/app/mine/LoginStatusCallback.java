package app.mine;

import app.feed.holders.UserInfoCallback;

import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.dramevia.utils.UserCallback;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.net_lib.response.BaseResult;

/**
 * The mine page's user load when the sign-in check is skipped (debug): a loaded user fills the
 * page as a signed-in load does, and any failure shows the signed-out layout.
 */
public final class LoginStatusCallback implements UserCallback {
    public final ItemMineMainFragment fragment;

    public LoginStatusCallback(ItemMineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserLoaded(BaseResult result, UserOfMine user) {
        if (result != null && result.code() == 0 && result.data() != null) {
            new UserInfoCallback(1, fragment).onUserLoaded(result, user);
        } else {
            fragment.resetToLoggedOutState();
        }
    }
}
