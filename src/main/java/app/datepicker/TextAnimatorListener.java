package app.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.widget.datepicker.VAnimatorTextView;

/**
 * Applies value when an animation ends. Mode 0 stores it in fillColor, and any other mode uses it as
 * the text colour.
 */
public final class TextAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final VAnimatorTextView textView;
    public final int value;

    public TextAnimatorListener(VAnimatorTextView vAnimatorTextView, int value, int mode) {
        this.mode = mode;
        this.textView = vAnimatorTextView;
        this.value = value;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.textView.fillColor = this.value;
                break;
            default:
                VAnimatorTextView vAnimatorTextView = this.textView;
                vAnimatorTextView.getClass();
                vAnimatorTextView.setTextColor(this.value);
                break;
        }
    }
}
