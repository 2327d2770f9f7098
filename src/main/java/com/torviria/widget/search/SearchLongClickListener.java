/*
 * Consumes long presses on the search view's children, except while the right button is shown,
 * when they pass through unhandled.
 */
package com.torviria.widget.search;

import android.view.View;

import com.torviria.widget.search.helper.child.SearchContentHelper;

/**
 * 处理长按事件
 */
public final class SearchLongClickListener implements View.OnLongClickListener {
    public final VSearchView3 searchView;

    public SearchLongClickListener(VSearchView3 vSearchView) {
        this.searchView = vSearchView;
    }

    @Override
    public boolean onLongClick(final View v) {
        // 如果右按钮显示，直接返回不响应长按
        if (searchView.isRightButtonShown()) {
            return false;
        }

        SearchContentHelper editHelper = searchView.mSearchEditHelper;
        if (null != editHelper && editHelper.isContentView(v)) {
            // 输入框长按不做额外处理
        }
        // Any other long press is reported handled, including one on the edit box, since the empty
        // branch above changes nothing.
        return true;
    }
}
