/*
 * Pull-to-refresh and load-more handler for SearchUserFragment. Refresh resets the fragment's page
 * to 1 and reloads; load-more advances page by one and loads. Both call initData with the root
 * view captured at construction. The page value set here is what SearchUserResultHandler reads to
 * choose between replacing and appending results.
 */
package recommend;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.userFrag.SearchUserFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class UserRefreshListener implements RefreshListener, LoadMoreListener {
    public final SearchUserFragment fragment;
    public final View rootView;

    public UserRefreshListener(SearchUserFragment fragment, View view) {
        this.fragment = fragment;
        this.rootView = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SearchUserFragment searchUserFragment = this.fragment;
        // Kotlin null checks on the captured fragment, root view and callback argument; each
        // throws if its value is null.
        Intrinsics.checkNotNullParameter(searchUserFragment, "this$0");
        View view = this.rootView;
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Must be set before initData so that the arriving results are applied as page 1, which
        // clears the list.
        searchUserFragment.page = 1;
        searchUserFragment.initData(view);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchUserFragment searchUserFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchUserFragment, "this$0");
        View view = this.rootView;
        Intrinsics.checkNotNullParameter(view, "$root");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Goes from 2 to 3, for example, and the next results are appended to those already shown.
        searchUserFragment.page++;
        searchUserFragment.initData(view);
    }
}
