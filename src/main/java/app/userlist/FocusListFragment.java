/*
 * Focus tab of the user list: it loads followed-user pages for userCode and uses mode 1 of
 * UserListCallback, which casts the host to FocusListFragment.
 */
package app.userlist;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.UserInfoManager;

import community.api.CommunityApi;

public class FocusListFragment extends UserListBaseFragment {

    @Override
    public final void loadData(boolean refresh) {
        PageData_New currentPage = refresh ? null : (PageData_New) this.pageData;
        int nextPage = PageUtils.getNextPageNumber(currentPage);
        String code = this.userCode;
        if (refresh || currentPage == null || currentPage.page.hasMore) {
            CommunityApi.loadFollowersOrFans(1, nextPage, new UserListCallback(this, nextPage, currentPage, refresh, 1),this, code);
        } else {
            this.resetRefreshState();
        }

    }

    @Override
    public final UserAdapter createAdapter() {
        UserAdapter adapter = new UserAdapter();
        // The viewer's own profile gets "focus", where bindUser shows follow, unfollow or mutual
        // controls; other users' profiles get "others_focus".
        adapter.tabType = UserInfoManager.isCurrentUser(this.userCode) ? "focus" : "others_focus";
        return adapter;
    }

}
