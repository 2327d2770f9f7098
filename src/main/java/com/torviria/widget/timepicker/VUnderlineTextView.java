/*
 * Draws a tab-like label: a TextView child with an underline this view paints itself in
 * dispatchDraw. progress, from 0 to 1, drives both the underline and the text color: showing grows
 * the line from the text's left edge at full opacity, hiding keeps it full length and fades it.
 * setUnderlineVisibility jumps progress on its first call and runs a 300 ms animator afterwards,
 * and updateUnderlineColor turns progress into a text color between the unselected and selected
 * colors.
 */
package com.torviria.widget.timepicker;

import app.club.util.DimenUtils;

import app.viewutils.ViewUtils;

import app.widget.picker.AccessibilityHelper;
import app.widget.picker.UnderlineAnimListener;

import widget.MathUtils;

import com.torviria.core.utils.G2DebugUtils;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VUnderlineTextView extends LinearLayout {

    public final TextView textView;
    public final Paint underlinePaint;
    /**
     * Size bounds in pixels, from 58x26dp up to 100x50dp; onMeasure clamps the text size plus
     * underline into them.
     */
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    /**
     * Underline thickness in pixels (4dp under the new version, 6dp otherwise); onMeasure adds it
     * below the text and dispatchDraw offsets the line by half of it.
     */
    public final int underlineHeight;
    public final float fullProgress = 1.0f;
    public final int animationDuration = 300;
    public final PathInterpolator interpolator = new PathInterpolator(0.36f, 0.3f, 0.1f, 1.0f);
    public int unselectedColor;
    public int selectedColor;
    public float progress = 0.0f;
    /**
     * Text width plus horizontal padding from the last measure; the underline's full length.
     */
    public int contentWidth;
    public boolean underlineVisible = true;
    public boolean underlineInitialized;
    public final Context context;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public final boolean isNewVersion;

    public VUnderlineTextView(Context context) {
        super(context);
        this.context = context;
        // True under the new ROM style or with getMergedRomVersion at least 14.0; it only selects
        // the underline thickness.
        this.isNewVersion = ViewUtils.isNewRomStyle() || (!ViewUtils.isNewRomStyle() && (com.bumptech.glide.d_2.getMergedRomVersion(context) >= 14.0f));
        this.underlinePaint = new Paint(1);
        setOrientation(LinearLayout.VERTICAL);
        this.minHeight = DimenUtils.dpToPx(context, 26.0f);
        this.minWidth = DimenUtils.dpToPx(context, 58.0f);
        this.maxHeight = DimenUtils.dpToPx(context, 50.0f);
        this.maxWidth = DimenUtils.dpToPx(context, 100.0f);
        this.textView = new TextView(context, null, R.attr.tabTextAppearance, 2131952816);
        // A negative state id means that state is absent, so this picks the not-selected color and
        // the next line the selected color from the same list.
        this.unselectedColor = this.getResources().getColorStateList(R.color.torviria_timepicker_text_color_rom13_0).getColorForState(new int[]{-android.R.attr.state_selected}, 0);
        this.selectedColor = this.getResources().getColorStateList(R.color.torviria_timepicker_text_color_rom13_0).getColorForState(new int[]{android.R.attr.state_selected}, 0);
        LinearLayout.LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL; 
        this.textView.setLayoutParams(textParams);
        addView(this.textView);
        setMinimumWidth(this.minWidth);
        setMinimumHeight(this.minHeight);
        this.underlineHeight = DimenUtils.dpToPx(context, this.isNewVersion ? 4.0f : 6.0f);
        this.underlinePaint.setStrokeWidth(this.underlineHeight);
        setAccessibilityDelegate(new AccessibilityHelper(0,this, context));
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.2");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, textView.getLayoutParams().height);
        textView.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), childHeightSpec);
        contentWidth = textView.getMeasuredWidth() + textView.getPaddingLeft() + textView.getPaddingRight();
        // Width is the text width clamped to minWidth..maxWidth and height is text plus underline
        // clamped to minHeight..maxHeight; at density 1 a 40px text gives 58, a 140px text gives
        // 100, and a 20px text with a 4px underline gives 26.
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(Math.min(Math.max(textView.getMeasuredWidth(), minWidth), maxWidth), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.min(Math.max(textView.getMeasuredHeight() + underlineHeight, minHeight), maxHeight), MeasureSpec.EXACTLY)
        );
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Half the stroke below the text bottom, so the line's top edge meets the text. Visible:
        // length is progress times contentWidth at full alpha, e.g. 0.5 of 120px draws 60px.
        // Hidden: length stays 120px and alpha is progress times 255, e.g. 0.5 gives 127.
        float bottom = this.textView.getBottom() + (float) this.underlineHeight / 2;
        float left = this.textView.getLeft();
        float right = left + ((this.underlineVisible ? progress : fullProgress) * contentWidth);
        Paint paint = this.underlinePaint;
        paint.setAlpha(this.underlineVisible ? 255 : (int)(this.progress * 255.0f));
        canvas.drawLine(left, bottom, right, bottom, paint);
    }

    public void setText(String string) {
        if (textView != null) {
            textView.setText(string);
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setUnderlineColor(int i) {
        this.underlinePaint.setColor(i);
        invalidate();
    }

    /**
     * Only the stroke changes; onMeasure and the vertical offset in dispatchDraw keep using
     * underlineHeight from construction.
     */
    public void setUnderlineHeight(int i) {
        this.underlinePaint.setStrokeWidth(i);
        invalidate();
    }

    public void setTabBackground(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.textView.setSelected(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.textView.setSelected(false);
    }

    /**
     * Sets the color directly; the next updateUnderlineColor call, from setUnderlineVisibility or
     * setTextColor(ColorStateList), replaces it.
     */
    public void setTextColor(int n) {
        if (this.textView != null) {
            this.textView.setTextColor(n);
        }
    }

    public void setUnderlineVisibility(int visibility) {
        // Any value other than VISIBLE, including INVISIBLE, counts as hidden.
        this.underlineVisible = visibility == VISIBLE;
        // The first call cancels any started animator and jumps progress to 1 or 0 with no
        // animation, so the initial state appears at once.
        if (!this.underlineInitialized) {
            for (ValueAnimator anim : new ValueAnimator[]{showAnimator, hideAnimator}) {
                if (anim == null || (!anim.isStarted() && !anim.isRunning())) {
                    continue;
                }
                anim.cancel();
            }
            this.progress = visibility == VISIBLE ? fullProgress : 0.0f;
            updateUnderlineColor();
            this.underlineInitialized = true;
            return;
        }
        // Later calls cancel the opposite running animator and restart from the end value: showing
        // always runs 0 to 1 and hiding 1 to 0 over 300 ms, even if progress was partway.
        int duration = animationDuration;
        PathInterpolator pathInterpolator = this.interpolator;
        if (visibility == VISIBLE) {
            if (showAnimator == null) {
                showAnimator = new ValueAnimator();
                showAnimator.setInterpolator(pathInterpolator);
                showAnimator.addUpdateListener(new UnderlineAnimListener(this, 0));
            }
            if (hideAnimator != null && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            showAnimator.setValues(PropertyValuesHolder.ofFloat("progress", 0.0f, fullProgress));
            showAnimator.setDuration(duration);
            showAnimator.start();
        } else {
            if (hideAnimator == null) {
                hideAnimator = new ValueAnimator();
                hideAnimator.setInterpolator(pathInterpolator);
                hideAnimator.addUpdateListener(new UnderlineAnimListener(this, 1));
            }
            if (showAnimator != null && showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            hideAnimator.setValues(PropertyValuesHolder.ofFloat("progress", fullProgress, 0.0f));
            hideAnimator.setDuration(duration);
            hideAnimator.start();
        }
    }

    public void setTextColor(ColorStateList colorStateList) {
        // Keeps only the selected and unselected colors from the list and reapplies the blend for
        // the current progress.
        this.unselectedColor = colorStateList.getColorForState(new int[]{-android.R.attr.state_selected}, 0);
        this.selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_selected}, 0);
        updateUnderlineColor();
    }

    @Override
    public void setGravity(int n) {
        if (this.textView != null) {
            this.textView.setGravity(n);
        }
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsizeTruncateAt) {
        if (this.textView != null) {
            this.textView.setEllipsize(ellipsizeTruncateAt);
        }
    }

    // Blends the unselected and selected text colors by the current progress.
    public final void updateUnderlineColor() {
        float floatValue = this.progress;
        // Clamps progress to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        float ratio = floatValue < 0.0f ? 0.0f : floatValue > 1.0f ? 1.0f : floatValue;
        int argb1 = this.unselectedColor; 
        int argb2 = this.selectedColor; 
        // Splits each ARGB color into 8-bit channels, e.g. 0x80FF0000 gives alpha 128, red 255,
        // green 0, blue 0.
        int a1 = (argb1 >> 24) & 0xFF, r1 = (argb1 >> 16) & 0xFF, g1 = (argb1 >> 8) & 0xFF, b1 = argb1 & 0xFF;
        int a2 = (argb2 >> 24) & 0xFF, r2 = (argb2 >> 16) & 0xFF, g2 = (argb2 >> 8) & 0xFF, b2 = argb2 & 0xFF;

        float limitedRatio = ratio;

        int newA = Math.round(MathUtils.lerp(a2, a1, limitedRatio, a1));
        int newR = Math.round(MathUtils.lerp(r2, r1, limitedRatio, r1));
        int newG = Math.round(MathUtils.lerp(g2, g1, limitedRatio, g1));
        int newB = Math.round(MathUtils.lerp(b2, b1, limitedRatio, b1));

        // Channels are repacked into one ARGB int and set as the text color; invalidate then
        // repaints the underline.
        int newColor = (newA << 24) | (newR << 16) | (newG << 8) | newB;

        this.textView.setTextColor(newColor);

        invalidate();
    }
}
