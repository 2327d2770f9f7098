package com.torviria.widget.motiontext;

import android.graphics.Canvas;

import com.torviria.widget.edittext.VEditText;

public class VLuminEditText extends VEditText {
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Accepted and ignored; drawing is left to VEditText.
     */
    public void setPerTextEffectValidStart(int i) {
    }
}
