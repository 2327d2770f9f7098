package navigation;

/** The navigation controller that a SideView creates on first use and keeps; no members of its own. */
public class NavigationController {
}
