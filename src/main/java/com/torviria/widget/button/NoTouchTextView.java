/*
 * Text view that never consumes touch events, because onTouchEvent always returns false, so
 * touches go to its parent.
 */
package com.torviria.widget.button;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoTouchTextView extends TextView {
    public NoTouchTextView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
