/*
 * Paints a rectangle with optionally rounded corners as a Drawable: a filled shape plus an
 * optional stroke, drawn either as a rounded outline or as straight lines on chosen sides.
 * updatePaints and onStateChange resolve two ColorStateLists against the drawable state and an
 * alpha factor into two Paints. draw then reads those paints, the radius and the per-corner flags,
 * and asks two G2PathCache instances for a path inside the bounds minus insets. The public fields
 * are read only at draw time, so writes to colors, alphas or stroke width reach the paints only
 * after updatePaints runs.
 */
package com.torviria.core.utils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;


public final class BorderDrawable extends Drawable {
    /**
     * -1 means no intrinsic size, so the getters fall back to the Drawable default.
     */
    public final int intrinsicWidth;
    public final int intrinsicHeight;
    /**
     * Scratch rectangle reused by each draw to hold the bounds after insets.
     */
    public final Rect drawBounds;
    /**
     * Set by updatePaints when the stroke width is exactly 1; a hairline outline is traced on the
     * draw area itself rather than inset by half the width.
     */
    public boolean hairlineStroke;
    /**
     * The constructor sets this to true and it is final, so draw always calls setCanvasNightMode
     * first.
     */
    public final boolean applyNightMode;
    // Sides left out when drawing single lines: 8 left, 4 top, 2 right, 1 bottom; 0 draws the rounded outline.
    public int sideFlags;
    public float radius;
    /**
     * Passed to both path caches on every draw in the order top-left, top-right, bottom-right,
     * bottom-left.
     */
    public boolean cornerTopLeft;
    public boolean cornerTopRight;
    public boolean cornerBottomRight;
    public boolean cornerBottomLeft;
    public ColorStateList fillColors;
    public ColorStateList strokeColors;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * Multipliers in the 0–1 range applied to the resolved colors; setAlpha sets both to the same
     * value.
     */
    public float fillAlpha;
    public float strokeAlpha;
    /**
     * Whole pixels; 0 turns the stroke off, because draw requires a paint width above zero.
     */
    public int strokeWidth;
    /**
     * Separate path sources for fill and stroke, since the stroke may ask for a rectangle inset
     * from the fill's.
     */
    public final G2PathCache fillPath;
    public final G2PathCache strokePath;
    /**
     * Amounts taken off each side of getBounds before drawing; starts as all zeros from new
     * Rect().
     */
    public final Rect insets;

    /**
     * Starts with all four corners rounded, a fill of the given color and a transparent stroke of
     * width 0, so only the fill is drawn until a stroke is configured.
     */
    public BorderDrawable(float radius, int color) {
        this.sideFlags = 0;
        this.radius = 10.0f;
        this.cornerTopLeft = true;
        this.cornerTopRight = true;
        this.cornerBottomRight = true;
        this.cornerBottomLeft = true;
        this.fillAlpha = 1.0f;
        this.strokeAlpha = 1.0f;
        this.strokeWidth = 0;
        this.fillPath = new G2PathCache();
        this.strokePath = new G2PathCache();
        this.insets = new Rect();
        this.intrinsicWidth = -1;
        this.intrinsicHeight = -1;
        this.hairlineStroke = false;
        this.applyNightMode = true;
        this.radius = radius;
        this.fillColors = ColorStateList.valueOf(color);
        this.strokeColors = ColorStateList.valueOf(0);
        this.strokeWidth = 0;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(1);
        this.strokePaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        // Must run after both color lists and both paints exist, since it writes the resolved
        // colors into the paints.
        updatePaints();
        this.drawBounds = new Rect();
    }

    /**
     * Resolves each color list for the current state, passes it with its alpha factor to
     * ViewUtils.multiplyAlpha, and stores the result in the paint. A null list gives 0, which for
     * the fill makes draw skip it. It also copies strokeWidth into the stroke paint and recomputes
     * hairlineStroke, so it must be called after changing any of those public fields.
     */
    public final void updatePaints() {
        ColorStateList colorStateList = this.fillColors;
        int[] state = getState();
        float f = this.fillAlpha;
        int fillColor;
        if (colorStateList == null) {
            fillColor = 0;
        } else {
            fillColor = ViewUtils.multiplyAlpha(f, colorStateList.getColorForState(state, 0));
        }
        this.fillPaint.setColor(fillColor);
        ColorStateList colorStateList2 = this.strokeColors;
        int[] state2 = getState();
        float f2 = this.strokeAlpha;
        int strokeColor;
        if (colorStateList2 == null) {
            strokeColor = 0;
        } else {
            strokeColor = ViewUtils.multiplyAlpha(f2, colorStateList2.getColorForState(state2, 0));
        }
        this.strokePaint.setColor(strokeColor);
        this.hairlineStroke = this.strokeWidth == 1;
        this.strokePaint.setStrokeWidth(this.strokeWidth);
    }

    /**
     * Replaces any stateful fill list with one color for every state, then repaints.
     */
    public final void setFillColor(int color) {
        this.fillColors = ColorStateList.valueOf(color);
        updatePaints();
        invalidateSelf();
    }

    /**
     * Only records the flags and repaints; draw reads them when it builds the path.
     */
    public final void setCornerRadiiFlags(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.applyNightMode) {
            app.viewutils.ViewUtils.setCanvasNightMode(canvas);
        }
        // The draw area is the bounds shrunk by insets; for example, bounds 0,0,100,40 with insets
        // of 2 on every side give 2,2,98,38.
        Rect rect = getBounds();
        Rect rect2 = this.insets;
        int left = rect.left + rect2.left;
        int top = rect.top + rect2.top;
        int right = rect.right - rect2.right;
        int bottom = rect.bottom - rect2.bottom;
        Rect rect3 = this.drawBounds;
        rect3.set(left, top, right, bottom);
        int save = canvas.save();
        // A fill color of 0 skips the fill; after filling, the canvas is restored and saved again
        // so the stroke starts from a fresh save.
        if (this.fillPaint.getColor() != 0) {
            Path obtainPath = this.fillPath.obtainPath(this.radius, rect3.left, rect3.top, rect3.right, rect3.bottom, this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
            canvas.drawPath(obtainPath, this.fillPaint);
            G2DebugUtils.drawG2Debug(canvas, rect3.left, rect3.top, rect3.right, rect3.bottom, this.radius);
            canvas.restoreToCount(save);
            save = canvas.save();
        }
        Paint paint = this.strokePaint;
        // The stroke needs a paint width above zero; that width comes from updatePaints, so a new
        // strokeWidth takes effect only after that call.
        if (paint != null && paint.getStrokeWidth() > 0.0f) {
            // With no side flags set, the stroke follows the rounded outline.
            if (this.sideFlags == 0) {
                Path obtainPath2 = null;
                if (this.hairlineStroke) {
                    obtainPath2 = this.strokePath.obtainPath(this.radius, rect3.left, rect3.top, rect3.right, rect3.bottom, this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
                } else {
                    // A stroke is centered on its path, so the outline is inset by half the width
                    // to keep it inside the draw area; width 4 insets by 2, and width 3 insets by
                    // 1 after the int cast.
                    float strokeWidth = this.strokePaint.getStrokeWidth() / 2.0f;
                    Rect rect4 = new Rect(rect3);
                    int inset = (int) strokeWidth;
                    rect4.inset(inset, inset);
                    obtainPath2 = this.strokePath.obtainPath(this.radius, rect4.left, rect4.top, rect4.right, rect4.bottom, this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
                }
                canvas.drawPath(obtainPath2, this.strokePaint);
                G2DebugUtils.drawG2Debug(canvas, rect3.left, rect3.top, rect3.right, rect3.bottom, this.radius);
            } else {
                // Each straight line sits half the width inside its edge: with width 2 and a left
                // edge of 0, the left line runs at x = 1. These lines ignore the radius and the
                // corner flags.
                float strokeWidth2 = this.strokeWidth / 2.0f;
                if ((this.sideFlags & 8) == 0) {
                    float f2 = rect3.left + strokeWidth2;
                    canvas.drawLine(f2, rect3.top, f2, rect3.bottom, this.strokePaint);
                }
                if ((this.sideFlags & 4) == 0) {
                    float f3 = rect3.left;
                    float f4 = rect3.top + strokeWidth2;
                    canvas.drawLine(f3, f4, rect3.right, f4, this.strokePaint);
                }
                if ((this.sideFlags & 2) == 0) {
                    float f5 = rect3.right - strokeWidth2;
                    canvas.drawLine(f5, rect3.top, f5, rect3.bottom, this.strokePaint);
                }
                if ((this.sideFlags & 1) == 0) {
                    float f6 = rect3.left;
                    float f7 = rect3.bottom - strokeWidth2;
                    canvas.drawLine(f6, f7, rect3.right, f7, this.strokePaint);
                }
            }
        }
        canvas.restoreToCount(save);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] state) {
        boolean changed = false;
        Paint paint2 = this.fillPaint;
        if (!(paint2 == null || this.fillColors == null)) {
            int multiplyAlpha = ViewUtils.multiplyAlpha(this.fillAlpha, this.fillColors.getColorForState(state, 0));
            if (this.fillPaint.getColor() != multiplyAlpha) {
                this.fillPaint.setColor(multiplyAlpha);
                changed = true;
            }
        }
        Paint paint3 = this.strokePaint;
        if (!(paint3 == null || this.strokeColors == null)) {
            int multiplyAlpha2 = ViewUtils.multiplyAlpha(this.strokeAlpha, this.strokeColors.getColorForState(state, 0));
            if (this.strokePaint.getColor() != multiplyAlpha2) {
                this.strokePaint.setColor(multiplyAlpha2);
                changed = true;
            }
        }
        if (!changed) {
            return false;
        }
        invalidateSelf();
        return true;
    }

    /**
     * The 0–255 value is stored as a 0–1 multiplier in both alpha fields and applied through updatePaints.
     * Nothing is redrawn when both fields already hold it.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        float f = alpha / 255.0f;
        if (this.strokeAlpha != f) {
            this.strokeAlpha = f;
            updatePaints();
            invalidateSelf();
        }
        if (this.fillAlpha != f) {
            this.fillAlpha = f;
            updatePaints();
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        // Adds the configuration changes that either color list reacts to onto the base value.
        int changingConfigurations = super.getChangingConfigurations();
        ColorStateList colorStateList = this.fillColors;
        int changingConfigurations2 = changingConfigurations | (colorStateList != null ? colorStateList.getChangingConfigurations() : 0);
        ColorStateList colorStateList2 = this.strokeColors;
        return changingConfigurations2 | (colorStateList2 != null ? colorStateList2.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        int height = this.intrinsicHeight;
        if (height < 0) {
            return super.getIntrinsicHeight();
        }
        return height;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        int width = this.intrinsicWidth;
        return width < 0 ? super.getIntrinsicWidth() : width;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the corners and any transparent colors leave
        // see-through pixels.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        // Reports stateful when either color list varies by state, so the framework calls
        // onStateChange.
        ColorStateList colorStateList;
        ColorStateList colorStateList2;
        if (super.isStateful() || (((colorStateList = this.fillColors) != null && colorStateList.isStateful()) || ((colorStateList2 = this.strokeColors) != null && colorStateList2.isStateful()))) {
            return true;
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // Both paints take the same filter, so fill and stroke are filtered alike.
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
    }
}
