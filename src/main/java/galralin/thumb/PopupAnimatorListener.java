/*
 * Moves a popup along the y axis while a value animator runs, keeping the x offset from offsets[0]
 * fixed.
 */
package galralin.thumb;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PopupHolder owner;
    public final View view;
    public final int[] offsets;

    public PopupAnimatorListener(PopupHolder owner, View view, int[] offsets) {
        this.owner = owner;
        this.view = view;
        this.offsets = offsets;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float yOffset = (Float) valueAnimator.getAnimatedValue();
        PopupWindow popupWindow = (PopupWindow) owner.popupWindow;
        // The animated value must be a Float. It is rounded to whole pixels, and -1 for width and
        // height keeps the popup's current size.
        popupWindow.update(view, offsets[0], Math.round(yOffset), -1, -1);
    }
}
