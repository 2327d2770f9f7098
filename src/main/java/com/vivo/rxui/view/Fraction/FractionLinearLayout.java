/*
 * A LinearLayout that acts as its own ViewProvider view: getView returns this instance, and the
 * public constructors pass the context and attributes straight to LinearLayout.
 */
package com.vivo.rxui.view.Fraction;

import fraction.ViewProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FractionLinearLayout extends LinearLayout implements ViewProvider {

    @Override
    public View getView() {
        return this;
    }

    protected FractionLinearLayout() {
        super(null);
    }

    public FractionLinearLayout(Context context) {
        super(context);
    }

    public FractionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
