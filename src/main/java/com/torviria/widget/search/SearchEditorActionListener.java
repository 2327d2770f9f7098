/*
 * Ends search editing when the soft keyboard's search action fires, clearing the edit box's focus
 * and hiding the keyboard.
 */
package com.torviria.widget.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// 软键盘点击搜索后操作
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final VSearchView3 searchView;

    public SearchEditorActionListener(VSearchView3 vSearchView) {
        this.searchView = vSearchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 键盘搜索键事件
            // The content view is cast to VSearchEditText, so the edit helper must hold one.
            if (null != searchView.mSearchEditHelper) {
                ((VSearchEditText) searchView.mSearchEditHelper.getContentView()).clearFocus();
                searchView.hideSoftInput(false);
            }
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
