/*
 * Applies one frame of a tab text transition. Each update passes the stored pair of floats, the
 * animator's current value and the selected flag to the tab layout for one TextView. The listener
 * holds no mutable state.
 */
package tabs.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.torviria.widget.tabs.VTabLayout;

import java.lang.reflect.Method;

/**
 * Forwards each animation frame to setTextSizeSelectPercent with the stored endpoints swapped:
 * colors[1] goes first, then colors[0].
 */
public final class TabTextColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final VTabLayout tabLayout;
    public final TextView textView;
    /**
     * Must hold at least two entries. The array is kept by reference, so changes the caller makes
     * show up in later frames.
     */
    public final float[] colors;
    public final boolean selected;

    public TabTextColorListener(VTabLayout tabLayout, TextView textView, float[] colors, boolean selected) {
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.colors = colors;
        this.selected = selected;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float second = colors[1];
        float first = colors[0];
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        Method method = VTabLayout.disableFLayoutMethod;
        this.tabLayout.setTextSizeSelectPercent(this.textView, second, first, value, this.selected);
    }
}
