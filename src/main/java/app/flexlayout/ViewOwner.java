package app.flexlayout;

import android.view.View;

import grid.GridRuleHost;

/**
 * Grid rule host that also exposes the View it belongs to.
 */
public interface ViewOwner extends GridRuleHost {
    View getView();
}
