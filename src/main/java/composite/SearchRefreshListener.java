/*
 * One listener serves both gestures of the composite tab's refresh layout; each sets the
 * fragment's shared page counter before rerunning initData with the same root view.
 */
package composite;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;

/**
 * Pull-to-refresh searches the composite tab again from page 1; loading more asks for the next
 * page.
 */
public final class SearchRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final CompositeMainFrag fragment;
    public final View root;

    public SearchRefreshListener(CompositeMainFrag fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Reset first, so a refresh after loading pages 2 and 3 asks for page 1 again.
        fragment.page = 1;
        fragment.initData(root);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // No upper bound here; from page 1 this asks for page 2.
        fragment.page++;
        fragment.initData(root);
    }
}
