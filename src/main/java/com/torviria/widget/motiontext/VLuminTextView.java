/*
 * Text view that draws just as TextView does, with a per-text effect start setter that ignores its
 * argument.
 */
package com.torviria.widget.motiontext;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public class VLuminTextView extends TextView {
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setPerTextEffectValidStart(int i) {
    }

    protected VLuminTextView() {
        super((Context) null);
    }
}
