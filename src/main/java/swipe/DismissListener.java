package swipe;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.google.android.material.behavior.VSwipeDismissBehaviorInternal;

/**
 * Ends a release of VSwipeDismissBehaviorInternal: when the spring has settled the drag state is
 * idle (0) again, and a child that was flung out to the right edge (width + leftSpace, the screen
 * width) is dismissed, that is, hidden. A cancelled spring dismisses nothing.
 */
public final class DismissListener implements DynamicAnimation.OnAnimationEndListener {
    public final VSwipeDismissBehaviorInternal behavior;
    public final float width;
    public final float leftSpace;
    public final View child;

    public DismissListener(VSwipeDismissBehaviorInternal behavior, float width, float leftSpace, View child) {
        this.behavior = behavior;
        this.width = width;
        this.leftSpace = leftSpace;
        this.child = child;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        behavior.dragState = 0;
        if (!canceled && width > 0 && value >= width + leftSpace) {
            child.setVisibility(View.GONE);
        }
    }
}
