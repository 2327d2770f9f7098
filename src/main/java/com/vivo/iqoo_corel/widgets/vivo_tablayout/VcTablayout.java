package com.vivo.iqoo_corel.widgets.vivo_tablayout;

import tabhelpers.ScrollDurationChangeListener;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.e_2;
import com.torviria.widget.tabs.VTabLayout;

public class VcTablayout extends VTabLayout {

    /**
     * Text and divider follow fixed settings rather than the system colour. The same
     * e_2.dpToPx(context, 2) value sets indicator height, its offset from the bottom and indicator radius.
     */
    public VcTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFollowSystemColor(false);
        setDividerAlpha(0);
        dividerHeight = 1.0F;
        dividerVisible = true;
        updateDividerPaint();
        setSelectedTabIndicatorHeight(e_2.dpToPx(context, 2));
        indicatorVerticalOffset = e_2.dpToPx(context, 2);
        slidingTabIndicator.setSelectedIndicatorRadius(e_2.dpToPx(context, 2));
    }

    /**
     * Ignored: no scroll-duration listener is ever stored.
     */
    @Override
    public void setScrollDurationChangeListener(ScrollDurationChangeListener scrollDurationChangeListener) {

    }

    /**
     * Always reports 0, whatever the laid-out height.
     */
    @Override
    public int getTabLayoutHeight() {
        return 0;
    }
}
