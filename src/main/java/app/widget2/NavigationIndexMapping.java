package app.widget2;

/**
 * The index mapping a bottom navigation view is given; VBottomNavigationView only logs whether
 * one was given.
 */
public interface NavigationIndexMapping {
}
