package layout;

import android.view.View;

/**
 * Click listener a blur layout sets on itself (mode 0) so that it is clickable and touches on its
 * empty areas stop there instead of reaching the views beneath; a click does nothing else.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final int mode;

    public LayoutClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
    }
}
