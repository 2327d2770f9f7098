package springanim;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.torviria.widget.tabs.VTabLayout;

import tabs.util.TabIndicatorController;

/**
 * Each frame of the segment indicator's press animation: the animated value is the scale. The
 * indicator is sized by it around the centre of the selected slot, and the selected tab is
 * scaled with it. The tab layout passes mode 3.
 */
public final class SpringUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TabIndicatorController controller;

    public SpringUpdateListener(int mode, TabIndicatorController controller) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        TabIndicatorController c = this.controller;
        VTabLayout layout = c.tabLayout;
        if (layout == null || layout.getTabCount() == 0) {
            return;
        }
        int slot = c.rtl ? layout.getTabCount() - 1 - c.position : c.position;
        int centerX = (int) (slot * c.tabWidth + c.tabWidth / 2.0f);
        int centerY = layout.getHeight() / 2;
        int halfWidth = (int) (c.indicatorWidth * scale) / 2;
        int halfHeight = (int) (c.indicatorHeight * scale) / 2;
        if (c.indicatorBounds == null) {
            c.indicatorBounds = new Rect();
        }
        c.indicatorBounds.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        layout.setSegmentIndicatorBounds(c.indicatorBounds);
        layout.setSegmentTabScale(scale, c.position);
    }
}
