/*
 * App-side alias of the refresh layout's pull-to-refresh callback, redeclaring its single method.
 */
package app.core.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshListener extends OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
