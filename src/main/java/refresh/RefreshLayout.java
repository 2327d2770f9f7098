/*
 * Host side of a refresh, exposing its ViewGroup and spinner value.
 */
package refresh;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    int getSpinner();
}
