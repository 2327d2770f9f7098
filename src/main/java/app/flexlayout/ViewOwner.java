package app.flexlayout;

import android.content.res.Configuration;
import android.view.View;

import java.util.Map;

import grid.GridRule;
import grid.GridRuleHost;
import responsive.grid.GridContainer;
import responsive.grid.ResponsiveState;

/**
 * Grid rule host that also exposes the View it belongs to. The grid calls go to the grid
 * delegate that FlexLayoutHelper made for the view from its attributes; a view without one has
 * no grid, and the calls return false or do nothing.
 */
public interface ViewOwner extends GridRuleHost {
    View getView();

    /** The grid delegate FlexLayoutHelper keeps for this view, or null. */
    default GridContainer getViewGridContainer() {
        Object delegates = FlexLayoutHelper.getInstance().extras;
        return delegates instanceof Map ? (GridContainer) ((Map<?, ?>) delegates).get(getView()) : null;
    }

    @Override
    default void setGridRule(GridRule rule) {
        GridContainer container = getViewGridContainer();
        if (container != null && rule != null) {
            container.setGridRule(rule);
        }
    }

    @Override
    default boolean checkBreakPoint(int[] value) {
        GridContainer container = getViewGridContainer();
        return container != null && container.checkBreakPoint(value);
    }

    @Override
    default boolean onConfigurationChanged2(int type, Configuration configuration, ResponsiveState mergedVariant) {
        GridContainer container = getViewGridContainer();
        return container != null && container.onConfigurationChanged2(type, configuration, mergedVariant);
    }
}
