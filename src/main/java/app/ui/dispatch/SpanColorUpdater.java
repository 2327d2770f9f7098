/*
 * Recolors one text range on every animator frame. It reads the float named alpha from the
 * animator, applies it to the text view's highlightColor with applyAlpha, and sets an inclusive
 * ForegroundColorSpan from mStart to mEnd. highlightColor is read on each frame, so a change made
 * mid-animation shows on the next frame.
 */
package app.ui.dispatch;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.torviria.widget.listitem.ClickableSpanTextView;

public final class SpanColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses a switch branch; every branch builds the same span.
     */
    public final int mType;

    public final ClickableSpanTextView mTextView;

    public final Spannable spannable;
    public final int mStart;

    public final int mEnd;

    /**
     * i4 and i5 are the span start and end offsets, and i6 is the type.
     */
    public SpanColorUpdater(ClickableSpanTextView clickableSpanTextView, Spannable spannable, int i4, int i5, int i6) {
        this.mType = i6;
        this.mTextView = clickableSpanTextView;
        this.spannable = spannable;
        this.mStart = i4;
        this.mEnd = i5;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // No reference to an added span is kept, so each frame sets a new span over the same
        // range.
        switch (this.mType) {
            case 0:
                // getAnimatedValue("alpha") returns null when there is no value of that name, so
                // the animator must supply a float named alpha.
                float alpha = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                int color = this.mTextView.highlightColor;
                this.spannable.setSpan(new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha, color)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 1:
                float alpha2 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                int color2 = this.mTextView.highlightColor;
                this.spannable.setSpan(new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha2, color2)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 2:
                float alpha3 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                int color3 = this.mTextView.highlightColor;
                this.spannable.setSpan(new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha3, color3)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            default:
                float alpha4 = ((Float) valueAnimator.getAnimatedValue("alpha")).floatValue();
                int color4 = this.mTextView.highlightColor;
                this.spannable.setSpan(new ForegroundColorSpan(ClickableSpanTextView.applyAlpha(alpha4, color4)), this.mStart, this.mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
        }
    }
}
