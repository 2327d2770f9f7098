package app.layout2;

/**
 * Declares no members. It extended the side navigation app bar package's e_2, which no file holds
 * and no library serves; its one user, SearchViewBehavior, keeps an instance and calls nothing on
 * it.
 */
public final class SlideAppBarLayout {
}
