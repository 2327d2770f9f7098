package com.vivo.responsivecore;

import android.content.res.Configuration;
import android.view.Display;

import java.util.Objects;

/**
 * The display state that ResponsiveManager.computeDisplayInfo measures for an activity: its window
 * mode (deviceState: 1 portrait, 16 landscape, 2..128 split shares, 256 freeform), the display type
 * (1 for the phone-like modes, else 2), the app area's size and the device type ("phone",
 * "foldable", "foldable_unfold", "tablet").
 */
public class DeviceInfo {
    public final Display display;
    /** Percent of the real screen that the app area covers. */
    public final int useScreenPercent;
    public final int screenType;
    public final int displayType;
    public final int deviceState;
    /** App area width and height in pixels. */
    public final int width;
    public final int height;
    public final int availableWidth;
    public final int widthDp;
    public final int orientation;
    public final String deviceType;
    public final boolean customDesktopMode;
    /** A foldable whose outer (folded) screen is in use. */
    public final boolean folded;
    /** Split and freeform windows keep the layout they have. */
    public final boolean fixedLayout;

    public DeviceInfo(Display display, int useScreenPercent, int displayType, int width, int height, int deviceState,
            String deviceType, boolean customDesktopMode) {
        this.display = display;
        this.useScreenPercent = useScreenPercent;
        this.displayType = displayType;
        this.screenType = displayType;
        this.width = width;
        this.height = height;
        this.availableWidth = width;
        this.deviceState = deviceState;
        this.deviceType = deviceType;
        this.customDesktopMode = customDesktopMode;
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        this.widthDp = Math.round(width / density);
        this.orientation = width > height ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        this.folded = "foldable".equals(deviceType);
        this.fixedLayout = deviceState != 1 && deviceState != 16;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo other = (DeviceInfo) o;
        return useScreenPercent == other.useScreenPercent && displayType == other.displayType && width == other.width
                && height == other.height && deviceState == other.deviceState && customDesktopMode == other.customDesktopMode
                && Objects.equals(deviceType, other.deviceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(useScreenPercent, displayType, width, height, deviceState, deviceType, customDesktopMode);
    }

    @Override
    public String toString() {
        return "DeviceInfo{deviceType=" + deviceType + ", deviceState=" + deviceState + ", displayType=" + displayType
                + ", size=" + width + "x" + height + ", useScreenPercent=" + useScreenPercent
                + ", customDesktopMode=" + customDesktopMode + "}";
    }
}
