package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.widget.search.helper.child.SearchRightButtonHelper;

/**
 * Ends of an animation run for a target, by kind. Kind 4 is the slide of a search view's right
 * button (SearchRightButtonHelper): the button is shown when the slide starts, and when it ends
 * (or is cancelled) the button sits at the slide's end position, in view after entering search
 * and past the end edge after leaving it.
 */
public final class TabTextAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final boolean toSearch;
    public final int kind;

    public TabTextAnimatorListener(Object target, boolean toSearch, int kind) {
        this.target = target;
        this.toSearch = toSearch;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 4) {
            ((SearchRightButtonHelper) this.target).setVisibility3(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 4) {
            ((SearchRightButtonHelper) this.target).updateTranslationX(1.0f, this.toSearch);
        }
    }
}
