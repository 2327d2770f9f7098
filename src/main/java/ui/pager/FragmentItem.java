/*
 * Pager item that holds a Fragment. Its page view is that fragment's view.
 */
package ui.pager;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentItem extends PagerItem {
    @Override
    public final View getView() {
        return ((Fragment) item).getView();
    }
}
