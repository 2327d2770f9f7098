package accessibility;

import android.view.View;

/** An accessibility action a view performs; returns whether it was handled. */
public interface AccessibilityAction {
    boolean perform(View view, CommandArguments commandArguments);
}
