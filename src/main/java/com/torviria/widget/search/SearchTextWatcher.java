/*
 * Keeps the clear button's visibility and the content icons in step with the search edit text
 * after each change.
 */
package com.torviria.widget.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class SearchTextWatcher implements TextWatcher {
    public final VSearchView3 searchView;

    public SearchTextWatcher(VSearchView3 vSearchView) {
        this.searchView = vSearchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // While mClearingText is set the watcher ignores changes, so neither the clear button nor
        // the icons are updated.
        if (searchView.mClearingText) {
            return;
        }

        boolean textEmpty = s.toString().equals("");
        if (textEmpty) {
            // 文本为空时隐藏清除按钮
            if (searchView.mClearHelper.hasContentView()
                    && ((ImageView) searchView.mClearHelper.contentView).getVisibility() == View.VISIBLE) {
                // show is called only on a change of state: hide when visible, and show when
                // hidden or absent. This avoids repeated calls on every keystroke.
                searchView.mClearHelper.show(false);
            }
        } else {
            if (!searchView.mClearHelper.hasContentView()
                    || ((ImageView) searchView.mClearHelper.contentView).getVisibility() != View.VISIBLE) {
                searchView.mClearHelper.show(true);
            }
        }

        // The content icons follow every external change, including empty text: they show only
        // while the text is empty.
        searchView.updateChildState(3, searchView.isSearchOpen());
    }
}
