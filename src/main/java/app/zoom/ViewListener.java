/*
 * Callbacks for a view being shown, clicked, hidden or zoomed.
 */
package app.zoom;

import android.view.View;

public interface ViewListener {
    void onViewShown(View view);

    void onViewClick(View view);

    void onViewHidden(View view);

    void onZoomChanged(View view);
}
