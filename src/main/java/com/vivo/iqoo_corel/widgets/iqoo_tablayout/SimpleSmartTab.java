/*
 * SmartTabLayout subclass that adds nothing of its own; tab views and item counts come from
 * SmartTabLayout.
 */
package com.vivo.iqoo_corel.widgets.iqoo_tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartTabLayout;

public class SimpleSmartTab extends SmartTabLayout {

    public SimpleSmartTab(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }



}
