/*
 * Declares what a priority layout host exposes: a combined priority item per index, getting and
 * setting its range provider, a user value update, and a width update for new device info.
 */
package dimension;

import com.vivo.responsivecore.DeviceInfo;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;

public interface PriorityLayoutHost {
    LayoutItem getCombinedLayoutPriorities(int index);
    void setPriorityLayoutConfig(LayoutRangeProvider config);
    LayoutRangeProvider getPriorityLayoutConfig();
    void updatePriorityUserValue(int value);
    LayoutDelegate tryUpdatePriorityWidth(DeviceInfo newInfo, int availableWidth);
}
