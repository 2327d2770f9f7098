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
        super.draw(canvas);
        // The text is drawn at a fixed (20, 20) position, over the gradient.
        if(!TextUtils.isEmpty(text) && paint != null) {
            canvas.drawText(text, 20, 20, paint);
        }
    }
}
