package com.torviria.widget.sidenavigation.expandable;

/**
 * The type of a second-level menu item of VNavigationView (getCheckedChildren, setChildBitIcon).
 * Nothing reads a member of it.
 */
public abstract class ExpandableItem {
}
