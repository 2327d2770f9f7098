/*
 * Drives one pager page: a RecyclerView inside a pull-to-refresh layout that shows either a
 * default user list or query results. The query field picks the path: when it is empty, load
 * fetches the per-kind default list and reads its paging from searchAdapter; when it is set,
 * requestUsers and UserListCallback fill recommendAdapter. search sets the query and reuses cached
 * default rows when it can. bindSearchAdapter and bindRecommendAdapter swap which adapter the list
 * shows.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.api.ApiClient;
import app.feed.holders.CompositeCallbackHolder;
import app.media.TypedHolder;
import app.pages.ActionDispatcher;
import app.pages.SelectionHandler;
import app.ui.text.CommonUtils;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.User;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.widget.smart.VivoSmartRefreshLayout;

import community.api.CommunityApi;

import retrofit2.Call;

public final class UserListController {

    /**
     * 0 loads the followers-or-fans list with the user's token; other values load the recommended
     * user list.
     */
    public final int kind;
    public final RecyclerView recyclerView;
    public final VivoSmartRefreshLayout refreshLayout;
    public String query;
    public final TypedHolder bottomSheetCallback;
    /**
     * Passed as the selector to both adapters, so row selection state is shared between them.
     */
    public final CompositeCallbackHolder config;
    public UserListAdapter recommendAdapter;
    public UserListAdapter searchAdapter;
    public final View rootView;

    public UserListController(int kind, TypedHolder callback, View rootView) {
        this.kind = kind;
        CompositeCallbackHolder config = new CompositeCallbackHolder(10, false);
        config.target = new SelectionHandler(1, this);
        this.config = config;
        this.rootView = rootView;
        this.bottomSheetCallback = callback;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131363707);
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), 1, false));
        this.recyclerView = recyclerView;
        VivoSmartRefreshLayout vSmartRefreshLayout = (VivoSmartRefreshLayout) rootView.findViewById(2131363728);
        // Load-more is on from the start; pull and load-more events go to ActionDispatcher in mode
        // 1.
        vSmartRefreshLayout.resetNoMoreData();
        vSmartRefreshLayout.setEnableLoadMore(true);
        vSmartRefreshLayout.setOnRefreshLoadMoreListener(new ActionDispatcher(1, this));
        this.refreshLayout = vSmartRefreshLayout;
    }

    /**
     * With no query, a refresh starts over. Otherwise the page after searchAdapter's last one is
     * requested only when no page is stored or the stored page says more remain. For example, a
     * stored page with hasMore false just stops the spinners. A non-empty query hands off to
     * requestUsers.
     */
    public final void load(boolean refresh) {
        switch (kind) {
            case 0:
                if (CommonUtils.isNullOrEmpty(this.query)) {
                    PageData_New data = null;
                    UserListAdapter userListAdapter = this.searchAdapter;
                    PageData_New pageData = userListAdapter == null ? null : userListAdapter.pageData;
                    if (!refresh) {
                        data = pageData;
                    }
                    if (refresh || data == null || data.page.hasMore) {
                        int nextPageNumber = PageUtils.getNextPageNumber(data);
                        String token = SpAgents.getUserSettingsAgent().getToken();
                        ResultCallback callback = new ResultCallback(this, refresh, 0);
                        // The followers-or-fans request uses the stored token; results go to
                        // ResultCallback in mode 0.
                        CommunityApi.loadFollowersOrFans(1, nextPageNumber, callback, this, token);
                    } else {
                        finishRefresh();
                    }
                } else {
                    requestUsers(refresh);
                }
                return;
            default:
                if (CommonUtils.isNullOrEmpty(this.query)) {
                    PageData_New data = null;
                    UserListAdapter userListAdapter = this.searchAdapter;
                    PageData_New pageData = userListAdapter == null ? null : userListAdapter.pageData;
                    if (!refresh) {
                        data = pageData;
                    }
                    if (refresh || data == null || data.page.hasMore) {
                        int nextPageNumber = PageUtils.getNextPageNumber(data);
                        ResultCallback callback = new ResultCallback(this, refresh, 1);
                        VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
                        // Asks for 100 recommended users per page, and ties the call to this
                        // controller's lifecycle.
                        Call<BaseResult<PageData_New<User>>> userList = api.userList_recommend(nextPageNumber, 100, "1");
                        userList.enqueue(callback);
                        CommunityApi.bindToLifecycle(this, userList);
                    } else {
                        finishRefresh();
                    }
                } else {
                    requestUsers(refresh);
                }
        }
    }

    public final void requestUsers(boolean refresh) {
        // A non-refresh call reads recommendAdapter.pageData, so an earlier refresh must have
        // created recommendAdapter. A refresh passes null to start paging over.
        int nextPageNumber = PageUtils.getNextPageNumber(refresh ? null : this.recommendAdapter.pageData);
        String p2 = this.query;
        UserListCallback callback = new UserListCallback(this, nextPageNumber, refresh);
        Call<BaseResult<PageListData<User>>> call;
        // Both calls ask for 20 per page, which UserListCallback relies on for hasMore.
        if (CommonUtils.isNullOrEmpty(p2)) {
            VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
            call = api.userList_all(nextPageNumber, 20, null);
        } else {
            VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
            call = api.userList_search(nextPageNumber, 20, null, p2);
        }
        call.enqueue(callback);
        CommunityApi.bindToLifecycle(this, call);
    }

    /**
     * Creates the adapter on first use, reapplies the shared selector and attaches it. showHeader
     * stays false, so its empty row is type 1.
     */
    public void bindSearchAdapter() {
        if (this.searchAdapter == null) {
            this.searchAdapter = new UserListAdapter();
        }
        UserListAdapter userListAdapter = this.searchAdapter;
        userListAdapter.selector = config;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(userListAdapter);
        }
    }

    /**
     * Like bindSearchAdapter, but the adapter is created with showHeader set, giving empty-state
     * type 2.
     */
    public final void bindRecommendAdapter() {
        if (this.recommendAdapter == null) {
            UserListAdapter userListAdapter = new UserListAdapter();
            userListAdapter.showHeader = true;
            this.recommendAdapter = userListAdapter;
        }
        UserListAdapter userListAdapter = this.recommendAdapter;
        userListAdapter.selector = config;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(userListAdapter);
    }

    /**
     * Called after each response or error, so neither the pull spinner nor the load-more spinner
     * stays visible.
     */
    public final void finishRefresh() {
        VSmartRefreshLayout vSmartRefreshLayout = this.refreshLayout;
        if (vSmartRefreshLayout != null) {
            vSmartRefreshLayout.finishRefresh();
            vSmartRefreshLayout.finishLoadMore(0, false, false);
        }
    }

    /**
     * Clearing the query while cached default rows exist redisplays them at once, without a
     * request. Any other case, including an empty query with nothing cached, reloads via
     * load(true).
     */
    public final void search(String query) {
        PageData_New pageData_New;
        switch (kind) {
            case 0:
                this.query = query;
                if (CommonUtils.isNullOrEmpty(query)) {
                    if (this.searchAdapter == null) {
                        pageData_New = null;
                    } else {
                        pageData_New = this.searchAdapter.pageData;
                    }
                    if (pageData_New != null && !com.bumptech.glide.d_2.isEmpty(pageData_New.data)) {
                        this.searchAdapter.updateData(pageData_New, true);
                        bindSearchAdapter();
                        return;
                    }
                }
                load(true);
                return;
            default:
                this.query = query;
                // Same restore path as kind 0, with the attach written out inline.
                if (CommonUtils.isNullOrEmpty(query)) {
                    if (this.searchAdapter == null) {
                        pageData_New = null;
                    } else {
                        pageData_New = this.searchAdapter.pageData;
                    }
                    if (pageData_New != null && !com.bumptech.glide.d_2.isEmpty(pageData_New.data)) {
                        UserListAdapter userListAdapter = this.searchAdapter;
                        userListAdapter.updateData(pageData_New, true);
                        if (this.searchAdapter == null) {
                            this.searchAdapter = new UserListAdapter();
                        }
                        UserListAdapter userListAdapter2 = this.searchAdapter;
                        userListAdapter2.selector = this.config;
                        this.recyclerView.setAdapter(userListAdapter2);
                        return;
                    }
                }
                load(true);
                return;
        }
    }

    /**
     * Both kinds behave alike: searchAdapter is always notified, recommendAdapter only while a
     * query is set.
     */
    public final void notifyDataChanged() {
        switch (kind) {
            case 0:
            default:
                RecyclerView.Adapter adapter = this.searchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!CommonUtils.isNullOrEmpty(this.query) && (adapter = this.recommendAdapter) != null) {
                    adapter.notifyDataSetChanged();
                }
        }
    }
}
