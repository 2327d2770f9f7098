/*
 * Circular thumb drawn as a ring plus a filled disc, both centred at (outerRadius, outerRadius)
 * from the canvas origin, without reading getBounds. Radii start at zero and colors at
 * transparent, so nothing shows until updateAppearance or setRadii supplies them.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ThumbDrawable extends Drawable {

    public final Paint strokePaint;
    public final Paint fillPaint;

    /**
     * The ring runs from innerRadius to outerRadius, and the stroke width is kept at their
     * difference.
     */
    public float outerRadius = 0F / 2.0F;
    public float innerRadius = 0F / 2.0F;
    public int strokeColor = Color.TRANSPARENT;
    public int fillColor = Color.TRANSPARENT;

    public ThumbDrawable() {
        super();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(outerRadius - innerRadius);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
    }

    public final void setRadii(float outerRadius, float innerRadius, boolean forceInvalidate) {
        // Unchanged radii are a no-op; changed radii invalidate only when forceInvalidate is true.
        if (this.outerRadius != outerRadius || this.innerRadius != innerRadius) {
            if (strokePaint == null) {
                return;
            }
            this.outerRadius = outerRadius;
            this.innerRadius = innerRadius;
            this.strokePaint.setStrokeWidth(outerRadius - innerRadius);
            if (forceInvalidate) {
                invalidateSelf();
            }
        }
    }

    public final void updateAppearance(float outerRadius, float innerRadius, int strokeColor, int fillColor) {
        // Colors are pushed into the paints only when one of them differs. The radii update skips
        // its own invalidate, so a single invalidateSelf covers both changes.
        if (this.strokeColor != strokeColor || this.fillColor != fillColor) {
            this.strokeColor = strokeColor;
            this.fillColor = fillColor;
            this.strokePaint.setColor(strokeColor);
            this.fillPaint.setColor(this.fillColor);
        }
        setRadii(outerRadius, innerRadius, false);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Truncated to an int: an outerRadius of 12.7 gives 25.
        return (int) (outerRadius * 2.0F);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (outerRadius * 2.0F);
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred midway through the ring: outer 12 and inner 8 give radius 10 with
        // width 4, which paints from 8 to 12.
        canvas.drawCircle(outerRadius, outerRadius, outerRadius - (outerRadius - innerRadius) / 2, strokePaint);
        canvas.drawCircle(outerRadius, outerRadius, innerRadius, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.strokePaint != null) {
            // A later color change in updateAppearance replaces this alpha, since Paint.setColor
            // takes the color's own alpha.
            this.strokePaint.setAlpha(alpha);
        }
        if (this.fillPaint != null) {
            this.fillPaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.strokePaint != null) {
            this.strokePaint.setColorFilter(colorFilter);
        }
        if (this.fillPaint != null) {
            this.fillPaint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
