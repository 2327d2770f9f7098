/*
 * Edit text that draws just as VEditText does; setPerTextEffectValidStart takes a start index and
 * ignores it.
 */
package com.torviria.widget.motiontext;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.torviria.widget.edittext.VEditText;

public class VLuminEditText extends VEditText {
    public VLuminEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setPerTextEffectValidStart(int i) {
    }
}
