/*
 * Side strategy that adds priority-layout support by passing every PriorityLayoutHost call to an
 * inner manager built from a range provider. setPriorityLayoutConfig must run first with a
 * non-null provider; until then the getters return null and updates do nothing. Width queries
 * demand a non-null config and otherwise reuse the base rules.
 */
package com.vivo.rxui.view.sideview;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.responsivecore.DeviceInfo;

import java.util.Objects;

import dimension.LayoutRangeProvider;
import dimension.PriorityLayoutHost;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;
import app.ui.text.UiUtils2;

public class SizeBasedSideStrategy extends SideStrategyBase implements PriorityLayoutHost {

    private final String TAG = getClass().getSimpleName();
    //主副的Priority的配置
    protected PriorityLayoutHost mMainSidePriorityManager ;

    public int onInit(SideView view, DeviceInfo deviceInfo, SideStrategyConfig params) {
        // Calls UiUtils2.isFontVersionOk, discards its result and returns 0.
        UiUtils2.isFontVersionOk();
        return 0;
    }

    public int getShowStateByDefault(SideView view, DeviceInfo deviceInfo, SideStrategyConfig params) {
        // Throws NullPointerException on null params; otherwise returns show state 0.
        Objects.requireNonNull(params);
        return 0;
    }

    @Override
    public int getSideWidth(SideView view, DeviceInfo deviceInfo, SideStrategyConfig params) {
        if(params == null) {
            // The error is logged before the throw, so a missing config appears in the log as well
            // as in the stack trace.
            TorviRiaLog.logErrorMessage(TAG, "Need set side sized config first!");
            throw new NullPointerException();
        }
        int width = super.getSideWidth(view, deviceInfo, params);
        return width;
    }

    @Override
    public void setPriorityLayoutConfig (LayoutRangeProvider provider){
        if(provider != null){
            // Each non-null provider builds a fresh manager and drops whatever the previous one
            // held; a null provider keeps the old manager.
            mMainSidePriorityManager = new  DefaultPriorityManager();
            mMainSidePriorityManager.setPriorityLayoutConfig(provider);
        }
    }

    @Override
    public LayoutItem getCombinedLayoutPriorities( int columnCount) {
        if(mMainSidePriorityManager != null) {
            return mMainSidePriorityManager.getCombinedLayoutPriorities(columnCount);
        }
        return null;
    }

    @Override
    public void updatePriorityUserValue(int value) {
        if(mMainSidePriorityManager != null) {
            // Does nothing until a manager exists.
            mMainSidePriorityManager.updatePriorityUserValue(value);
        }
    }

    @Override
    public LayoutRangeProvider getPriorityLayoutConfig() {
        if(mMainSidePriorityManager != null) {
            return mMainSidePriorityManager.getPriorityLayoutConfig();
        }
        return null;
    }

    @Override
    public LayoutDelegate tryUpdatePriorityWidth(DeviceInfo deviceInfo, int width) {
        if(mMainSidePriorityManager != null) {
            return mMainSidePriorityManager.tryUpdatePriorityWidth(deviceInfo, width);
        }
        return null;
    }

}
