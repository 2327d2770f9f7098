package com.torviria.widget.sidenavigation.menu;

/**
 * The type of the menu layout that VNavigationView.getMenuViewLayout returns. The navigation view
 * has none (the getter returns null), so the type has no member that anything calls.
 */
public abstract class VActionMenuViewLayout {
}
