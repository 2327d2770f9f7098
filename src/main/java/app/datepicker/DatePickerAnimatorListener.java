/*
 * Fades a date picker between its days view and its year views: when the animation starts it makes
 * the incoming views visible at zero alpha, and when it ends it hides the outgoing views and sets
 * the incoming ones to full alpha. mode selects the pair of views. Modes 0 and 2 bring back
 * daysPanel with both arrows, mode 1 brings in yearSelectorContainer, and any other value brings
 * in yearPanel. Only modes 1 and 2 announce the change for accessibility when they finish. Cancel
 * and repeat do nothing.
 */
package app.datepicker;

import android.animation.Animator;
import android.view.View;

import com.torviria.widget.datepicker.VDatePicker;

/**
 * mode selects which picker views are swapped.
 */
public final class DatePickerAnimatorListener implements Animator.AnimatorListener {
    /**
     * Fixed at construction. onAnimationStart and onAnimationEnd switch on it the same way, so a
     * new mode needs a matching case in both.
     */
    public final int mode;
    public final VDatePicker picker;

    public DatePickerAnimatorListener(VDatePicker vDatePicker, int mode) {
        this.mode = mode;
        this.picker = vDatePicker;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Making a view VISIBLE at alpha 0 lets it take part in layout while it is still unseen.
        switch (this.mode) {
            // Modes 0 and 2 do the same work at the start and differ only at the end.
            case 0:
                this.picker.daysPanel.setVisibility(View.VISIBLE);
                this.picker.daysPanel.setAlpha(0.0f);
                this.picker.prevButton.setVisibility(View.VISIBLE);
                this.picker.nextButton.setVisibility(View.VISIBLE);
                this.picker.prevButton.setAlpha(0.0f);
                this.picker.nextButton.setAlpha(0.0f);
                break;
            case 1:
                this.picker.yearSelectorContainer.setVisibility(View.VISIBLE);
                this.picker.yearSelectorContainer.setAlpha(0.0f);
                break;
            case 2:
                this.picker.daysPanel.setVisibility(View.VISIBLE);
                this.picker.daysPanel.setAlpha(0.0f);
                this.picker.prevButton.setVisibility(View.VISIBLE);
                this.picker.nextButton.setVisibility(View.VISIBLE);
                this.picker.prevButton.setAlpha(0.0f);
                this.picker.nextButton.setAlpha(0.0f);
                break;
            // Any mode other than 0, 1 or 2 lands here.
            default:
                this.picker.yearPanel.setVisibility(View.VISIBLE);
                this.picker.yearPanel.setAlpha(0.0f);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The final alphas are set explicitly, so the end state does not depend on the last value
        // the animator produced.
        switch (this.mode) {
            // Mode 0 hides yearPanel, while mode 2 hides yearSelectorContainer. Mode 0 also makes
            // no announcement.
            case 0:
                this.picker.yearPanel.setVisibility(View.GONE);
                this.picker.daysPanel.setVisibility(View.VISIBLE);
                this.picker.daysPanel.setAlpha(1.0f);
                this.picker.prevButton.setVisibility(View.VISIBLE);
                this.picker.nextButton.setVisibility(View.VISIBLE);
                this.picker.prevButton.setAlpha(1.0f);
                this.picker.nextButton.setAlpha(1.0f);
                break;
            case 1:
                // The arrows are hidden together with the days panel because they belong to the
                // days view.
                this.picker.daysPanel.setVisibility(View.GONE);
                this.picker.prevButton.setVisibility(View.GONE);
                this.picker.nextButton.setVisibility(View.GONE);
                this.picker.yearSelectorContainer.setVisibility(View.VISIBLE);
                this.picker.yearSelectorContainer.setAlpha(1.0f);
                // After the switch the picker announces the new mode for accessibility.
                this.picker.announceForAccessibility(com.bumptech.glide.c_2.getString(2131886624, this.picker.context));
                break;
            case 2:
                // Only mode 2 stops the year selector's flings before hiding it and restoring the
                // days panel and both arrows.
                this.picker.yearScrollSelector.invalidatePickers();
                this.picker.yearSelectorContainer.setVisibility(View.GONE);
                this.picker.daysPanel.setVisibility(View.VISIBLE);
                this.picker.daysPanel.setAlpha(1.0f);
                this.picker.prevButton.setVisibility(View.VISIBLE);
                this.picker.nextButton.setVisibility(View.VISIBLE);
                this.picker.prevButton.setAlpha(1.0f);
                this.picker.nextButton.setAlpha(1.0f);
                this.picker.announceForAccessibility(com.bumptech.glide.c_2.getString(2131886622, this.picker.context));
                break;
            // This mirrors case 0: the days view and its arrows go, and yearPanel is shown at full
            // alpha.
            default:
                this.picker.daysPanel.setVisibility(View.GONE);
                this.picker.prevButton.setVisibility(View.GONE);
                this.picker.nextButton.setVisibility(View.GONE);
                this.picker.yearPanel.setVisibility(View.VISIBLE);
                this.picker.yearPanel.setAlpha(1.0f);
                break;
        }
    }
}
