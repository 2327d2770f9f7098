package com.torviria.widget.button;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** A row that never consumes touches, so they go to the button that holds it. */
public class NoTouchLinearLayout extends LinearLayout {
    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
