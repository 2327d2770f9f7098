package menu;

/**
 * Listener for the linear menu's show animation; VLinearMenuView.setShowAnimationListener takes one
 * and calls no method of it.
 */
public interface ShowAnimationListener {
}
