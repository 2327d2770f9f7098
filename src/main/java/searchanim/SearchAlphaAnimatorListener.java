package searchanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.widget.search.helper.child.SearchRightButtonHelper;

/**
 * Ends of the right button's fade: the button is shown at the fade's first alpha when it starts,
 * and at the end it keeps its final alpha and stays shown only when the view went into search.
 */
public final class SearchAlphaAnimatorListener extends AnimatorListenerAdapter {
    public final SearchRightButtonHelper helper;
    public final boolean toSearch;

    public SearchAlphaAnimatorListener(SearchRightButtonHelper helper, boolean toSearch) {
        this.helper = helper;
        this.toSearch = toSearch;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.applyAlpha(0.0f, toSearch);
        helper.setVisibility3(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.applyAlpha(1.0f, toSearch);
        helper.setVisibility3(toSearch);
    }
}
