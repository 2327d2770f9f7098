package menu;

/**
 * The animation manager of the linear menu's items; VLinearMenuView.getViewAnimationMananger hands
 * none out, and no caller uses a member of it.
 */
public class ViewAnimationManager {
}
