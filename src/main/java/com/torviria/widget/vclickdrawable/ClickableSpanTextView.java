/*
 * TextView that fades the color of the ClickableSpan being pressed. On ACTION_DOWN, onTouchEvent
 * finds the span under the finger, caches it in touchedSpans and runs pressInAnimator toward alpha
 * 0.3. On UP or CANCEL, pressOutAnimator runs back to 1, and each animator starts from wherever
 * the other stopped. dispatchTouchEvent turns a drag outside the view into a single CANCEL, so the
 * fade-out still runs. setSpanColor paints every ClickableSpan range with spanColor, refreshed
 * from getSystemColor each time visibility changes.
 */
package com.torviria.widget.vclickdrawable;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torviria.core.utils.ThemeIconColorUtils;

import logging.LogUtils;

import app.animation4.SystemColorSetter;
import app.animation4.SpanColorUpdater;

/**
 * 点击ClickableSpan时带颜色渐变动画的TextView。
 */
public abstract class ClickableSpanTextView extends TextView {
    protected ClickableSpanTextView() {
        super(null);
    }

    public abstract int getsystemcolor();

    /**
     * Does nothing unless the text is a SpannableString. A color span is laid over the
     * range of each ClickableSpan. INCLUSIVE_INCLUSIVE makes it grow with text inserted at either
     * edge.
     */
    public void setSpanColor(int spanColor) {
        this.spanColor = spanColor;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(spanColor);
        if (!(getText() instanceof SpannableString)) {
            return;
        }
        SpannableString spannableString = (SpannableString) getText();
        int len = spannableString.toString().length();
        ClickableSpan[] spans = spannableString.getSpans(0, len, ClickableSpan.class);
        for (ClickableSpan span : spans) {
            spannableString.setSpan(new ForegroundColorSpan(spanColor), spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public int defaultColor;
    public int spanColor;
    public boolean touchCancelled;
    public ClickableSpan[] touchedSpans;

    public ValueAnimator pressInAnimator;
    public ValueAnimator pressOutAnimator;

    public boolean followSystemColor;


    public int getSystemColor() {
        // spanColor is returned after this call, so any update made through the SystemColorSetter
        // during it is included.
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), followSystemColor, new SystemColorSetter(this), 0);
        return spanColor;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.setSpanColor(getSystemColor());
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setFollowSystemColor(boolean followSystemColor) {
        this.followSystemColor = followSystemColor;
    }

    public static int applyAlpha(float alpha, int color) {
        // Scales only the alpha byte and keeps the RGB bits. For example, 0xFF2196F3 at 0.3 gives
        // 255 * 0.3 = 76.5, truncated to 76 (0x4C), so the result is 0x4C2196F3.
        int alphaBytes = Color.alpha(color);
        int colorBytes = (color & 0xffffff);
        alphaBytes = (int) (alphaBytes * alpha);
        return colorBytes | (alphaBytes << 24);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();
        // Points on the edge count as outside, because 0 and the width or height are excluded.
        // Touches outside are never passed on.
        if (event.getX() <= 0 || event.getX() >= w || event.getY() <= 0 || event.getY() >= h) {
            // touchCancelled is reset once the finger comes back inside, so each later exit sends
            // one more cancel. The copied event is recycled because it came from obtain.
            if(!touchCancelled) {
                //移出本view时只发送一次取消事件
                MotionEvent cancelevent = MotionEvent.obtain(event);
                cancelevent.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancelevent);
                cancelevent.recycle();
                touchCancelled=true;
            }
            return false;
        }
        touchCancelled=false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result;

        // TextView handles the event first, so its own handling runs whatever happens to the span
        // animation.
        result = super.onTouchEvent(event);
        int action = event.getAction();
        if (!(getText() instanceof Spannable)) {
            return result;
        }
        Spannable buffer = (Spannable) getText();
        if (action == MotionEvent.ACTION_DOWN ) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates: padding is removed and scroll is
            // added. For example, x 120 with total left padding 16 and scrollX 0 gives 104.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();
            // getLayout() is used without a null check, so this relies on the text having been
            // laid out before the first touch.
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            if (off >= getText().length()) {
                // 点击位置在文本末尾之后的空白处时不处理
                int temp = layout.getOffsetForHorizontal(line, x - getTextSize());
                if (off == temp) {
                    this.touchedSpans = null;
                    return result;
                }
            }
            // Hit testing happens only on DOWN. UP and CANCEL reuse these spans even if the finger
            // has moved, and only the first span is animated.
            this.touchedSpans = buffer.getSpans(off, off, ClickableSpan.class);
            LogUtils.logValue(off, "OffsetForHorizontal off=", "vclickdrawable_6.0.0.5");
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
            if (this.touchedSpans == null || this.touchedSpans.length <= 0) {
                return false;
            }
            ClickableSpan clickableSpan = this.touchedSpans[0];
            int spanStart = buffer.getSpanStart(clickableSpan);
            int spanEnd = buffer.getSpanEnd(clickableSpan);
            if (spanStart < 0 || spanEnd < 0 || spanEnd < spanStart) {
                return result;
            }
            if (action == MotionEvent.ACTION_DOWN) {
                ForegroundColorSpan newClickableSpan = new ForegroundColorSpan(applyAlpha(0.3f, spanColor));
                // Created once with a 200 ms duration; a null interpolator gives linear timing. On
                // each press the update listener is replaced, so it always targets the current
                // span's start and end.
                if (pressInAnimator == null) {
                    pressInAnimator = new ValueAnimator();
                    pressInAnimator.setDuration(200);
                    pressInAnimator.setInterpolator(null);
                    pressInAnimator.removeAllUpdateListeners();
                    pressInAnimator.addUpdateListener(new SpanColorUpdater(this, buffer, spanStart, spanEnd, 0));
                } else {
                    pressInAnimator.removeAllUpdateListeners();
                    pressInAnimator.addUpdateListener(new SpanColorUpdater(this, buffer, spanStart, spanEnd, 1));
                }
                float currentValue = 1.0f;
                // If the fade-out is still running, the fade-in starts from its current alpha so
                // the color does not jump. For example, a fade-out interrupted at 0.65 leads to a
                // fade-in from 0.65 to 0.3.
                if (pressOutAnimator != null && pressOutAnimator.isRunning()) {
                    currentValue = (float) pressOutAnimator.getAnimatedValue("alpha");
                    pressOutAnimator.cancel();
                }
                pressInAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", currentValue, 0.3f));
                pressInAnimator.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ForegroundColorSpan normalClickableSpan = new ForegroundColorSpan(spanColor);
                if (pressOutAnimator == null) {
                    pressOutAnimator = new ValueAnimator();
                    pressOutAnimator.setDuration(250);
                    pressOutAnimator.setInterpolator(null);
                    pressOutAnimator.removeAllUpdateListeners();
                    pressOutAnimator.addUpdateListener(new SpanColorUpdater(this, buffer, spanStart, spanEnd, 2));
                } else {
                    pressOutAnimator.removeAllUpdateListeners();
                    pressOutAnimator.addUpdateListener(new SpanColorUpdater(this, buffer, spanStart, spanEnd, 3));
                }
                float currentValue = 0.3f;
                // Same hand-off in reverse. A release during the 200 ms fade-in continues from its
                // current alpha up to 1 over the 250 ms fade-out.
                if (pressInAnimator != null && pressInAnimator.isRunning()) {
                    currentValue = (float) pressInAnimator.getAnimatedValue("alpha");
                    pressInAnimator.cancel();
                }

                pressOutAnimator.setValues(PropertyValuesHolder.ofFloat("alpha", currentValue, 1f));
                pressOutAnimator.start();
            }
        } else {
            // Events other than DOWN, UP and CANCEL, such as MOVE, return TextView's own result
            // unchanged.
            return result;
        }
        if (this.touchedSpans == null || this.touchedSpans.length == 0) {
            return false;
        } else {
            // 如果有span,还是返回事件消费的状态，否则后续事件无法被本类接收
            return true;
        }
    }


}
