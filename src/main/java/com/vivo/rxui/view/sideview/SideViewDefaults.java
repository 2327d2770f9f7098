package com.vivo.rxui.view.sideview;

import android.content.res.Resources;

/**
 * Defaults of the side views: the width a side pane takes before the layout has worked one out, the smallest
 * pane width (238 dp) in pixels of the screen's density.
 */
final class SideViewDefaults {
    static final int MIN_PANE_WIDTH_DP = 238;
    static final int defaultWidth = Math.round(Resources.getSystem().getDisplayMetrics().density * MIN_PANE_WIDTH_DP);

    private SideViewDefaults() {
    }
}
