package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.widget.search.helper.child.SearchContentHelper2;

/**
 * Ends of the search box's background fade-out: the fill starts fully shown and is left fully
 * faded, whatever frames the animation skipped.
 */
public final class ContentAlphaAnimListener extends AnimatorListenerAdapter {
    public final SearchContentHelper2 helper;

    public ContentAlphaAnimListener(SearchContentHelper2 helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.updateBackgroundAlpha(0.0f, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.updateBackgroundAlpha(1.0f, false);
    }
}
