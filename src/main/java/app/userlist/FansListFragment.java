/*
 * Fans tab of the user list: it loads follower pages for userCode through CommunityApi and builds
 * the adapter whose tabType drives how each row's follow controls are bound.
 */
package app.userlist;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.UserInfoManager;

import community.api.CommunityApi;

public class FansListFragment extends UserListBaseFragment {
    @Override
    public final void loadData(boolean refresh) {
        PageData_New currentPage = refresh ? null : (PageData_New) this.pageData;
        String code = this.userCode;
        // A request goes out on refresh, before any page exists, or while the last page reports
        // more; otherwise only the refresh indicator is reset.
        if (refresh || currentPage == null || currentPage.page.hasMore) {
            int nextPage = PageUtils.getNextPageNumber(currentPage);
            // Mode 0 makes UserListCallback treat the host as a FansListFragment, and nextPage
            // becomes the callback's page number.
            CommunityApi.loadFollowersOrFans(2, nextPage, new UserListCallback(this, nextPage, currentPage, refresh, 0), this, code);
        } else {
            this.resetRefreshState();
        }

    }

    @Override
    public final UserAdapter createAdapter() {
        UserAdapter adapter = new UserAdapter();
        adapter.setClickListener(this.globalLayoutHolder);
        adapter.setLongClickListener(this.keyListenerHolder);
        adapter.tabType = UserInfoManager.isCurrentUser(this.userCode) ? "fans" : "others_fans";
        return adapter;
    }
}
