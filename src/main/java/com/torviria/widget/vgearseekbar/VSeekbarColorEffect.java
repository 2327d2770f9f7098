/*
 * Abstract VBaseSeekbar layer that places the thumb along a track widened by a stretch width and
 * draws in two layers supplied by subclasses. layoutStretchThumb turns a progress fraction into
 * thumb bounds, copies them onto the background hotspot, then calls refreshStretch.
 * computeStretchPos gives the stretched track end, or a left offset while stretching leftwards.
 * onDraw flips the canvas for mirrored RTL layouts and calls drawBackLayer before drawFrontLayer.
 * drawCacheValid is cleared on configuration changes and when the view becomes visible, so the
 * next onDraw applies night mode to the canvas again.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;
import logutils.LogHelper;
import app.viewutils.ViewUtils;

abstract class VSeekbarColorEffect extends VBaseSeekbar {
    VSeekbarColorEffect(Context context) {
        super(context);
    }

    public boolean stretchEnabled;
    public boolean showEffectColor;
    public boolean needsStretch;
    public int uiMode;
    public boolean drawCacheValid;

    /**
     * While stretching leftwards, z picks the negative left stretch distance (true) or 0 (false).
     * Otherwise content width plus stretch width is scaled by getScale and rounded half up.
     * Example: width 300, padding 16 each side, stretch 10, scale 0.5 gives (268+10)*0.5+0.5 =
     * 139.5, cast to 139.
     */
    public final int computeStretchPos(boolean z) {
        if (this.stretching && this.stretchToLeft) {
            return z ? -this.leftStretchDistance : 0;
        }
        int width = (getWidth() - getPaddingStart()) - getPaddingEnd();
        float stretchWidth = getStretchWidth() + width;
        return (int) (getScale() * stretchWidth + 0.5f);
    }

    /**
     * i is the view width, f the progress fraction and i2 the thumb top, where Integer.MIN_VALUE
     * keeps the drawable's current vertical bounds. A null drawable is only logged, but
     * refreshStretch still runs.
     */
    public final void layoutStretchThumb(int i, Drawable drawable, float f, int i2) {
        if (drawable == null) {
            TorviRiaLog.logInfo("VBaseSeekbar_vseekbar_6.1.0.1", "setStretchThumbPos thumb is null");
        } else {
            // A non-zero thumbSize wins over the drawable's intrinsic height, and the result
            // serves as both thumb width and height below.
            int intrinsicHeight = this.thumbSize;
            if (intrinsicHeight == 0) {
                intrinsicHeight = drawable.getIntrinsicHeight();
            }
            int i3 = (i - getPaddingLeft()) - getPaddingRight();
            // When progress is not measured at the thumb centre, the thumb size is taken off the
            // travel so the thumb stays on the track. Example: width 200, no padding, stretch 0,
            // thumbSize 20, f 0.5 gives travel 180 and thumbPos 90.
            float stretchWidth = getStretchWidth() + i3 + (!this.progressInThumbCenter ? -this.thumbSize : 0);
            int thumbPos = (int) (f * stretchWidth + 0.5f);
            this.unusedHeight = thumbPos;
            int top = i2;
            int bottom;
            if (i2 == Integer.MIN_VALUE) {
                Rect bounds = drawable.getBounds();
                top = bounds.top;
                bottom = bounds.bottom;
            } else {
                bottom = i2 + intrinsicHeight;
            }
            boolean inCenter = this.progressInThumbCenter;
            // With centred progress, the thumb shifts by thumbOffset minus half its size, except
            // when the thumb is a ThumbDrawable, which gets no shift.
            int centerOffset = inCenter && !(this.thumbDrawable instanceof ThumbDrawable) ? this.thumbOffset - this.thumbSize / 2 : 0;
            // unusedHeight holds thumbPos here, so the left edge is thumbPos less the left stretch
            // distance plus the centre shift.
            this.thumbLeft = this.unusedHeight - this.leftStretchDistance + centerOffset;
            if (!inCenter) {
                // A left edge at or past thumbPos is pulled back by half the progress size,
                // floored at 0. If the thumb then still reaches thumbPos, the edge moves right by
                // f times its height, capped at stretchWidth.
                if (this.thumbLeft >= thumbPos) {
                    this.thumbLeft = Math.max(0, thumbPos - (this.currentProgressSize / 2));
                }
                int left = this.thumbLeft;
                if (left + intrinsicHeight >= thumbPos) {
                    this.thumbLeft = (int) Math.min(stretchWidth, intrinsicHeight * f + left);
                }
            }
            int right = this.thumbLeft + intrinsicHeight;
            Drawable background = getBackground();
            if (background != null) {
                // The hotspot is the thumb rect moved into view coordinates by the padding, less
                // thumbOffset horizontally.
                int paddingLeft = getPaddingLeft() - this.thumbOffset;
                int paddingTop = getPaddingTop();
                background.setHotspotBounds(this.thumbLeft + paddingLeft, top + paddingTop, paddingLeft + right, paddingTop + bottom);
            }
            drawable.setBounds(this.thumbLeft, top, right, bottom);
            refreshSystemGestureExclusion();
        }
        refreshStretch();
    }

    public final void refreshStretch() {
        if (this.needsStretch) {
            Math.max(computeStretchPos(false), 0);
        }
    }

    public abstract void drawBackLayer(Canvas canvas);

    public abstract void drawFrontLayer(Canvas canvas);

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Cleared on every configuration change, whether or not uiMode changed, so the next onDraw
        // reapplies night mode.
        this.drawCacheValid = false;
        if (this.uiMode != configuration.uiMode) {
            this.uiMode = configuration.uiMode;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!this.drawCacheValid) {
            ViewUtils.setCanvasNightMode(canvas);
            this.drawCacheValid = true;
        }
        if (shouldUseBasicStyle()) {
            super.onDraw(canvas);
        }
        int save = canvas.save();
        // For mirrored RTL the canvas is moved right by the width and flipped horizontally, so the
        // layers draw in LTR coordinates and appear mirrored.
        if (isLayoutRtl() && this.mirrorForRtl) {
            canvas.translate(getWidth(), 0.0f);
            canvas.scale(-1.0f, 1.0f);
        } else {
            canvas.translate(0.0f, 0.0f);
        }
        getPaddingStart();
        computeStretchPos(true);
        getHeight();
        getThumbInnerRadius();
        int save2 = canvas.save();
        isSlidingDisabled();
        drawBackLayer(canvas);
        // Both branches draw the front layer after the back layer; they differ only in whether
        // isSlidingDisabled is queried before or after it.
        if (this.currentProgressSize >= this.thumbSize) {
            drawFrontLayer(canvas);
            isSlidingDisabled();
        } else {
            isSlidingDisabled();
            drawFrontLayer(canvas);
        }
        // Restoring to the inner count and then the outer one undoes anything the layers pushed
        // and then the mirror transform.
        canvas.restoreToCount(save2);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Consumes every touch event, returning true without passing it to VBaseSeekbar.
        return true;
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // 0 is View.VISIBLE: becoming visible marks the draw cache stale.
        if (i == 0) {
            this.drawCacheValid = false;
        }
    }

    public void setShowEffectColor(boolean z) {
        // Equal values return early, so only real changes are stored and logged.
        if (this.showEffectColor == z) {
            return;
        }
        this.showEffectColor = z;
        LogHelper.logWithValue(" setShowEffectColor isShowEffectColor:", "VSeekbarColorEffect_vseekbar_6.1.0.1", z);
    }

    @Override
    public final boolean isStretchAllowed() {
        return false;
    }
}
