/*
 * Callback contract tying collapse progress and view updates to a CollapseItem.
 */
package app.collapse;

import android.view.View;

public interface CollapseListener {
    public void onCollapse(float fraction, int state);

    public void applyToView(View view);

    public CollapseItem getCollapseItem();
}
