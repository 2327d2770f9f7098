package runnable;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A task posted to a view's queue. Kind 13 shows the soft input for the view, once it has the
 * focus its owner gave it.
 */
public final class CommonRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final View view;

    public CommonRunnable(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 13) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
