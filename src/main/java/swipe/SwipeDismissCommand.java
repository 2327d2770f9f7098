package swipe;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.VSwipeDismissBehaviorInternal;

/**
 * The accessibility dismiss action of a VSwipeDismissBehaviorInternal child: it does what a swipe
 * to the right does, moving the child out to the right screen edge and hiding it. A child the
 * behavior cannot dismiss refuses the action.
 */
public final class SwipeDismissCommand implements AccessibilityViewCommand {
    public final int kind;
    public final VSwipeDismissBehaviorInternal behavior;

    public SwipeDismissCommand(int kind, VSwipeDismissBehaviorInternal behavior) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        if (!behavior.canDismiss(view)) {
            return false;
        }
        view.setTranslationX(behavior.screenWidth);
        view.setVisibility(View.GONE);
        return true;
    }
}
