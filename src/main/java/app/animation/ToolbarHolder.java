package app.animation;

import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout;

/**
 * Keeps one collapsing toolbar reference, fixed at construction.
 */
public final class ToolbarHolder {
    public final VivoCollapsingToolbarLayout toolbarLayout;

    public ToolbarHolder(VivoCollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }
}
