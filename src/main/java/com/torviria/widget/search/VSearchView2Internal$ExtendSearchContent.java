/*
 * Search content row built as a LinearLayout. Its onDraw first draws as a plain LinearLayout, then
 * adds a step that runs only while disabled and reads SearchDefaults.DEFAULT_VALUE.
 */
package com.torviria.widget.search;

import android.graphics.Canvas;
import android.widget.LinearLayout;

class VSearchView2Internal$ExtendSearchContent extends LinearLayout {

    protected VSearchView2Internal$ExtendSearchContent() {
        super(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Checked after the normal drawing, so an enabled row draws exactly as a plain
        // LinearLayout.
        if (!isEnabled()) {
            int defaultValue = SearchDefaults.DEFAULT_VALUE;
            throw null;
        }
    }
}
