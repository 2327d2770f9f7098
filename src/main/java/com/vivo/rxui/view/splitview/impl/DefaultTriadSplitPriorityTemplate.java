/*
 * Three-pane split template that changes only the second range: for 8 columns, its min leaves room
 * for two minimum panes inside the expanded width.
 */
package com.vivo.rxui.view.splitview.impl;

import dimension.GridColumns;

import com.vivo.responsivecore.DeviceInfo;

import android.view.View;

public class DefaultTriadSplitPriorityTemplate extends DefaultSplitPriorityTemplate {
    public DefaultTriadSplitPriorityTemplate(View targetView, DeviceInfo deviceInfo) {
        super(targetView, deviceInfo);
    }

    @Override
    public float[] getInitialSecondRange(int columnCount) {
        // Not cached and rebuilt on each call, holding only min and max. getPriorityConfig reads
        // just those two slots, and a changed min resets the cached delegate.
        if(columnCount == 4) {
            return new float[]{
                    GridColumns.compactWidthPx - GridColumns.dpToPx(MIN_PANE_WIDTH), Integer.MAX_VALUE};
        } else if(columnCount == 8) {
            return new float[]{
                    GridColumns.expandedWidthPx - GridColumns.dpToPx(MIN_PANE_WIDTH) * 2, Integer.MAX_VALUE};
        } else {
            return new float[]{-1, -1};
        }


    }
}
