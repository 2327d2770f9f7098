/*
 * Stand-in for the holding layout of the phone maker's ROM framework (com.vivo.common.animation),
 * which no registry serves and only that ROM has: a layout that may take its children's touches.
 * With intercepting turned off it leaves every touch to them.
 */
package com.vivo.common.animation;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class HoldingLayout extends LinearLayout {

    private boolean interceptEnabled = true;

    public HoldingLayout(Context context) {
        super(context);
    }

    public void setInterceptEnabled(boolean enabled) {
        this.interceptEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return interceptEnabled && super.onInterceptTouchEvent(event);
    }
}
