/*
 * FrameLayout that asks ResponsiveManager for display info when attached and on each configuration
 * change. The returned value is discarded, because the call itself stores new info and notifies
 * listeners, and that happens only when the context is an Activity.
 */
package com.vivo.responsivecore;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import logging.Logger2;

class ResponsiveLayout extends FrameLayout {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayChangeListener.getDisplayInfo(getContext());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.info("ResponsiveLayout", "onAttachedToWindow ");
        DisplayChangeListener.getDisplayInfo(getContext());
    }

    protected ResponsiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
