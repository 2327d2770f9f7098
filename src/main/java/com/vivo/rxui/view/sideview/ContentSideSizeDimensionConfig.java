/*
 * Side-layout configuration that picks mask and side-show types from the grid column count of the
 * device width and the template mode. Priority and initial-range queries are forwarded to a
 * DefaultTriadSplitPriorityTemplate built for the same container and device. setupTargetDevice
 * updates the superclass first and then the delegate, returning the delegate's result.
 */
package com.vivo.rxui.view.sideview;

import dimension.GridColumns;
import dimension.LayoutRangeProvider;

import layout.delegate.LayoutDelegate;

import android.view.View;

import com.vivo.responsivecore.DeviceInfo;
import com.vivo.rxui.view.splitview.impl.DefaultTriadSplitPriorityTemplate;

/**
 * 侧边布局配置文件
 */

public class ContentSideSizeDimensionConfig extends SideSizeDimensionConfig {
    /**
     * Created in the constructor and never replaced, so every forwarded query reaches the same
     * template.
     */
    private LayoutRangeProvider mDelegateConfig;

    /**
     * 根据宽度对应的栅格数与模板模式返回遮罩视图类型
     *
     * @param devInfo 设备信息
     * @return 遮罩视图类型
     */
    @Override
    public int getMaskViewTypeByWidth(DeviceInfo devInfo) {
        // Two columns give 1. Four columns give 0 only in template mode 2 and 1 otherwise. Any
        // other count gives 2 in mode 3 and 0 otherwise; for example four columns in mode 3 give
        // 1.
        int gridCount = GridColumns.columnCount(devInfo.width);
        if (gridCount == 2) {
            return 1;
        } else if (gridCount == 4) {
            if (mTemplateMode == 3) {
                return 1;
            } else if (mTemplateMode == 2) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (mTemplateMode == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 根据宽度对应的栅格数与模板模式返回侧边显示类型
     *
     * @param devInfo 设备信息
     */
    @Override
    public int getSideShowTypeByWidth(DeviceInfo devInfo) {
        // Gives 1 for column counts other than 2 and 4, and for four columns only in mode 2; every
        // other case gives 0.
        int gridCount = GridColumns.columnCount(devInfo.width);
        if (gridCount == 2) {
            return 0;
        } else if (gridCount == 4) {
            if (mTemplateMode == 3) {
                return 0;
            } else if (mTemplateMode == 2) {
                return 1;
            } else {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public LayoutDelegate getPriorityConfig(int priority) {
        // Mode 2 exposes every priority from the delegate, mode 3 only priority 8, and any other
        // mode none, so callers must handle a null result.
        switch (mTemplateMode) {
            case 2:
                return mDelegateConfig.getPriorityConfig(priority);
            case 3:
                if (priority == 8) {
                    return mDelegateConfig.getPriorityConfig(priority);
                }
                return null;
            default:
                return null;
        }

    }

    @Override
    public float[] getInitialFirstRange(int templateMode) {
        return mDelegateConfig.getInitialFirstRange(templateMode);
    }

    @Override
    public float[] getInitialSecondRange(int templateMode) {
        return mDelegateConfig.getInitialSecondRange(templateMode);
    }

    public ContentSideSizeDimensionConfig(View container, DeviceInfo deviceInfo, int templateMode) {
        super(container, deviceInfo, templateMode);
        mDelegateConfig = new DefaultTriadSplitPriorityTemplate(container, deviceInfo);
    }

    @Override
    public boolean setupTargetDevice(DeviceInfo devInfo) {
        super.setupTargetDevice(devInfo);
        return mDelegateConfig.setupTargetDevice(devInfo);
    }


}
