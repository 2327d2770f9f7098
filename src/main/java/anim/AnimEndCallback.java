package anim;

import android.animation.Animator;

import com.torviria.widget.search.VSearchView3;

import navigation.ActivityNavigator;

/**
 * End of the right button's move across the toolbar (kind 1): entering search, the button takes
 * the toolbar menu's end padding; leaving it, the toolbar that was hidden during the move shows
 * again.
 */
public final class AnimEndCallback implements AnimationEndListener {
    public final VSearchView3 searchView;
    public final boolean toSearch;
    public final int menuPadding;
    public final int kind;

    public AnimEndCallback(VSearchView3 searchView, boolean toSearch, int menuPadding, int kind) {
        this.searchView = searchView;
        this.toSearch = toSearch;
        this.menuPadding = menuPadding;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (toSearch) {
            searchView.setRightButtonPaddingEnd(menuPadding, true);
        } else {
            ActivityNavigator.setAppBarAlpha(searchView.getToolbarView(), 1.0f);
        }
    }
}
