/*
 * ScrollView subclass that adds nothing beyond the standard two-argument inflation constructor.
 */
package com.vivo.iqoo_corel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VcNestScrollerView extends ScrollView {

    public VcNestScrollerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
