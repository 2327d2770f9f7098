/*
 * Animates the color of a text range in a Spannable shown by a ClickableSpanTextView. On each
 * animation frame it removes the span it added last time and reads the animator's "alpha" value.
 * It then combines that value with the view's current spanColor and sets a new ForegroundColorSpan
 * from start to end. The type code picks a branch, but every branch does the same work.
 */
package ui.color;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import com.torviria.widget.listitem.ClickableSpanTextView;

public final class SpanColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ClickableSpanTextView view;
    public final Spannable spannable;
    public final int start;
    public final int end;
    public final int type;
    /**
     * The span added on the previous frame. It is kept so the next frame can remove it before
     * adding another, which stops spans piling up on the text.
     */
    private ForegroundColorSpan span;

    public SpanColorUpdater(ClickableSpanTextView view,
                            Spannable spannable,
                            int start,
                            int end,
                            int type) {
        this.view = view;
        this.spannable = spannable;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Null on the first frame, so nothing is removed then.
        if (span != null) {
            spannable.removeSpan(span);
        }
        switch(type) {
            case 0:
                // The animator must supply a float value named "alpha"; a missing name or a
                // non-float value fails the cast. spanColor is read on every frame, so a color set
                // by SystemColorSetter shows on the next frame.
                float alpha = (float) valueAnimator.getAnimatedValue("alpha");
                // Create the color with the interpolated alpha value
                int color = ClickableSpanTextView.withAlpha(alpha, view.spanColor);

                // Apply the updated color to the spanned range
                spannable.setSpan(
                        span = new ForegroundColorSpan(color),
                        start,
                        end,
                        18);
                break;
            case 1:
                float alpha2 = (float) valueAnimator.getAnimatedValue("alpha");

                // Create the color with the interpolated alpha value
                int color2 = ClickableSpanTextView.withAlpha(alpha2, view.spanColor);

                // Apply the updated color to the spanned range
                spannable.setSpan(
                        span = new ForegroundColorSpan(color2),
                        start,
                        end,
                        18);
                break;
            case 2:
            default:
                // Type 2 and any unknown type take the same path as 0 and 1.
                float alpha3 = (float) valueAnimator.getAnimatedValue("alpha");
                // Create the color with the interpolated alpha value
                int color3 = ClickableSpanTextView.withAlpha(alpha3, view.spanColor);

                // Apply the updated color to the spanned range
                spannable.setSpan(
                        span = new ForegroundColorSpan(color3),
                        start,
                        end,
                        18);
                break;
        }

    }
}
