/*
 * Callback for DeviceInfo updates. The helper recomputes and publishes info for an Activity; for
 * any other context it returns the last stored info, which is null before any computation.
 */
package com.vivo.responsivecore;

import android.app.Activity;
import android.content.Context;

/**
 * 屏幕改变监听
 */
public interface DisplayChangeListener {
    void onDisplayChanged(DeviceInfo deviceInfo);

    public static DeviceInfo getDisplayInfo(final Context context) {
        final ResponsiveManager instance = ResponsiveManager.getInstance();
        if (context instanceof Activity) {
            return instance.computeDisplayInfo((Activity) context);
        } else {
            return instance.displayInfo;
        }
    }
}
