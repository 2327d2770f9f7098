/*
 * Clips what the ImageView base class draws to a rounded rectangle or an oval, then strokes a
 * border along that same outline. The constructor and setters only fill the shared fields (radii,
 * border width and colour, oval flag) and call invalidate. onDraw rebuilds the clip path from
 * those fields on every pass, so no call order is needed and a change shows on the next frame.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vivo.base_lib.AppResources;

/**
 * ImageView whose picture is clipped to rounded corners (each corner its own radius) or to an
 * oval, with an optional border drawn along the same outline. Reads the riv_* attributes of
 * AppResources.styleable.RoundedImageView.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Radius pairs, x then y, for top-left, top-right, bottom-right and bottom-left, the order
     * Path.addRoundRect reads; setCornerRadius gives both values of a pair the same number, so
     * each corner is circular.
     */
    private final float[] radii = new float[8];
    /**
     * Reused by onDraw, which overwrites the path and the bounds on every pass instead of
     * allocating new ones.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;
    private int borderColor = 0xFF000000;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set outside the attrs branch so a view built in code also draws an outline rather than a
        // filled shape.
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.RoundedImageView, defStyleAttr, 0);
            // The shared radius is only the fallback for each corner attribute left unset:
            // riv_corner_radius 8dp with riv_corner_radius_top_left 0 rounds three corners.
            float all = a.getDimension(AppResources.styleable.RoundedImageView_riv_corner_radius, 0f);
            setCornerRadius(
                    a.getDimension(AppResources.styleable.RoundedImageView_riv_corner_radius_top_left, all),
                    a.getDimension(AppResources.styleable.RoundedImageView_riv_corner_radius_top_right, all),
                    a.getDimension(AppResources.styleable.RoundedImageView_riv_corner_radius_bottom_right, all),
                    a.getDimension(AppResources.styleable.RoundedImageView_riv_corner_radius_bottom_left, all));
            borderWidth = a.getDimension(AppResources.styleable.RoundedImageView_riv_border_width, 0f);
            borderColor = a.getColor(AppResources.styleable.RoundedImageView_riv_border_color, borderColor);
            oval = a.getBoolean(AppResources.styleable.RoundedImageView_riv_oval, false);
            a.recycle();
        }
    }

    /** The top-left radius, in pixels; with equal corners, the radius of all of them. */
    public float getCornerRadius() {
        return radii[0];
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public boolean isOval() {
        return oval;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the path, so a half-width inset keeps its outer edge on the view's
        // edge: a 4px border on a 100x60 view gives bounds (2, 2, 98, 58).
        float inset = borderWidth / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // The clip covers only the base-class drawing; restoring first keeps the clip from cutting
        // off the border's outer half.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0f) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
