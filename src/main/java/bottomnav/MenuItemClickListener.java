package bottomnav;

/**
 * The type VMenuViewLayout.setOnMenuItemClickListener takes; the layout keeps no such listener.
 */
public interface MenuItemClickListener {
}
