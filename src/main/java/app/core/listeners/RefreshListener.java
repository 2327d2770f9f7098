package app.core.listeners;

import app.refresh.RefreshLayout;

/**
 * Refresh hook; SearchThreadPageListener restarts paging from page 1.
 */
public interface RefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
