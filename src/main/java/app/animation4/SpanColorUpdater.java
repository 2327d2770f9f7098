/*
 * Fades the color of one text range. On each animator frame it replaces its own
 * ForegroundColorSpan from mStart to mEnd with the text view's spanColor scaled by the animator's
 * alpha value. Only the span this listener last added is removed, so spans from other sources stay
 * in place.
 */
package app.animation4;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.torviria.widget.vclickdrawable.ClickableSpanTextView;

public final class SpanColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mEnd;
    public final int mStart;
    public final ClickableSpanTextView mTextView;
    public final Spannable spannable;
    public final int mType;
    /**
     * The last span this listener set; it is null before the first frame, so nothing is removed
     * then.
     */
    private ForegroundColorSpan mSpan;

    /**
     * i and i2 are the span start and end offsets, and i3 chooses the switch branch.
     */
    public SpanColorUpdater(ClickableSpanTextView clickableSpanTextView, Spannable spannable, int i, int i2, int i3) {
        this.mType = i3;
        this.mTextView = clickableSpanTextView;
        this.spannable = spannable;
        this.mStart = i;
        this.mEnd = i2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.mSpan != null) {
            this.spannable.removeSpan(this.mSpan);
        }
        // All four mType branches build the same span, so the type only decides which branch runs.
        switch (this.mType) {
            case 0:
                // The animator must animate a float value named alpha; without one,
                // getAnimatedValue returns null and the unboxing throws.
                float alpha = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. spanColor is read on each frame, so a
                // color set by SystemColorSetter applies mid-animation.
                this.spannable.setSpan(this.mSpan = new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha, this.mTextView.spanColor)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 1:
                float alpha2 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                this.spannable.setSpan(this.mSpan = new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha2, this.mTextView.spanColor)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 2:
                float alpha3 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                this.spannable.setSpan(this.mSpan = new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha3, this.mTextView.spanColor)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            default:
                float alpha4 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                this.spannable.setSpan(this.mSpan = new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha4, this.mTextView.spanColor)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
        }
    }
}
