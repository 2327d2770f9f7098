package color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.Spannable;
import android.text.style.ClickableSpan;

import com.torviria.widget.about.ClickableSpanTextView;

/**
 * End listener of the about view's span press (mode 0) and release (mode 1) animations: when the
 * animation ends, the pressed span keeps the view's highlight span (the pressed or the plain
 * colour) over its range.
 */
public final class AttrIds extends AnimatorListenerAdapter {
    public final ClickableSpanTextView view;
    public final int mode;

    public AttrIds(ClickableSpanTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ClickableSpan[] spans = view.pressedSpans;
        if (!(view.getText() instanceof Spannable) || spans == null || spans.length == 0 || view.highlightSpan == null) {
            return;
        }
        Spannable spannable = (Spannable) view.getText();
        int start = spannable.getSpanStart(spans[0]);
        int end = spannable.getSpanEnd(spans[0]);
        if (start >= 0 && end >= start) {
            spannable.setSpan(view.highlightSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
