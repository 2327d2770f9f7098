package com.torviria.widget.sidenavigation.expandable;

/**
 * The type of the first-level list adapter that VNavigationView.getRecyclerAdapter returns. The
 * navigation view has none (the getter returns null), so the type has no member that anything
 * calls.
 */
public abstract class ExpandableAdapter {
}
