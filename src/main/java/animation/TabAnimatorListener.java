package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;

/**
 * The end of a tab's text size animation (mode 3): the size animation flag is cleared and the
 * text is ellipsized again, unless the animation was cancelled and keepState is set.
 */
public final class TabAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final VTabLayout tabLayout;
    public final TextView textView;
    public final boolean keepState;
    public boolean cancelled;

    public TabAnimatorListener(int mode, VTabLayout tabLayout, TextView textView, boolean keepState) {
        this.mode = mode;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.keepState = keepState;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        VTabLayoutInternal.textSizeAnimating = false;
        if (this.cancelled && this.keepState) {
            return;
        }
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            if (this.tabLayout.getTabAt(i).tabView == this.textView.getParent()) {
                this.tabLayout.setTextViewEllipsize(this.tabLayout.getTabAt(i));
            }
        }
    }
}
