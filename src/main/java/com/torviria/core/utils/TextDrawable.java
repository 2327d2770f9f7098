package com.torviria.core.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public final class TextDrawable extends GradientDrawable {

    public int spare;

    public Paint paint;
    public String text;

    @Override
    public final void draw(Canvas canvas) {
        // The text is drawn first at a fixed (20, 20) position, and the gradient is drawn over it
        // afterwards.
        if(!TextUtils.isEmpty(text) && paint != null) {
            canvas.drawText(text, 20, 20, paint);
        }
        super.draw(canvas);
    }
}
