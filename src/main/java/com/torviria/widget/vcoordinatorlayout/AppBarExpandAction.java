package com.torviria.widget.vcoordinatorlayout;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import accessibility.FollowResultCallback;

import android.view.View;

/**
 * Accessibility action that expands or collapses the app bar. The view and arguments are ignored,
 * and it always returns true.
 */
public final class AppBarExpandAction implements AccessibilityViewCommand {

    public final VAppBarLayout appBarLayout;

    public final boolean expanded;

    @Override
    public final boolean perform(View view, FollowResultCallback arguments) {
        this.appBarLayout.setExpanded(this.expanded);
        return true;
    }

    public AppBarExpandAction(VAppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

}
