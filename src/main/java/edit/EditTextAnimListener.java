package edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torviria.widget.search.helper.child.SearchEditTextHelper;

/**
 * End of the edit text's fade while the search view leaves search (kind 3): the edit text is
 * shown again at full alpha for the normal state.
 */
public final class EditTextAnimListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SearchEditTextHelper helper;

    public EditTextAnimListener(int kind, SearchEditTextHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 3) {
            helper.show(0, false);
        }
    }
}
