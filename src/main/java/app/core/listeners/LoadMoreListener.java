package app.core.listeners;

import app.refresh.RefreshLayout;

/**
 * Paging hook; SearchThreadPageListener advances its page on each call.
 */
public interface LoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
