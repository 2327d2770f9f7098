/*
 * View that draws a fab shadow only when the shadow is enabled and it has a nonzero size, which it
 * records in onSizeChanged. Toggling the shadow requests a redraw.
 */
package com.torviria.widget.button.fab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class VFabShadowView extends View {
    public float width;
    public float height;
    public boolean shadowEnabled;

    public VFabShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableFabShadow(boolean enable) {
        this.shadowEnabled = enable;
        // invalidate schedules a redraw so the toggle takes effect without waiting for some other
        // change.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (width > 0 && height > 0 && shadowEnabled) {
            // The 40 percent opacity is scaled to the 0–255 alpha range: 40 × 2.55 = 102.
            int shadowOpacity = (int) Math.round(40 * 2.55);
            int shadowColor = Color.argb(shadowOpacity, Color.red(0), Color.green(0), Color.blue(0));
            throw null;
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored as floats so onDraw can check for a nonzero size before drawing the
        // shadow.
        width = w;
        height = h;
    }
}
