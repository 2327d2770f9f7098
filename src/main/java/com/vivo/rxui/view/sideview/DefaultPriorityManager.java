/*
 * Priority layout host that holds a LayoutRangeProvider and the delegate it last handed out.
 * tryUpdatePriorityWidth maps the device width to a grid column count and fetches the matching
 * delegate. When a different delegate is chosen it marks the previous one as changed, then
 * recalculates the chosen delegate's two items against the base width. The other methods combine a
 * delegate's two items or set first-item bounds to the container width.
 */
package com.vivo.rxui.view.sideview;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.responsivecore.DeviceInfo;

import dimension.CombinedLayoutPriority;
import dimension.GridColumns;
import dimension.LayoutRangeProvider;
import dimension.PriorityLayoutHost;

import layout.delegate.BaseLayoutDelegate;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;

public class DefaultPriorityManager implements PriorityLayoutHost {
    private LayoutDelegate mLastUsedDelegate;
    private LayoutRangeProvider mPriorityConfig;


    @Override
    public LayoutItem getCombinedLayoutPriorities(int deviceType) {
        // The provider must return a non-null BaseLayoutDelegate for this key, since its firstItem
        // field is read directly.
        LayoutDelegate priorityConfig = mPriorityConfig.getPriorityConfig(deviceType);
        LayoutItem param1 = ((BaseLayoutDelegate) priorityConfig).firstItem;
        LayoutItem param2 = priorityConfig.getSecondItem();
        return new CombinedLayoutPriority(new LayoutItem[]{param1, param2});
    }

    @Override
    public LayoutRangeProvider getPriorityLayoutConfig() {
        return mPriorityConfig;
    }

    @Override
    public void setPriorityLayoutConfig(LayoutRangeProvider delegateLayoutConfig) {
        mPriorityConfig = delegateLayoutConfig;
    }

    @Override
    public LayoutDelegate tryUpdatePriorityWidth(DeviceInfo devInfo, int baseWidth) {
        if (mPriorityConfig == null) {
            return null;
        }
        int templateMode = GridColumns.columnCount(devInfo.width);
        LayoutDelegate priorityConfig = mPriorityConfig.getPriorityConfig(templateMode);
        // The old delegate is flagged even when the new lookup yields null, so moving to a width
        // with no configuration still marks the previous layout as changed.
        if (mLastUsedDelegate != priorityConfig && mLastUsedDelegate != null) {
            mLastUsedDelegate.setLayoutChanged(true);
        }
        if (priorityConfig == null) {
            return null;
        }
        mLastUsedDelegate = priorityConfig;
        LayoutItem param1 = ((BaseLayoutDelegate) priorityConfig).firstItem;
        // calculate is given both items of the same delegate, so the logged params reflect the
        // values just computed for baseWidth.
        priorityConfig.calculate(baseWidth, param1, priorityConfig.getSecondItem());
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("SideViewPriority", ("Prams1 is " + param1) + ", Params2 is " + priorityConfig.getSecondItem());
        }
        return priorityConfig;
    }

    @Override
    public void updatePriorityUserValue(int containerWidth) {
        // Only keys 2, 4 and 8 are touched; each delegate found gets its first item's max and
        // limit set to containerWidth, e.g. 1080 for both. The provider must already be set.
        int[] priorityValues = {2, 4, 8};
        for (int priority : priorityValues) {
            if (mPriorityConfig.getPriorityConfig(priority) != null) {
                LayoutItem param1 = ((BaseLayoutDelegate) mPriorityConfig.getPriorityConfig(priority)).firstItem;
                param1.max = param1.limit = containerWidth;
            }
        }
    }

}
