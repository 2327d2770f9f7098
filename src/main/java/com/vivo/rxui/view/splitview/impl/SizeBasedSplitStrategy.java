/*
 * Split strategy that decides from the column count whether a split is shown, and exposes the
 * range provider's delegates as priority-layout data. checkResponse tracks the current device and
 * tells the provider when the mode changes. getSplitProportion, getCombinedLayoutPriorities,
 * updatePriorityUserValue and tryUpdatePriorityWidth all read the provider set by
 * setPriorityLayoutConfig, so that call must come first.
 */
package com.vivo.rxui.view.splitview.impl;

import dimension.CombinedLayoutPriority;
import dimension.GridColumns;
import dimension.LayoutRangeProvider;
import dimension.PriorityLayoutHost;
import layout.delegate.BaseLayoutDelegate;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;
import sdk.BridgeCallback;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.responsivecore.DeviceInfo;

import logging.Logger2;
import vivo.util.VLog;

public class SizeBasedSplitStrategy implements BridgeCallback, PriorityLayoutHost {

    private final String TAG = "SplitStrategy";
    public SplitStrategyParams mStrategyParams;
    private LayoutRangeProvider mSplitPriorityConfig;
    private DeviceInfo mDeviceInfo;

    public BridgeCallback initByStrategyParams(SplitStrategyParams strategyParams) {
        // Logs the params and returns this; the params are not stored.
        Logger2.debug(TAG,  "initByStrategyParams strategyParams :" + strategyParams);

        return this;
    }

    public boolean checkResponse(DeviceInfo deviceInfo) {
        boolean shouldBeVisible = false;
        // A null device gives false and leaves the stored device as it is.
        if (deviceInfo != null) {
            // The provider is told only when a previous device exists and its mode name differs;
            // the first call just records the device.
            if (mDeviceInfo != null &&  !LayoutRangeProvider.getModeName(mDeviceInfo).equals(LayoutRangeProvider.getModeName(deviceInfo))) {
                mSplitPriorityConfig.setupTargetDevice(deviceInfo);
            }
            mDeviceInfo = deviceInfo;
            int columnCount = GridColumns.columnCount(deviceInfo.widthDp);
            //至少需要四列
            if (columnCount >= 4) {
                shouldBeVisible = true;
            }
        }
        return shouldBeVisible;
    }

    private void updateSplitProportionInner(float proportion, boolean isSwappedState) {
    }


    public float getDragProportion() {
        return -1;
    }

    public float getSplitProportion(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            int cc= GridColumns.columnCount(deviceInfo.widthDp);
            LayoutDelegate delegate = mSplitPriorityConfig.getPriorityConfig(cc);
            if (delegate != null) {
                float initialValue = ((BaseLayoutDelegate)delegate).firstItem.value;
                float secondValue = delegate.getSecondItem().getValue();
                // Ratio of second to first value, so 800 over 400 gives 2. This is float division,
                // so a first value of 0 gives Infinity or NaN rather than an exception.
                return secondValue / initialValue;
            }
        }
        // A null device, or a column count without a delegate, gives 1.
        return 1F;
    }

    public void updateSplitProportion(float proportion) {
        updateSplitProportionInner(proportion, false);
    }

    @Override
    public void setPriorityLayoutConfig(LayoutRangeProvider provider) {
        VLog.d("ResponsiveDebug/".concat("SplitStrategy"), " setPriorityLayoutConfig with " + provider);
        mSplitPriorityConfig = provider;
    }

    @Override
    public LayoutItem getCombinedLayoutPriorities(int columnCount) {
        LayoutDelegate delegate = mSplitPriorityConfig.getPriorityConfig(columnCount);
        // Needs a column count for which the provider returns a delegate.
        LayoutItem firstItem = ((BaseLayoutDelegate)delegate).firstItem;
        LayoutItem secondItem = delegate.getSecondItem();
        // Wraps the delegate's first and second items as the two children that SideSegmentStrategy
        // reads at index 0 and 1.
        LayoutItem layoutPriority = new CombinedLayoutPriority(new LayoutItem[]{firstItem, secondItem});
        // Hug 999 and compression 251 are fixed for the combined item, whatever its children hold.
        layoutPriority.hug = 999;
        layoutPriority.compression = 251;
        return  layoutPriority;
    }

    @Override
    public void updatePriorityUserValue(int value) {
        // Applies the value to each column count that has a delegate; with the default template, 2
        // is skipped.
        int [] columnCount = new int[] {2, 4, 8};
        for(int i = 0; i< columnCount.length; i++) {
            int col = columnCount[i];
            if(mSplitPriorityConfig.getPriorityConfig(col) != null) {
                LayoutDelegate config = mSplitPriorityConfig.getPriorityConfig(col);
                float[] range = mSplitPriorityConfig.getInitialFirstRange(col);
                // Clamps into [range min, range max]: with range [476, 720], 900 becomes 720 and
                // 300 becomes 476. The range min is applied last, so it wins if the range is
                // inverted. Both limit and max are then set, keeping max equal to limit as
                // getPriorityConfig first set them.
                float clampValue = Math.min(range[1], value);
                clampValue = Math.max(range[0], clampValue);
                ((BaseLayoutDelegate)config).firstItem.limit = clampValue;
                ((BaseLayoutDelegate)config).firstItem.max = clampValue;
            }
        }


    }

    @Override
    public LayoutRangeProvider getPriorityLayoutConfig() {
        return mSplitPriorityConfig;
    }

    @Override
    public LayoutDelegate tryUpdatePriorityWidth(DeviceInfo deviceInfo, int width) {
        int columnCount = GridColumns.columnCount(deviceInfo.widthDp);
         LayoutDelegate delegate = mSplitPriorityConfig.getPriorityConfig(columnCount);
         // A column count without a delegate gives null, as getSplitProportion gives 1 for it.
         if (delegate == null) {
             return null;
         }
         // The result of calculate is ignored; the caller gets the delegate with whatever values
         // it left in its items.
         delegate.calculate(width, ((BaseLayoutDelegate)delegate).firstItem, delegate.getSecondItem());
         if(TorviRiaLog.debugEnabled) {
             VLog.d("ResponsiveDebug/".concat("SplitViewPriority"), "Prams1 is " + ((BaseLayoutDelegate)delegate).firstItem + ", Params2 is " + delegate.getSecondItem());

         }
         return  delegate;
    }
}
