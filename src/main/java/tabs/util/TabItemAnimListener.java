/*
 * One update listener class serves four tab item animations, chosen by type. Types 0 and 1 copy
 * the progress property into selectProgress and refresh the text color, and type 0 also updates
 * the effect drawables. Type 2 and every other type copy the animator's single value into
 * shadowRadius, and only the default case invalidates the item.
 */
package tabs.util;

import android.animation.ValueAnimator;

import com.torviria.widget.tabs.VTabItemStartOverImpl;

public final class TabItemAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final VTabItemStartOverImpl item;

    public TabItemAnimListener(VTabItemStartOverImpl item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value;
        VTabItemStartOverImpl target;
        switch (type) {
            case 0:
                // The animator must carry a property named progress. Otherwise
                // getAnimatedValue(String) returns null and the unboxing throws
                // NullPointerException.
                value = (Float) animator.getAnimatedValue("progress");
                target = item;
                target.selectProgress = value;
                target.refreshTextColor();
                VTabItemStartOverImpl.updateEffectDrawables(target);
                break;
            case 1:
                value = (Float) animator.getAnimatedValue("progress");
                target = item;
                target.selectProgress = value;
                target.refreshTextColor();
                break;
            case 2:
                value = ((Float) animator.getAnimatedValue()).floatValue();
                // No invalidate here, so the new radius appears only when the item is next redrawn
                // for another reason.
                item.shadowRadius = value;
                break;
            default:
                value = ((Float) animator.getAnimatedValue()).floatValue();
                target = item;
                target.shadowRadius = value;
                target.invalidate();
        }

    }
}
