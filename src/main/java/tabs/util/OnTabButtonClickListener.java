package tabs.util;

/**
 * Listener for clicks on the button of a VTabLayoutWithIcon tab (its setOnTabButtonClickListener
 * takes one); the layout names no callback of it.
 */
public interface OnTabButtonClickListener {
}
