/*
 * A RelativeLayout that acts as a ViewProvider by returning itself from getView.
 */
package com.vivo.rxui.view.Fraction;

import fraction.ViewProvider;

import android.view.View;
import android.widget.RelativeLayout;

public class FractionRelativeLayout extends RelativeLayout implements ViewProvider {
    @Override
    public View getView() {
        return this;
    }

    protected FractionRelativeLayout() {
        super(null);
    }
}
