package app.animation;

import com.google.android.material.appbar.AppBarLayout;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout;

/**
 * Keeps one collapsing toolbar reference, fixed at construction, and hands it the offsets of the
 * app bar it is registered with.
 */
public final class ToolbarHolder implements AppBarLayout.OnOffsetChangedListener {
    public final VivoCollapsingToolbarLayout toolbarLayout;

    public ToolbarHolder(VivoCollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.toolbarLayout.onAppBarOffsetChanged(verticalOffset);
    }
}
