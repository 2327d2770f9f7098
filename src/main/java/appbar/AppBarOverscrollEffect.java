package appbar;

import overscroll.OverscrollEffect;

/**
 * The overscroll effect of a VAppBarLayout, created once per bar by VCoordinatorLayout.getAppBarOverscroll.
 */
public final class AppBarOverscrollEffect implements OverscrollEffect {
}
