/*
 * Toggles the selected state of the popup's anchor view from animator callbacks. The mode is fixed
 * at construction: mode 0 clears the selection when the animation starts, and mode 1 sets it when
 * the animation ends or is cancelled. Every other pairing of mode and callback falls through to
 * the adapter's empty default. The popup's anchor view must be set before the animator runs,
 * because getAnchorView() is dereferenced directly.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ListPopupWindow;

public final class AnchorSelectAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final VListPopupWindow popupWindow;

    public AnchorSelectAnimatorListener(VListPopupWindow vListPopupWindow, int i) {
        this.mode = i;
        this.popupWindow = vListPopupWindow;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel sets the same state as end, so an interrupted animation still leaves the anchor
        // selected.
        switch (this.mode) {
            case 1:
                ListPopupWindow listPopupWindow2 = this.popupWindow;
                listPopupWindow2.getAnchorView().setSelected(true);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                ListPopupWindow listPopupWindow2 = this.popupWindow;
                listPopupWindow2.getAnchorView().setSelected(true);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ListPopupWindow listPopupWindow = this.popupWindow;
                listPopupWindow.getAnchorView().setSelected(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
