/*
 * Holds the state of a segmented tab indicator and the logic that positions and animates it.
 * layoutIndicator turns the current position into indicator bounds centred in that tab's slot,
 * shrunk to 95% while pressed. animatePress runs scrollAnimator between the two scales. startFling
 * runs a physics animation from startPos to endPos, sends its frames to IndicatorSlideListener and
 * also attaches an IndicatorFlingListener. velocityTracker, scrollAnimator and indicatorBounds are
 * used without null checks, so they must be set before these methods run.
 */
package tabs.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import anim.AnimationConfig;
import anim.IndicatorFlingListener;
import anim.PhysicsAnimation;

import com.torviria.widget.tabs.VTabLayout;

import physics.Animations;

public final class TabIndicatorController {
    /**
     * True while the indicator is pressed. It selects the 0.95 scale in layoutIndicator and the
     * shrink direction in animatePress.
     */
    public boolean pressed;
    public boolean animating;
    /**
     * Right-to-left flag. It mirrors the position into slot index tabCount - 1 - position.
     */
    public boolean rtl;
    public boolean dragging;
    public int indicatorWidth;
    public Context context;
    public int position;
    public int lastPosition;
    public int startPos;
    public float tabWidth;
    public int scrollState;
    public VTabLayout tabLayout;
    public int indicatorHeight;
    public int offset;
    public PhysicsAnimation flingAnimation;
    public VelocityTracker velocityTracker;
    public int[] locationOnScreen;
    public Rect indicatorBounds;
    public ValueAnimator scrollAnimator;
    public Rect startBounds;
    public Rect endBounds;
    /** How far a touch may be from a tab and still count as on it. */
    public int touchOffset;
    /** The centre x of each tab, filled when a drag starts. */
    public int[] tabCenters;
    /** The tab a drag is moving to, and the indicator's end position for it. */
    public int targetPosition;
    public int endPos;

    /**
     * The slot width is the layout's inner width divided evenly among the tabs. For example, 1080
     * wide with 40 padding on each side and 4 tabs gives 250. A tab count of zero gives an
     * infinite or NaN float instead of an exception.
     */
    public static void layoutIndicator(TabIndicatorController tabIndicatorController) {
        VTabLayout layout = tabIndicatorController.tabLayout;
        tabIndicatorController.tabWidth = (float) (layout.getMeasuredWidth() - layout.getPaddingStart() - layout.getPaddingEnd()) / (float) layout.getTabCount();
        float scale = !tabIndicatorController.pressed ? 1.0F : 0.95F;
        int width = (int) ((float) tabIndicatorController.indicatorWidth * scale);
        int height = (int) ((float) tabIndicatorController.indicatorHeight * scale);
        float offsetX;
        if (tabIndicatorController.rtl) {
            int tabCount = layout.getTabCount();
            offsetX = 0.0F + (float) (tabCount - 1 - tabIndicatorController.position);
        } else {
            offsetX = 0.0F + (float) tabIndicatorController.position;
        }

        offsetX *= tabIndicatorController.tabWidth;
        // For example, position 1 of 4 in right-to-left order maps to slot 2, so with a slot width
        // of 250 offsetX is 500 and centerX is 625. The indicator is centred vertically on the
        // layout's height.
        int centerX = (int) (offsetX + tabIndicatorController.tabWidth / 2.0F);
        int centerY = layout.getHeight() / 2;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        Rect bounds = tabIndicatorController.indicatorBounds;
        // indicatorBounds is one reused Rect, and the same object is passed to the layout on each
        // call.
        bounds.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        layout.setSegmentIndicatorBounds(bounds);
        layout.setSegmentTabScale(scale, tabIndicatorController.position);
    }

    public final void startFling() {
        this.animating = true;
        AnimationConfig config = new AnimationConfig();
        config.startValue = this.startPos;
        PhysicsAnimation running = this.flingAnimation;
        PhysicsAnimation animation;
        if (running != null && running.isRunning()) {
            this.flingAnimation.cancel();
            // Set again after the previous fling is cancelled, so the new fling is still marked as
            // animating.
            this.animating = true;
        }

        animation = Animations.create(config);
        float target = this.endPos;
        // The response comes from the horizontal fling speed. Below 1000 it is 0.35, above 5000 it
        // is 0.15, and in between it falls linearly; for example, 3000 gives 0.5 * -0.2 + 0.35 =
        // 0.25. The tracker must already have computed its velocity.
        float speed = Math.abs(this.velocityTracker.getXVelocity());
        float response;
        if (speed < 1000.0F) {
            response = 0.35F;
        } else if (speed > 5000.0F) {
            response = 0.15F;
        } else {
            response = (speed - 1000.0F) / 4000.0F * -0.19999999F + 0.35F;
        }

        animation.configure(target, response, 0.0F, 1);
        animation.prepare();
        // The frame listener is added before the animation starts, so the first update already
        // moves the indicator.
        animation.addUpdateListener(new IndicatorSlideListener(this));
        this.flingAnimation = animation;
        animation.addListener(new IndicatorFlingListener(this));
        this.flingAnimation.start();
    }

    /**
     * Pressing shrinks the indicator from 1.0 to 0.95 over 200 ms, and releasing grows it from
     * 0.95 to 1.0 over 250 ms. The values are set first, then any running animation is cancelled,
     * and the animator restarts from the new start value.
     */
    public final void animatePress() {
        float from;
        float to;
        if (this.pressed) {
            this.scrollAnimator.setDuration(200L);
            from = 1.0F;
            to = 0.95F;
        } else {
            this.scrollAnimator.setDuration(250L);
            from = 0.95F;
            to = 1.0F;
        }

        this.scrollAnimator.setFloatValues(from, to);
        if (this.scrollAnimator.isRunning()) {
            this.scrollAnimator.cancel();
        }

        this.scrollAnimator.start();
    }

    /**
     * Hit-tests the selected tab view with inclusive edges. getLeft and its siblings are relative
     * to the tab's parent, so the event must be in that parent's coordinates.
     */
    public final boolean isTouchInsideTab(MotionEvent event) {
        VTabLayout layout = this.tabLayout;
        int selected = this.tabLayout.getSelectedTabPosition();
        View tabView = layout.getTabAt(selected).tabView;
        int left = tabView.getLeft();
        int top = tabView.getTop();
        int right = tabView.getRight();
        int bottom = tabView.getBottom();
        float x = event.getX();
        return x >= (float) left && x <= (float) right && event.getY() >= (float) top && event.getY() <= (float) bottom;
    }
}
