/*
 * A LinearLayout that listens for display changes and keeps a responseActive flag telling whether
 * the device is an unfolded foldable in one of a few device states. onDisplayChanged fills in
 * missing device info from the context and ignores reports whose screen type, device state and
 * device type match the stored ones. Otherwise it stores the new info and recomputes the flag. The
 * lifecycle overrides only forward to LinearLayout, and the base-context, stack and holder getters
 * return null.
 */
package com.vivo.rxui.view.base;

import dimension.BaseStack;
import dimension.BaseViewHolder;
import dimension.PriorityMarker;

import logging.Logger2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.vivo.responsivecore.DeviceInfo;
import com.vivo.responsivecore.DisplayChangeListener;

public class BaseResponseLayout extends LinearLayout implements DisplayChangeListener {


    private static final String TAG = "BaseResponseLayout";
    public boolean responseActive;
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

    public void setOnResponseLayoutListener(PriorityMarker inversePriorityMarker) {

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDisplayChanged(DeviceInfo deviceInfo) {

        // A null argument is replaced by the info read for the current context, so callers may
        // pass null to ask for a fresh read.
        if (deviceInfo == null) {
            deviceInfo = DisplayChangeListener.getDisplayInfo(getContext()); // 获取当前设备信息
        }

        // When all three fields match, both deviceInfo and responseActive stay as they were; the
        // first call, with no stored info, always goes on to store and evaluate.
        if (this.deviceInfo != null && deviceInfo != null) {
            if (this.deviceInfo.screenType == deviceInfo.screenType
                    && this.deviceInfo.deviceState == deviceInfo.deviceState
                    && TextUtils.equals(this.deviceInfo.deviceType, deviceInfo.deviceType)) {
                Logger2.logWarn(TAG, "onDisplayChanged is not changed!");
                return;
            }
        }
        Logger2.logInfo(TAG, "onDisplayChanged deviceInfo:" + deviceInfo.toString());
        this.deviceInfo = deviceInfo;
        Logger2.logInfo(TAG, "isResponseShow getDeviceState :" + this.deviceInfo.deviceState + ", deviceType :" + this.deviceInfo.deviceType);
        // True only when deviceType equals "foldable_unfold" and deviceState is 1, 240, 15 or 16;
        // for example state 15 on an unfolded device gives true, while state 15 with any other
        // device type gives false.
        boolean responseState = !TextUtils.equals(deviceInfo.deviceType, "foldable_unfold") ? false :
                (deviceInfo.deviceState == 1) || ((deviceInfo.deviceState == 240) || (deviceInfo.deviceState == 15) || (deviceInfo.deviceState == 16));
        Logger2.logInfo(TAG, "onDisplayChanged responseState :" + responseState);
        Logger2.logInfo(TAG, "updateResponseState from :" + responseActive + ", to " + responseState);
        if (responseActive != responseState) {
            responseActive = responseState;
        }

    }

    protected BaseResponseLayout() {
        super(null);
    }
}
