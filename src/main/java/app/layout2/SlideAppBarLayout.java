package app.layout2;

/**
 * Declares no members and behaves exactly as e_2.
 */
public final class SlideAppBarLayout extends com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.e_2 {
}
