package tabhelpers;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.torviria.widget.tabs.VTabLayout;

/**
 * Drives a tab's text between its normal and selected size: the animated value is the selected
 * fraction, and widths holds the text widths at the normal and the selected size.
 */
public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayout tabLayout;
    public final TextView textView;
    public final float[] widths;
    public final boolean rtl;

    public TextSizeUpdateListener(VTabLayout tabLayout, TextView textView, float[] widths, boolean rtl) {
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.widths = widths;
        this.rtl = rtl;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float percent = (Float) animator.getAnimatedValue();
        this.tabLayout.setTextSizeSelectPercent(this.textView, this.widths[1], this.widths[0], percent, this.rtl);
    }
}
