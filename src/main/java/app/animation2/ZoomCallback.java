package app.animation2;

/**
 * The listener a CustomCoordinatorLayout takes through setCallback. No caller invokes a member of it,
 * so it declares none.
 */
public interface ZoomCallback {
}
