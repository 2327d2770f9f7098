/*
 * Slides the top search layout vertically as an animator advances, from offset plus range at value
 * 0 to offset at value 1.
 */
package com.torviria.widget.search;

import android.animation.ValueAnimator;

public final class SearchTranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VSearchView3 searchView;
    public final int offset;
    public final int range;

    public SearchTranslationYUpdateListener(VSearchView3 searchView, int offset, int range) {
        this.searchView = searchView;
        this.offset = offset;
        this.range = range;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With offset 100 and range 50, a value of 0.4 places the layout at 100 + 50 * 0.6 = 130.
        float factor = (float) animation.getAnimatedValue();
        // 这里对查询框的态变传递进行处理
        searchView.mTopSearchLayout.setY(offset + range * (1 - factor));
    }
}
