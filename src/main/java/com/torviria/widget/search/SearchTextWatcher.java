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
        // Changes made internally skip both the clear-button and the background updates.
        if (searchView.isTextChangingInternally) {
            return;
        }

        boolean textEmpty = s.toString().equals("");
        if (textEmpty) {
            // 文本为空时隐藏清除按钮
            if (searchView.searchClearHelper.hasContentView()
                    && ((ImageView) searchView.searchClearHelper.contentView).getVisibility() == View.VISIBLE
                    && !searchView.textInputBlocked) {
                searchView.searchClearHelper.show(false);
            }
        } else {
            // show(true) also runs when the helper has no content view yet.
            if (!searchView.searchClearHelper.hasContentView()
                    || ((ImageView) searchView.searchClearHelper.contentView).getVisibility() != View.VISIBLE) {
                searchView.searchClearHelper.show(true);
            }
        }

        // The background is updated for every external change, including empty text.
        VSearchView3.updateBackgroundForText(searchView, s.toString());
    }
}
