/*
 * Draws an image span at fixed bounds, with its own vertical placement. draw passes the baseline
 * and the line bottom to drawAligned, which gets the drawable from getDrawable. getDrawable
 * substitutes a transparent drawable when none loads and applies bounds when they are set.
 */
package com.vivo.dramevia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class BoundedImageSpan extends ImageSpan {
    /**
     * Static and shared, so bounds that one span sets on it hold for every span that falls back to
     * it.
     */
    public static final ColorDrawable emptyDrawable = new ColorDrawable(0);
    /**
     * Null leaves the drawable's own bounds as they are.
     */
    public Rect bounds;

    public final void drawAligned(Canvas canvas, float x, int top, int y, Paint paint, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // A recycled bitmap cannot be drawn, so the span draws nothing.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null || bitmapDrawable.getBitmap().isRecycled()) {
                return;
            }
        }
        canvas.save();
        // With scale 0, the offset below is always 0.
        float scale = 0.0f;
        float transY;
        // When the baseline and the line bottom coincide, the drawable's bottom sits on that line.
        if (top == y) {
            transY = (float) (top - drawable.getBounds().bottom);
        } else {
            float offset = drawable.getBounds().bottom * scale;
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            switch (this.mVerticalAlignment) {
                case 0:
                    transY = (y - drawable.getBounds().bottom) + offset;
                    break;
                case 1:
                    transY = (top - drawable.getBounds().bottom) + offset;
                    break;
                case 4:
                    // Value 4 centres the drawable between ascent and descent. Baseline 100,
                    // ascent -40, descent 10 and bounds bottom 30 give (59 + 109) / 2 = 84, minus
                    // 15, so 69.
                    transY = (((top + paint.getFontMetricsInt().ascent) - 1) + ((top + paint.getFontMetricsInt().descent) - 1)) / 2.0f;
                    transY -= drawable.getBounds().bottom / 2;
                    break;
                default:
                    // Other values, 2 among them, put the drawable's bottom on the descent line.
                    transY = ((top + fmPaint.descent) - drawable.getBounds().bottom) + offset;
                    break;
            }
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public BoundedImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
        this.bounds = null;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // drawAligned receives the baseline as top and the line bottom as y.
        drawAligned(canvas, x, y, bottom, paint, getDrawable());
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        if (d == null) {
            d = null;
        }
        if (d == null) {
            d = emptyDrawable;
        }
        Rect bounds = getBounds();
        if (d != null && bounds != null) {
            d.setBounds(bounds);
        }
        return d;
    }
}
