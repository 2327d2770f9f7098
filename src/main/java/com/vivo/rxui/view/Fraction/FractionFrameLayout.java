/*
 * A FrameLayout that can be inflated from XML and serves as a ViewProvider by returning this same
 * instance from getView.
 */
package com.vivo.rxui.view.Fraction;

import fraction.ViewProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FractionFrameLayout extends FrameLayout implements ViewProvider {

    public FractionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }
}
