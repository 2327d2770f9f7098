/*
 * Holds three handlers for SearchUserFragment, selected by the action code. Code 0 applies one
 * page of search results. Code 1 refreshes every row whose user code matches the given string with
 * an "unfollow" payload. Every other code refreshes the first matching row with a "follow"
 * payload. Applying results depends on the fragment's page counter, which UserRefreshListener sets
 * before each load: page 1 replaces the list and later pages append. Each handler returns
 * Marker.UNIT.
 */
package recommend;

import android.view.View;
import app.collections.CollectionUtilsKt;
import app.function.UnaryFunction;
import app.result.Marker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.vivo.club.Beans.RecommendUserInfoData;
import com.vivo.club.Beans.UserListBean;
import com.vivo.club.main_home.homeFrag.searchs.result.userFrag.SearchUserFragment;

import java.util.Iterator;

public final class SearchUserResultHandler extends Lambda<Object> implements UnaryFunction {
    public final int action;
    public final SearchUserFragment fragment;

    public SearchUserResultHandler(SearchUserFragment fragment, int i) {
        super(1);
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                UserListBean userListBean = (UserListBean) obj;
                SearchUserFragment searchUserFragment = this.fragment;
                // A refresh sets page to 1, so its results replace the list; page 3, for example,
                // appends to pages 1 and 2.
                if (searchUserFragment.page == 1) {
                    searchUserFragment.users.clear();
                }
                searchUserFragment.users.addAll(userListBean.getPageData());
                // The adapter receives the whole accumulated list each time, not only the new
                // page.
                RecommendUserAdapter.Companion.setData(searchUserFragment.getAdapter(), searchUserFragment.users, false, -1);
                // The title shows the total count carried by the bean, not users.size().
                searchUserFragment.getDataBinding().searchResultUserTitleTv.setText("搜索到用户(" + userListBean.getTotalCount() + ")");
                // Exactly one of the list and the empty view
                // shows.
                searchUserFragment.getDataBinding().searchResultUserHaveView.setVisibility(searchUserFragment.users.size() != 0 ? View.VISIBLE : View.GONE);
                searchUserFragment.getDataBinding().searchResultUserEmptyView.getRoot().setVisibility(searchUserFragment.users.size() != 0 ? View.GONE : View.VISIBLE);
                // Both finish calls are made, so whichever of refresh or load-more is in progress
                // stops its indicator.
                searchUserFragment.getDataBinding().searchResultUserRefreshView.finishRefresh();
                searchUserFragment.getDataBinding().searchResultUserRefreshView.finishLoadMore();
                return Marker.UNIT;
            case 1:
                String str = (String) obj;
                SearchUserFragment searchUserFragment2 = this.fragment;
                // Walks the adapter's own items, not fragment.users, and does not stop at the
                // first match.
                Iterator<RecommendUserInfoData> iterator = searchUserFragment2.getAdapter().items.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    RecommendUserInfoData next = iterator.next();
                    int i2 = i + 1;
                    // Guards the index against int overflow; it turns negative only after more
                    // than Integer.MAX_VALUE items.
                    if (i < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (Intrinsics.areEqual(str, next.getCode())) {
                        // The payload lets RecyclerView rebind the row partially instead of fully.
                        searchUserFragment2.getAdapter().notifyItemChanged(i, "unfollow");
                    }
                    i = i2;
                }
                return Marker.UNIT;
            default:
                String str2 = (String) obj;
                SearchUserFragment searchUserFragment3 = this.fragment;
                // Unlike code 1, this search stops at the first row whose code matches.
                if (!searchUserFragment3.getAdapter().items.isEmpty()) {
                    Iterator<RecommendUserInfoData> iterator2 = searchUserFragment3.getAdapter().items.iterator();
                    int i3 = 0;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        int i4 = i3 + 1;
                        if (Intrinsics.areEqual(iterator2.next().getCode(), str2)) {
                            searchUserFragment3.getAdapter().notifyItemChanged(i3, "follow");
                            break;
                        }
                        i3 = i4;
                    }
                }
                return Marker.UNIT;
        }
    }
}
