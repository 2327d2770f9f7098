/*
 * Pads a view's bottom by the system window's bottom inset, sets its other padding to 0 and
 * returns the insets unconsumed; BaseActivity2 passes it to applyEdgeToEdge.
 */
package app.page;

import android.view.View;
import android.view.WindowInsets;

import app.presenter.Presenter;

public final class BottomInsetsAdapter extends Presenter {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int bottomInset = insets.getSystemWindowInsetBottom();
        view.setPadding(0, 0, 0, bottomInset);
        return insets;
    }
}
