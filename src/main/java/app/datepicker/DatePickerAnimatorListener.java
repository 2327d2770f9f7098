package app.datepicker;

import android.animation.Animator;

import com.torviria.widget.datepicker.VDatePicker;

/**
 * mode selects which picker views are swapped. Visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
public final class DatePickerAnimatorListener implements Animator.AnimatorListener {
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
        // Incoming views are made visible at alpha 0 before the animation starts, so they fade in
        // rather than popping up.
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 prepare the same views; they differ only at the end.
                this.picker.p.setVisibility(0);
                this.picker.p.setAlpha(0.0f);
                this.picker.k.setVisibility(0);
                this.picker.m.setVisibility(0);
                this.picker.k.setAlpha(0.0f);
                this.picker.m.setAlpha(0.0f);
                break;
            case 1:
                this.picker.r.setVisibility(0);
                this.picker.r.setAlpha(0.0f);
                break;
            case 2:
                this.picker.p.setVisibility(0);
                this.picker.p.setAlpha(0.0f);
                this.picker.k.setVisibility(0);
                this.picker.m.setVisibility(0);
                this.picker.k.setAlpha(0.0f);
                this.picker.m.setAlpha(0.0f);
                break;
            default:
                this.picker.o.setVisibility(0);
                this.picker.o.setAlpha(0.0f);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Fixes the final state whatever the animated values reached: incoming views at alpha 1,
        // outgoing views GONE.
        switch (this.mode) {
            case 0:
                this.picker.o.setVisibility(8);
                this.picker.p.setVisibility(0);
                this.picker.p.setAlpha(1.0f);
                this.picker.k.setVisibility(0);
                this.picker.m.setVisibility(0);
                this.picker.k.setAlpha(1.0f);
                this.picker.m.setAlpha(1.0f);
                break;
            case 1:
                this.picker.p.setVisibility(8);
                this.picker.k.setVisibility(8);
                this.picker.m.setVisibility(8);
                this.picker.r.setVisibility(0);
                this.picker.r.setAlpha(1.0f);
                // After the switch an accessibility announcement is made, built from a string
                // resource and picker.u.
                this.picker.K.announceForAccessibility(com.bumptech.glide.c_2.T(2131886624, this.picker.u));
                break;
            case 2:
                // Only mode 2 calls s.g() before hiding r and restoring p, k and m.
                this.picker.s.g();
                this.picker.r.setVisibility(8);
                this.picker.p.setVisibility(0);
                this.picker.p.setAlpha(1.0f);
                this.picker.k.setVisibility(0);
                this.picker.m.setVisibility(0);
                this.picker.k.setAlpha(1.0f);
                this.picker.m.setAlpha(1.0f);
                this.picker.K.announceForAccessibility(com.bumptech.glide.c_2.T(2131886622, this.picker.u));
                break;
            default:
                this.picker.p.setVisibility(8);
                this.picker.k.setVisibility(8);
                this.picker.m.setVisibility(8);
                this.picker.o.setVisibility(0);
                this.picker.o.setAlpha(1.0f);
                break;
        }
    }
}
