/*
 * Pages the recommended-thread list of ItemThreadFragment through its threadRecomondViewModel. The
 * page is kept in recommendPage, separate from the pageNumber that ItemThreadRefreshListener
 * changes.
 */
package app.useritem;

import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

import com.vivo.club.Beans.ThreadRecoomendViewModel;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ThreadRecommendRefreshListener implements RefreshListener, LoadMoreListener {
    public final ItemThreadFragment fragment;

    public ThreadRecommendRefreshListener(ItemThreadFragment itemThreadFragment) {
        this.fragment = itemThreadFragment;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        ItemThreadFragment fragment = this.fragment;
        fragment.recommendPage = 1;
        ThreadRecoomendViewModel threadRecoomendViewModel = fragment.threadRecomondViewModel;
        // Asks for page 1 directly, matching the value just reset.
        threadRecoomendViewModel.queryThreadRecommondList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        ItemThreadFragment fragment = this.fragment;
        fragment.recommendPage++;
        ThreadRecoomendViewModel threadRecoomendViewModel = fragment.threadRecomondViewModel;
        // Passes the value just incremented, so recommendPage 3 becomes 4 and page 4 is queried.
        threadRecoomendViewModel.queryThreadRecommondList(fragment.recommendPage);
    }
}
