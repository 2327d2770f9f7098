/*
 * App-side alias of the refresh layout's load-more callback, redeclaring its single method.
 */
package app.core.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface LoadMoreListener extends OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
