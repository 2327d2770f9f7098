/*
 * A FrameLayout base class that tracks the current DeviceInfo and calls refreshContent whenever
 * the display really changes. Attaching to a window and configuration changes both read device
 * info from the context and pass it to onDisplayChanged. That method compares screen type, device
 * state and device type with the stored info, and skips the refresh when all three match.
 * Subclasses override refreshContent to rebuild their children.
 */
package com.vivo.rxui.view.base;

import dimension.BaseStack;
import dimension.BaseViewHolder;

import logging.Logger2;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Objects;

import com.vivo.responsivecore.DeviceInfo;
import com.vivo.responsivecore.DisplayChangeListener;

public class BaseView extends FrameLayout implements DisplayChangeListener {

    private static final String TAG = "BaseView";
    public DeviceInfo deviceInfo;

    public Context getBaseContext() {
        return null;
    }

    public BaseStack getBaseStack() {
        return null;
    }

    public BaseViewHolder getBaseViewHolder() {
        return null;
    }

    /**
     * @return returns the current DeviceInfo object.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }


    /**
     * Hook run right after deviceInfo has been replaced; empty here.
     */
    public void refreshContent() {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.logInfo(TAG, "onAttachedToWindow");
        // Because attach always reports the current info, a view that is re-attached after a
        // display change picks up the new state.
        onDisplayChanged(DisplayChangeListener.getDisplayInfo(getContext()));
    }

    // 配置改变时，重新获取设备信息
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logInfo(TAG, "onConfigurationChanged");
        onDisplayChanged(DisplayChangeListener.getDisplayInfo(getContext()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onDisplayChanged(DeviceInfo deviceInfo) {

        if (deviceInfo == null) {
            deviceInfo = DisplayChangeListener.getDisplayInfo(getContext()); // 获取当前设备信息
        }

        // Duplicate reports return early, so refreshContent runs only when screen type, device
        // state or device type actually differs.
        if (this.deviceInfo != null && deviceInfo != null) {
            if (this.deviceInfo.screenType == deviceInfo.screenType
                    && this.deviceInfo.deviceState == deviceInfo.deviceState
                    && Objects.equals(this.deviceInfo.deviceType, deviceInfo.deviceType)) {
                Logger2.logWarn(TAG, "onDisplayChanged is not changed!");
                return;
            }
        }
        Logger2.logInfo(TAG, "onDisplayChanged deviceInfo:" + deviceInfo.toString());
        this.deviceInfo = deviceInfo;
        // Called after the field is updated, so overrides can read the new value through
        // getDeviceInfo.
        refreshContent();
    }

    protected BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
