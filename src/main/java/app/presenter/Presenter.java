package app.presenter;

import android.view.View;
import android.view.WindowInsets;

/**
 * Base of the insets handlers that a page puts on its views: each subclass decides how the insets reach the view.
 */
public abstract class Presenter implements View.OnApplyWindowInsetsListener {
    @Override
    public abstract WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
