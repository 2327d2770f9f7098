/*
 * Draws the base surface effect clipped to whatever the canvas already holds. draw saves a
 * view-sized layer with a SRC_IN paint, so on restore the effect's pixels show only where the
 * content beneath has alpha.
 */
package com.vivo.systemlighteffect.panellight;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

public class SimpleIconSurfaceLightEffect extends BaseSurfaceLightEffect {
    public final Paint iconPaint;

    public SimpleIconSurfaceLightEffect(android.content.Context context) {
        super(context);
        iconPaint = new Paint();
        new Rect();
        new RectF();
        iconPaint.setBlendMode(BlendMode.SRC_IN);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.saveLayer(0, 0, getWidth(), getHeight(), iconPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
