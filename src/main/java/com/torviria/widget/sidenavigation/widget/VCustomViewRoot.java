/*
 * A bare LinearLayout type; SearchViewBehavior recognises it by simple class name as an
 * alternative search area.
 */
package com.torviria.widget.sidenavigation.widget;

import android.widget.LinearLayout;

public class VCustomViewRoot extends LinearLayout {
    protected VCustomViewRoot() {
        super(null);
    }
}
