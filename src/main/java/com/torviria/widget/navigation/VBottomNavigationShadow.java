/*
 * A FrameLayout that keeps the last background drawable it was given and puts it back whenever its
 * size changes. setBackground stores the drawable in backgroundDrawable, and onSizeChanged reads
 * that field. The blur check reads the static VBottomNavigationView.blurEnabled, so every
 * navigation view shares one flag.
 */
package com.torviria.widget.navigation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class VBottomNavigationShadow extends FrameLayout {
    public Drawable backgroundDrawable;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sizes must be positive. A zero-sized layout pass skips this branch and goes
        // straight to reapplying the held drawable.
        if (w > 0 && h > 0 && !VBottomNavigationView.blurEnabled) {
            if (backgroundDrawable == null) {
                int width = (int) (w / 4);
                int height = (int) (h / 4);
                Bitmap img = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(img);
                RectF rectF = new RectF(0.0f, 0.0f, width - 0.0f, height - 0.0f);
                throw null;
            }
        }
        // setBackground stores the same drawable again, so reapplying leaves the field unchanged.
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        backgroundDrawable = background;
    }

    protected VBottomNavigationShadow() {
        super(null);
    }
}
