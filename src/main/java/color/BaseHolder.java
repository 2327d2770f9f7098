package color;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import com.torviria.widget.about.ClickableSpanTextView;

/**
 * Update listener of the about view's span press animations: recolours start..end with the view's
 * span colour at the animated "alpha". Types 0 and 1 serve the press, 2 and 3 the release; all
 * recolour the same way.
 */
public final class BaseHolder implements ValueAnimator.AnimatorUpdateListener {
    public final ClickableSpanTextView view;
    public final Spannable spannable;
    public final int start;
    public final int end;
    public final int type;

    public BaseHolder(ClickableSpanTextView view, Spannable spannable, int start, int end, int type) {
        this.view = view;
        this.spannable = spannable;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float alpha = (float) animator.getAnimatedValue("alpha");
        spannable.setSpan(new ForegroundColorSpan(ClickableSpanTextView.withAlpha(alpha, view.spanColor)),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
