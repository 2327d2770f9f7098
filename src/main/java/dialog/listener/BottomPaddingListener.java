/*
 * Sets a view's padding from the window insets according to a mode fixed at construction: mode 1
 * pads only the bottom by the system window bottom inset, modes 0, 2 and 3 clear all padding, and
 * any other mode leaves padding as it was.
 */
package dialog.listener;

import android.view.View;
import android.view.WindowInsets;


public final class BottomPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public BottomPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.mode) {
            case 0:
                view.setPadding(0, 0, 0, 0);
                break;
            case 1:
                view.setPadding(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
                break;
            case 2:
                view.setPadding(0, 0, 0, 0);
                break;
            case 3:
                view.setPadding(0, 0, 0, 0);
                break;
            default:
                break;
        }
        // The insets are returned unchanged in every mode.
        return windowInsets;
    }
}
