/*
 * Animates the color of a touched ClickableSpan inside a TextView. On ACTION_DOWN, onTouchEvent
 * finds the spans under the finger and keeps them in pressedSpans for the rest of the gesture. It
 * then runs a 200 ms press animation on the first span's alpha toward 0.3, or a 250 ms release
 * animation back to 1 on up or cancel. When one animation interrupts the other, the new one starts
 * from the other's current alpha. dispatchTouchEvent turns a touch that leaves the view into one
 * synthetic cancel, so the release path still runs. setSpanColor, called from the constructor and
 * on every visibility change, installs LinkMovementMethod and paints each clickable range of a
 * SpannableString with the current span color.
 */
package com.torviria.widget.listitem;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import ui.color.SystemColorSetter;
import ui.color.SpanColorUpdater;

import com.torviria.core.utils.ThemeIconColorUtils;

public class ClickableSpanTextView extends TextView {
    /**
     * Filled on ACTION_DOWN and read again on the up or cancel events of the same gesture; only
     * element 0 is animated.
     */
    public ClickableSpan[] pressedSpans;

    /**
     * Passed to ThemeIconColorUtils.applyThemeColorForMode by getSystemColor on each visibility
     * change.
     */
    public boolean followSystemColor;
    /**
     * Base color for span ranges: setSpanColor applies it at full strength, and the press
     * animation scales its alpha through withAlpha.
     */
    public int spanColor;
    public int defaultColor;
    /**
     * Both animators are created on first use and then reused; each new press or release swaps in
     * a fresh update listener bound to the current span's range.
     */
    public ValueAnimator pressAnimator;
    public ValueAnimator releaseAnimator;
    /**
     * Press and release use the same cubic Bezier timing curve, each held in its own interpolator
     * instance.
     */
    public final PathInterpolator pressInterpolator;
    public final PathInterpolator releaseInterpolator;

    /**
     * Set once a synthetic cancel has been sent for the current stretch outside the bounds. It is
     * cleared as soon as a touch lands inside again, so leaving, returning and leaving sends a
     * second cancel.
     */
    public boolean cancelDispatched;


    public ClickableSpanTextView(Context context) {
        super(context, null, 0);
        this.pressInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
        this.releaseInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
        this.followSystemColor = true;
        // A transparent highlight hides LinkMovementMethod's selection background, leaving the
        // color animation as the only press feedback.
        setFocusable(false);
        setHighlightColor(0);
        // The theme color seeds both the default and the span color before the first setSpanColor
        // call.
        int themeColor = ThemeIconColorUtils.getThemeColor(getContext());
        this.defaultColor = themeColor;
        this.spanColor = themeColor;
        setSpanColor(themeColor);
    }

    public void setFollowSystemColor(boolean z) {
        this.followSystemColor = z;
    }

    public void setDefaultColor(int i) {
        this.defaultColor = i;
    }

    // Scales the alpha channel of the color and keeps its RGB part.
    public static int withAlpha(float alpha, int baseColor) {
        // Example: alpha 0.3 with baseColor 0xFF2060A0 gives Color.alpha 255 × 0.3 = 76.5,
        // truncated to 76 (0x4C), so the result is 0x4C2060A0.
        return ((int) (Color.alpha(baseColor) * alpha)) << 0x18 | (0xFFFFFF & baseColor);
    }

    private int getSystemColor() {
        // The helper receives a SystemColorSetter wrapping this view, and the method returns
        // spanColor as it stands after that call.
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), followSystemColor, new SystemColorSetter(this), 0);
        return spanColor;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int width = getWidth();
        int height = getHeight();
        // Once the touch leaves the view bounds, a single cancel event is dispatched.
        if (motionEvent.getX() <= 0.0f || motionEvent.getX() >= width || motionEvent.getY() <= 0.0f || motionEvent.getY() >= height) {
            if (!this.cancelDispatched) {
                // A copy is changed to ACTION_CANCEL (3) so the caller's event stays untouched;
                // the copy is recycled after dispatch.
                MotionEvent event2 = MotionEvent.obtain(motionEvent);
                event2.setAction(3);
                super.dispatchTouchEvent(event2);
                event2.recycle();
                this.cancelDispatched = true;
            }
            // Out-of-bounds events are never passed on, so the view sees no moves or ups once the
            // finger has left.
            return false;
        }
        this.cancelDispatched = false;
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The superclass runs first, so TextView and LinkMovementMethod handling (including span
        // clicks) happens whatever this method returns.
        super.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        if (!(getText() instanceof Spannable)) {
            return false;
        }
        Spannable spannable = (Spannable) getText();
        if (action == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Converts view coordinates to layout coordinates by removing the total padding and
            // adding the scroll offset.
            int totalPaddingLeft = x - getTotalPaddingLeft();
            int totalPaddingTop = y - getTotalPaddingTop();
            int scrollX = totalPaddingLeft + getScrollX();
            int scrollY = totalPaddingTop + getScrollY();
            Layout layout = getLayout();
            int lineForVertical = layout.getLineForVertical(scrollY);
            float f = scrollX;
            int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, f);
            // A touch right of the text end is ignored. If the offset is already at the text
            // length and stays the same one text-size further left, the finger is beyond the last
            // glyph.
            if (offsetForHorizontal >= getText().length() && offsetForHorizontal == layout.getOffsetForHorizontal(lineForVertical, f - ((float) getTextSize()))) {
                return false;
            }
            // A zero-length query returns every ClickableSpan whose range covers or touches this
            // offset.
            this.pressedSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        }
        // Only down (0), up (1) and cancel (3) drive the animation; moves and other actions return
        // false.
        if (action != 1 && action != 0 && action != 3) {
            return false;
        }
        ClickableSpan[] clickableSpanArr = this.pressedSpans;
        if (clickableSpanArr != null && clickableSpanArr.length > 0) {
            ClickableSpan clickableSpan = clickableSpanArr[0];
            int spanStart = spannable.getSpanStart(clickableSpan);
            int spanEnd = spannable.getSpanEnd(clickableSpan);
            float alpha = (float) 1;
            // A span that is no longer attached to the text reports -1, so nothing is animated.
            if (spanStart < 0 || spanEnd < 0 || spanEnd < spanStart) {
                return false;
            }
            if (action == 0) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(withAlpha(0.3f, this.spanColor));
                ValueAnimator valueAnimator = this.pressAnimator;
                if (valueAnimator == null) {
                    this.pressAnimator = new ValueAnimator();
                    this.pressAnimator.setDuration(200);
                    this.pressAnimator.setInterpolator(this.pressInterpolator);
                    this.pressAnimator.removeAllUpdateListeners();
                    this.pressAnimator.addUpdateListener(new SpanColorUpdater(this, spannable, spanStart, spanEnd, 0));
                } else {
                    valueAnimator.removeAllUpdateListeners();
                    this.pressAnimator.addUpdateListener(new SpanColorUpdater(this, spannable, spanStart, spanEnd, 1));
                }
                ValueAnimator valueAnimator2 = this.releaseAnimator;
                if (valueAnimator2 != null && valueAnimator2.isRunning()) {
                    // Interrupting a release resumes from its current alpha: for example, a
                    // release at 0.65 becomes a press animating 0.65 → 0.3 with no jump to 1.
                    alpha = (Float) this.releaseAnimator.getAnimatedValue("alpha");
                    this.releaseAnimator.cancel();
                }
                this.pressAnimator.setValues(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", alpha, 0.3f)});
                this.pressAnimator.start();
            } else if (action == 1 || action == 3) {
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(this.spanColor);
                ValueAnimator valueAnimator3 = this.releaseAnimator;
                if (valueAnimator3 == null) {
                    this.releaseAnimator = new ValueAnimator();
                    this.releaseAnimator.setDuration(250);
                    this.releaseAnimator.setInterpolator(this.releaseInterpolator);
                    this.releaseAnimator.removeAllUpdateListeners();
                    this.releaseAnimator.addUpdateListener(new SpanColorUpdater(this, spannable, spanStart, spanEnd, 2));
                } else {
                    valueAnimator3.removeAllUpdateListeners();
                    this.releaseAnimator.addUpdateListener(new SpanColorUpdater(this, spannable, spanStart, spanEnd, 3));
                }
                ValueAnimator valueAnimator4 = this.pressAnimator;
                // With no running press animation, the release starts from the fully pressed alpha
                // of 0.3.
                float f2 = 0.3f;
                if (valueAnimator4 != null && valueAnimator4.isRunning()) {
                    f2 = (Float) this.pressAnimator.getAnimatedValue("alpha");
                    this.pressAnimator.cancel();
                }
                this.releaseAnimator.setValues(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", f2, 1.0f)});
                this.releaseAnimator.start();
            }
            ClickableSpan[] clickableSpanArr2 = this.pressedSpans;
            // Returning true claims the gesture, so later up or cancel events still reach this
            // view.
            return (clickableSpanArr2 == null || clickableSpanArr2.length == 0) ? false : true;
        }
        return false;
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // Re-reads the theme color and repaints the span ranges each time visibility changes.
        setSpanColor(getSystemColor());
    }

    public void setSpanColor(int color) {
        // SpannedString text still gets the movement method so links stay clickable, but only
        // SpannableString is mutable, so only it is recolored.
        if (getText() instanceof SpannedString || getText() instanceof SpannableString) {
            setMovementMethod(LinkMovementMethod.getInstance());
            this.spanColor = color;
            ForegroundColorSpan span = new ForegroundColorSpan(this.spanColor);
            if (getText() instanceof SpannableString) {
                SpannableString spannableString = (SpannableString) getText();
                int length = spannableString.length();
                for (ClickableSpan clickableSpan : (ClickableSpan[]) spannableString.getSpans(0, length, ClickableSpan.class)) {
                    // Each call adds a new ForegroundColorSpan across the full clickable range,
                    // with both ends inclusive.
                    spannableString.setSpan(new ForegroundColorSpan(this.spanColor), spannableString.getSpanStart(clickableSpan), spannableString.getSpanEnd(clickableSpan), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }
}
