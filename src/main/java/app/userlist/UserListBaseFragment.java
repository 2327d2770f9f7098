/*
 * Shared base for the focus and fans lists: it reads the profile's user_code, inflates a layout
 * holding the main list plus a second list, and maps every trigger onto loadData(boolean). Resume
 * and pull-to-refresh load with refresh true, and load-more loads with false. Subclasses issue the
 * request, and UserListCallback updates the views, pageData and adapter. The second list gets its
 * own UserAdapter tagged "fans_recommend".
 */
package app.userlist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.holders.ThreadEmptyViewHolder;
import app.message.TabSelectListener;
import app.page.BaseSmartRefreshFragment;
import app.player.listener.StateChangeListener;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.UserProfile;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class UserListBaseFragment extends BaseSmartRefreshFragment<PageData_New<? extends UserProfile>, UserProfile, UserAdapter> implements OnRefreshLoadMoreListener {

    public View emptyView;
    public final EventBus pageHelper = new EventBus();

    public RecyclerView recyclerView2;
    public UserAdapter adapter2;
    public ViewGroup container;
    public View errorView;
    public String userCode;
    /** The pages loaded so far, merged; null until the first page arrives (UserListCallback sets it). */
    public PageData_New pageData;
    public ViewGroup footerContainer;
    public ThreadEmptyViewHolder loadingView;

    public UserListBaseFragment() {
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // The key matches the argument that UserTabPagerAdapter.createItem sets on each page.
        this.userCode = com.bumptech.glide.c_2.getBundleString(bundle, "user_code");
    }

    @Override
    public final int getLayoutResId() {
        return 2131558614;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        this.container = (ViewGroup) this.getCachedView(2131363027);
        this.footerContainer = (ViewGroup) this.getCachedView(2131362991);
        this.emptyView = this.getCachedView(2131364311);
        this.errorView = this.getCachedView(2131364552);
        this.recyclerView2 = (RecyclerView) this.getCachedView(2131363796);
        // The second list is built here, separate from the base class's adapter made by
        // createAdapter.
        this.recyclerView2.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        this.adapter2 = new UserAdapter();
        this.adapter2.setLongClickListener(this.keyListenerHolder);
        this.adapter2.setClickListener(this.globalLayoutHolder);
        // "fans_recommend" makes bindUser show follow or unfollow according to the profile's
        // follow flag and hide the mutual marker.
        this.adapter2.tabType = "fans_recommend";
        this.recyclerView2.setAdapter(this.adapter2);
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        // Returning the fragment itself routes the layout's refresh and load-more events to
        // onRefresh and onLoadMore below.
        return this;
    }

    @Override
    public final StateChangeListener createPresenter() {
        return new TabSelectListener(this, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public UserAdapter createAdapter() {
        UserAdapter adapter = new UserAdapter();
        adapter.setLongClickListener(this.keyListenerHolder);
        adapter.setClickListener(this.globalLayoutHolder);
        adapter.tabType = "fans";
        return adapter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts the list from the first page, since a refresh passes no previous
        // page to the callback.
        this.loadData(true);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // With refresh false, subclasses continue from pageData and stop once it reports no more
        // pages.
        this.loadData(false);
    }

    public abstract void loadData(boolean refresh);

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.loadData(true);
    }
}
