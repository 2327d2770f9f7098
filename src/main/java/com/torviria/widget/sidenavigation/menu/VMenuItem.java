package com.torviria.widget.sidenavigation.menu;

/**
 * An item of a side navigation toolbar's menu, handed to the menu item handler when it is tapped.
 */
public class VMenuItem {
}
