/*
 * Applies an animated text color to one tab's TextView while the layout still matches the pair of
 * positions the animation was started for. Once the pair no longer matches, it cancels the
 * animator and passes the layout, the view and the selected flag to the layout's static a.
 */
package app.tabs.callbacks;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

public final class TabTextColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int otherPosition;
    public final TextView textView;
    public final ValueAnimator animator;
    public final int position;
    public final boolean selected;
    public final VTabLayoutInternal layout;

    public TabTextColorAnimator(VTabLayoutInternal VTabLayoutInternal, int position, boolean selected, int otherPosition, ValueAnimator valueAnimator, TextView textView) {
        this.layout = VTabLayoutInternal;
        this.position = position;
        this.selected = selected;
        this.otherPosition = otherPosition;
        this.animator = valueAnimator;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VTabLayoutInternal vTabLayoutInternal = this.layout;
        boolean isSelected = this.selected;
        int expectedEnd = 0;
        // The check compares position and otherPosition with the layout's x0 and w0, swapped
        // according to selected. A selected tab needs position == x0 and otherPosition == w0; an
        // unselected one needs position == w0 and otherPosition == x0. For example, a selected tab
        // with position 2 and otherPosition 0 keeps animating only while x0 is 2 and w0 is 0.
        int expectedStart = isSelected ? vTabLayoutInternal.x0 : vTabLayoutInternal.w0;
        if (this.position == expectedStart) {
            if (isSelected) {
                expectedEnd = vTabLayoutInternal.w0;
            } else {
                expectedEnd = vTabLayoutInternal.x0;
            }
            if (this.otherPosition == expectedEnd) {
                // The animated value must be an Integer, so the animator needs int color values;
                // any other type throws ClassCastException.
                this.textView.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            }
        }
        this.animator.cancel();
        VTabLayoutInternal.a(vTabLayoutInternal, this.textView, isSelected);
    }
}
