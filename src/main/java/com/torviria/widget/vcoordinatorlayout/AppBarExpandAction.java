/*
 * Accessibility command that expands or collapses the given app bar, as fixed when it is built. It
 * ignores the view and arguments it is given and always reports that it handled the action.
 */
package com.torviria.widget.vcoordinatorlayout;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

import android.view.View;

public final class AppBarExpandAction implements AccessibilityViewCommand {

    public final VAppBarLayout appBarLayout;

    public final boolean expanded;

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        this.appBarLayout.setExpanded(this.expanded);
        return true;
    }

    public AppBarExpandAction(VAppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

}
