/*
 * Width and show-type rules for a side view. getSideWidthByDefault settles the hidden and
 * content-driven cases itself and otherwise falls back to the overridable getSideWidth.
 */
package com.vivo.rxui.view.sideview;

import android.content.res.Configuration;

import com.vivo.responsivecore.DeviceInfo;

import java.util.Objects;

import logging.Logger2;

public abstract class SideStrategyBase {

    private final String TAG = getClass().getSimpleName();

    public int getSideWidth(SideView sideView, DeviceInfo deviceInfo, SideStrategyConfig params) {
        // Both orientation branches only demand non-null params. priorityWidth stays 0, so this
        // base version logs and returns 0.
        int priorityWidth = 0;
        // 配置中还没有宽度数据，这里只检查params
        if (deviceInfo.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Objects.requireNonNull(params);
        } else {
            Objects.requireNonNull(params);
        }
        Logger2.log(TAG, "mainSideWidth is :" + priorityWidth);
        return priorityWidth;
    }

    public final int getSideWidthByDefault(SideView sideView, DeviceInfo deviceInfo, SideStrategyConfig params) {
        final int showStateByDefault = sideView.getShowType();
        // Show type 2 returns -1 before any other check.
        if (showStateByDefault == 2) {
            return -1;
        }
        // With show type 0 and a content side view of show type 2, the product with 0.0F gives 0
        // for any width.
        if (sideView.getContentSideView() != null && showStateByDefault == 0 &&
                sideView.getContentSideView().getSideShowType() == 2) {
            return (int) (0.0F * sideView.getWidth());
        } else {
            return getSideWidth(sideView, deviceInfo, params);
        }
    }

}
