/*
 * A LinearLayout whose constructor passes a default style attribute of 0 and adds no behavior of
 * its own.
 */
package com.torviria.widget.tipspopupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VTipsParentLinearLayout extends LinearLayout {

    public VTipsParentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

}
