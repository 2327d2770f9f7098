/*
 * Moves the sliding indicator on each frame of a fling. Each animated value is the indicator's
 * left edge in pixels, and it is used to set the bounds of the selected-indicator drawable and to
 * rescale and recolor the tabs. Direction, width and position come from the shared
 * TabIndicatorController, which registers this listener on its fling animation in startFling. Tab
 * colors blend between the layout's normal and selected colors by how far the left edge has moved
 * into its current slot.
 */
package tabs.util;

import android.animation.ArgbEvaluator;
import android.graphics.Rect;
import android.view.View;

import anim.ValueUpdateListener;

import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class IndicatorSlideListener implements ValueUpdateListener {

    /**
     * Controller whose fields indicatorWidth, rtl, lastPosition, tabWidth and tabLayout are read
     * on every frame. The listener keeps no state of its own.
     */
    public final TabIndicatorController host;

    public IndicatorSlideListener(TabIndicatorController tabIndicatorController) {
        host = tabIndicatorController;
    }

    @Override
    public final void onValueUpdate(float value) {
        int left = (int) value;
        TabIndicatorController controller = this.host;
        Rect segmentBounds = controller.tabLayout.getSegmentIndicatorBounds();
        // The right edge uses 95% of the indicator width, the same pressed scale used in
        // layoutIndicator. For example, width 200 at left 300 gives right 490.
        int right = (int) (controller.indicatorWidth * 0.95F) + left;
        int index = controller.rtl ? controller.tabLayout.getTabCount() - 1 - controller.lastPosition : controller.lastPosition;
        float tabWidth = controller.tabWidth;
        Math.min(1.0F, Math.max(0.0F, (tabWidth - (left - index * tabWidth)) / segmentBounds.width()));
        VTabLayoutInternal.SlidingTabIndicator indicator = controller.tabLayout.slidingTabIndicator;
        Rect bounds = indicator.tabLayout.selectedIndicator.getBounds();
        bounds.width();
        int childIndex = 0;
        // The bounds are clamped to the strip, so left never goes below 0 and right never passes
        // the strip's measured width. Invalidation then redraws the indicator with the new bounds.
        bounds.left = Math.max(0, left);
        bounds.right = Math.min(right, indicator.getMeasuredWidth());
        indicator.postInvalidateOnAnimation();
        VTabLayoutInternal.SlidingTabIndicator tabStrip = controller.tabLayout.slidingTabIndicator;
        VTabLayoutInternal internal = tabStrip.tabLayout;
        internal.selectedIndicator.getBounds();
        // The slot width is the scaled indicator width, so current is the slot the left edge is in
        // and remainder is how far into that slot it is. For example, left 450 with width 190
        // gives current 2, remainder 70 and fraction about 0.37. indicatorWidth must scale to at
        // least 1 pixel, or these divisions throw ArithmeticException.
        int width = right - left;
        int current = left / width;
        int remainder = left % width;
        int next = current + 1;
        // Child order is mirrored in right-to-left layouts
        if (AppUtils.isRtlLocale()) {
            // In right-to-left layouts the slot index is mirrored. With 5 children and current 1,
            // current becomes 3 and next becomes 2.
            int mirrored = tabStrip.getChildCount() - current - 1;
            next = tabStrip.getChildCount() - current - 2;
            current = mirrored;
        }
        ArgbEvaluator evaluator = internal.argbEvaluator;
        float fraction = (remainder + 0.0F) / width;
        // With fraction 0 the current tab gets the selected color and the next tab the normal
        // color, and at fraction 1 they have swapped.
        int currentColor = (Integer) evaluator.evaluate(1.0F - fraction, internal.normalTabColor, internal.selectedTabColor);
        int nextColor = (Integer) evaluator.evaluate(fraction, internal.normalTabColor, internal.selectedTabColor);
        // Every child is set on every frame. The current tab scales from 0.95 to 1.0 as fraction
        // goes from 0 to 1, and the next tab from 1.0 to 0.95. All other tabs are reset to scale
        // 1.0 with the normal color, so tabs passed earlier lose any leftover tint.
        for (; childIndex < tabStrip.getChildCount(); childIndex++) {
            if (childIndex == current) {
                View child = tabStrip.getChildAt(current);
                VTabLayoutInternal.applyTabScaleAndColor((VTabLayout) internal, child, 0.05F * fraction + 0.95F, currentColor);
            } else if (childIndex == next) {
                View child = tabStrip.getChildAt(next);
                VTabLayoutInternal.applyTabScaleAndColor((VTabLayout) internal, child, 1.0F - 0.05F * fraction, nextColor);
            } else {
                View child = tabStrip.getChildAt(childIndex);
                int normalColor = internal.normalTabColor;
                VTabLayoutInternal.applyTabScaleAndColor((VTabLayout) internal, child, 1.0F, normalColor);
            }
        }
    }
}
